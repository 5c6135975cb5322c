/*
 * Wraps the address-book endpoints for adding, updating, deleting and listing contacts, each as
 * one asynchronous JSON POST whose outcome goes to a single ContactCallback. Every request carries
 * the same three headers, and the access token is read from AppConfig when the request is built,
 * so a token refreshed afterwards is not used by requests already sent. Replies reach the callback
 * through getListener at reply time, so clear2 silences requests still in flight. A response code
 * of 3000 starts SessionHelper.autoLogin before the failure is reported; no request is resent
 * here, so retrying is up to the caller.
 */
package app.api3;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.ContactAddBean;
import com.sellalio.camera.bean.ContactPersonsBean;

import app.callback3.ContactCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;

import java.util.ArrayList;

import okhttp3.Call;

public class ContactCallHelper extends SessionHelper {

    /**
     * Receiver of every result; it becomes null after clear2, and each response handler checks it
     * before calling it.
     */
    private ContactCallback listener;

    public ContactCallHelper(ContactCallback listener) {
        this.listener = listener;
    }

    /**
     * Detaches the callback so late network replies are ignored; pending requests are not
     * cancelled here, only their results are dropped.
     */
    @Override
    public void clear2() {
        listener = null;
    }


    /**
     * Posts linkman, phone and desc as a new address-book entry to the add endpoint and reports
     * through the onAddContact callbacks.
     */
    public void sendShareSms(String linkman, String phone, String desc) {

        JSONObject object = new JSONObject();
        object.put("linkman", linkman);
        object.put("phone", phone);
        object.put("desc", desc);

        String jsonData = object.toJSONString();
        Logger.i("sendShareSms", jsonData);
        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.addrBookAddUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonData)
                .build()
                .execute(new JsonCallback<ContactAddBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.i("ContactCallHelper", e.getMessage());
                        // The error is logged even when no listener remains; the null check only
                        // guards the callback call.
                        if (getListener(ContactCallHelper.this) == null) return;
                        getListener(ContactCallHelper.this).onAddContactFailed(null);
                    }

                    @Override
                    public void onResponse(ContactAddBean bean, int id) {
                        if (getListener(ContactCallHelper.this) == null) return;
                        Logger.i("ContactCallHelper", new Gson().toJson(bean));
                        // For adds, 5001 counts as success alongside 2000; the update, delete and
                        // list calls accept only 2000.
                        if (bean.getCode() == 2000 || bean.getCode() == 5001) {
                            getListener(ContactCallHelper.this).onAddContactSuc(bean);
                        } else {
                            // Code 3000 triggers re-login through SessionHelper.autoLogin and is
                            // still reported as a failure with a null message, just like any other
                            // code.
                            if (bean.getCode() == 3000) {
                                SessionHelper.autoLogin();
                                getListener(ContactCallHelper.this).onAddContactFailed(null);
                            } else {
                                getListener(ContactCallHelper.this).onAddContactFailed(null);
                            }
                        }
                    }
                });
    }

    /**
     * Same body as the add call plus the id of the entry to change; results go to the
     * onUpdateContact callbacks.
     */
    public void updateContact(String id, String linkman, String phone, String desc) {

        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("linkman", linkman);
        object.put("phone", phone);
        object.put("desc", desc);

        String jsonData = object.toJSONString();

        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.addrBookUpdateUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonData)
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (getListener(ContactCallHelper.this) == null) return;
                        Logger.i("ContactCallHelper", e.getMessage());
                        getListener(ContactCallHelper.this).onUpdateContactFailed(null);
                    }

                    @Override
                    public void onResponse(BaseBean bean, int requestId) {
                        Logger.i("ContactCallHelper", new Gson().toJson(bean));
                        if (getListener(ContactCallHelper.this) == null) return;
                        // Only 2000 is success here; every other code, including 3000 after
                        // autoLogin, reports failure with null.
                        if (bean.getCode() == 2000) {
                            getListener(ContactCallHelper.this).onUpdateContactSuc(bean);
                        } else {
                            if (bean.getCode() == 3000) {
                                SessionHelper.autoLogin();
                                getListener(ContactCallHelper.this).onUpdateContactFailed(null);
                            } else {
                                getListener(ContactCallHelper.this).onUpdateContactFailed(null);
                            }
                        }
                    }
                });
    }

    /**
     * The ids list is serialized as a JSON array, e.g. ["7","9"] gives {"ids":["7","9"]}; an empty
     * list still sends a request with an empty array.
     */
    public void deleteContacts(ArrayList<String> ids) {
        JSONObject object = new JSONObject();
        object.put("ids", ids);

        String jsonData = object.toJSONString();

        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.addrBookDeleteUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonData)
                .build()
                .execute(new JsonCallback<BaseBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getListener(ContactCallHelper.this) == null) return;
                        Logger.i("ContactCallHelper", e.getMessage());
                        getListener(ContactCallHelper.this).onDelContactFailed(null);
                    }

                    @Override
                    public void onResponse(BaseBean bean, int id) {
                        Logger.i("ContactCallHelper", new Gson().toJson(bean));
                        if (getListener(ContactCallHelper.this) == null) return;
                        // Same code handling as update: 2000 succeeds, and 3000 re-logs in and
                        // then fails like any other code.
                        if (bean.getCode() == 2000) {
                            getListener(ContactCallHelper.this).onDelContactSuc(bean);
                        } else {
                            if (bean.getCode() == 3000) {
                                SessionHelper.autoLogin();
                                getListener(ContactCallHelper.this).onDelContactFailed(null);
                            } else {
                                getListener(ContactCallHelper.this).onDelContactFailed(null);
                            }
                        }
                    }
                });
    }

    public void getAllContacts() {
        JSONObject object = new JSONObject();
        // The only request in this class that puts AppConfig.userId in the body; the others rely
        // on the access-token header alone to identify the user.
        object.put("user_id", AppConfig.userId);
        String jsonData = object.toJSONString();

        HttpRequestBuilder.postString()
                .mediaType(JSON_TYPE)
                .url(ApiUrls.addrBookListUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(jsonData)
                .build()
                .execute(new JsonCallback<ContactPersonsBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getListener(ContactCallHelper.this) == null) return;
                        Logger.i("ContactCallHelper", e.getMessage());
                        getListener(ContactCallHelper.this).onGetAllListErr(null);
                    }

                    @Override
                    public void onResponse(ContactPersonsBean bean, int id) {
                        Logger.i("ContactCallHelper", new Gson().toJson(bean));
                        if (getListener(ContactCallHelper.this) == null) return;
                        // The parsed ContactPersonsBean is passed to the callback as-is on 2000;
                        // any other code gives onGetAllListErr with null.
                        if (bean.getCode() == 2000) {
                            getListener(ContactCallHelper.this).onGetAllListSuc(bean);
                        } else {
                            if (bean.getCode() == 3000) {
                                SessionHelper.autoLogin();
                                getListener(ContactCallHelper.this).onGetAllListErr(null);
                            } else {
                                getListener(ContactCallHelper.this).onGetAllListErr(null);
                            }
                        }
                    }
                });
    }


    /**
     * Static accessor the anonymous callbacks use to read the listener field when a reply arrives
     * rather than capturing it at request time, which is what lets clear2 affect requests already
     * in flight.
     */
    public static ContactCallback getListener(ContactCallHelper helper) {
        return helper.listener;
    }
}
