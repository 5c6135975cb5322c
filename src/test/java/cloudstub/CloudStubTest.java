package cloudstub;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;

/** The cloud stand-in as the app calls it: https://rest + domain, JSON sign-in, then the device list. */
public class CloudStubTest {

    private OkHttpClient client;

    private JsonObject call(Request request) throws Exception {
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private JsonObject signIn(String base, String user, String password) throws Exception {
        String body = "{\"username\":\"" + user + "\",\"password\":\"" + password + "\",\"app_type\":\"Android\"}";
        return call(new Request.Builder().url(base + "/api/v1/users/signin")
                .post(RequestBody.create(body, MediaType.parse("application/json; charset=utf-8"))).build());
    }

    @Test
    public void signInThenDeviceListOfThatAccount() throws Exception {
        CloudStub stub = CloudStub.start();
        client = new OkHttpClient(); // after the start, as the app's clients: it trusts the stand-in
        CloudState.Account owner = stub.state.addAccount("13900000001", "secret-1");
        CloudState.Account other = stub.state.addAccount("13900000002", "secret-2");
        stub.state.bind(stub.state.addDevice("SNTEST0001", Map.of("dev_name", "Porch")), owner);
        stub.state.bind(stub.state.addDevice("SNTEST0002", Map.of()), other);
        String base = "https://rest" + stub.domain();

        assertEquals(6003, signIn(base, "13900000001", "wrong").get("code").getAsInt());
        JsonObject login = signIn(base, "13900000001", "secret-1");
        assertEquals(2000, login.get("code").getAsInt());

        JsonObject list = call(new Request.Builder().url(base + "/api/v1/devices?app_key=k&access_token="
                + login.get("access_token").getAsString()).build());
        assertEquals(2000, list.get("code").getAsInt());
        JsonArray devices = list.getAsJsonArray("devices");
        assertEquals(1, devices.size());
        assertEquals("Porch", devices.get(0).getAsJsonObject().get("dev_name").getAsString());
        assertEquals(0, devices.get(0).getAsJsonObject().get("authority").getAsInt());

        JsonObject stale = call(new Request.Builder().url(base + "/api/v1/devices?access_token=none").build());
        assertEquals(3000, stale.get("code").getAsInt());
    }
}
