/*
 * Creates persons inside a face group with one JSON POST and reports the outcome to a
 * PersonCreateCallback. Unlike the header-authenticated helpers, the app key, secret and access
 * token travel inside the JSON body along with group_id and the persons list. addPerson wraps a
 * single name into a one-element list and goes through createPersons, and clear2 nulls the
 * listener so replies that arrive later are dropped.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.face.AddPersonsBean;
import com.sellalio.camera.bean.face.Person;

import app.callback3.PersonCreateCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import java.util.ArrayList;

import okhttp3.Call;

public class FaceGroupPersonHelper extends SessionHelper {

    /**
     * Public and read directly by the callbacks when a reply arrives, so clearing it also silences
     * requests already sent.
     */
    public PersonCreateCallback listener;

    public FaceGroupPersonHelper(PersonCreateCallback listener) {
        this.listener = listener;
    }

    @Override
    public void clear2() {
        this.listener = null;
    }

    public void addPerson(String group_id, String person_name) {
        ArrayList<Person> persons = new ArrayList<>();
        // Only person_name is set; every other Person field keeps its default.
        Person person = new Person();
        person.person_name = person_name;
        persons.add(person);
        createPersons(group_id, persons);
    }

    public void createPersons(String group_id, ArrayList<Person> persons) {

        JSONObject object = new JSONObject();
        object.put("app_key", "YOUR_APP_KEY");
        object.put("app_secret", "YOUR_APP_SECRET");
        object.put("access_token", AppConfig.accessToken);
        object.put("group_id", group_id);
        // fastjson serializes the list as a JSON array of Person objects.
        object.put("persons", persons);

        String jsonData = object.toJSONString();
        HttpRequestBuilder.postString()
                .mediaType(ApiUrls.jsonMediaType)
                .url(ApiUrls.groupAddPersonsUrl)
                .content(jsonData)
                .build()
                .execute(new JsonCallback<AddPersonsBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (listener == null)
                            return;
                        Logger.i("FaceCreateGroupHelper : ", e.getMessage());
                        listener.onCreatePersonFailed(null);
                    }

                    @Override
                    public void onResponse(AddPersonsBean bean, int id) {
                        if (listener == null)
                            return;
                        Logger.i("FaceCreateGroupHelper : ", new Gson().toJson(bean));
                        // 5004 counts as success alongside 2000; any other code fails, and 3000
                        // first starts autoLogin.
                        if (bean.getCode() == 2000 || bean.getCode() == 5004) {
                            listener.onCreatePersonsSuc(bean);
                        } else {
                            if (bean.getCode() == 3000) {
                                SessionHelper.autoLogin();
                            }
                            // Unlike the other helpers, the failure carries the server's message
                            // from bean.getMsg() rather than null.
                            listener.onCreatePersonFailed(bean.getMsg());
                        }
                    }
                });
    }
}
