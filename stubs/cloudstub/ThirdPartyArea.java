// Stand-in for the vendor cloud: its third-party sign-in endpoints (QQ, WeChat, Facebook, TikTok):
// which account a third-party identity is bound to, binding it to a phone or e-mail account (made
// on the way when new) with a code, and signing in with it. The identity is the token the
// sign-in SDK gave the app (a real cloud would ask the provider for its user), kept in CloudState.
package cloudstub;

import java.util.LinkedHashMap;
import java.util.Map;

final class ThirdPartyArea implements CloudStub.Area {

    /** Bound identities: "type:token" to user id. */
    static final class Bindings {
        final Map<String, String> users = new LinkedHashMap<>();
    }

    private static String bound(CloudCall call) {
        Bindings bindings = call.state.area(Bindings.class, Bindings::new);
        synchronized (bindings) {
            return bindings.users.get(call.first("third_party_type") + ":" + call.first("code"));
        }
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/oauth2/user_info", call -> {
            CloudState.Account account = call.state.account(bound(call));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("open_id", Integer.toHexString((call.first("third_party_type") + ":" + call.first("code")).hashCode()));
            data.put("last_domain_name", account == null ? "" : account.lastDomain);
            data.put("last_area_code", account == null ? "" : account.lastAreaCode);
            data.put("phone", account == null ? "" : account.phone);
            data.put("email", account == null ? "" : account.email);
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", data);
            return answer;
        });
        stub.on("/api/v3/oauth2/thirdBind", call -> {
            String to = call.first("phone", "email");
            if (call.first("code").isEmpty() || to.isEmpty()) return CloudStub.error(4000, "code and phone or email required");
            if (bound(call) != null) return CloudStub.error(3003, "already bound");
            if (!call.state.checkCode("bus2", to, call.first("active_code"), true)) return CloudStub.error(5000, "wrong verification code");
            CloudState.Account account = call.state.findAccount(to);
            if (account == null) {
                if (!"true".equals(call.first("is_need_register"))) return CloudStub.error(5006, "account not registered");
                account = call.state.addAccount(to, call.first("password"));
                account.countryCode = call.first("country_code");
            }
            Bindings bindings = call.state.area(Bindings.class, Bindings::new);
            synchronized (bindings) {
                bindings.users.put(call.first("third_party_type") + ":" + call.first("code"), account.userId);
            }
            return CloudStub.ok();
        });
        stub.on("/api/v3/oauth2/third_party_login", call -> {
            CloudState.Account account = call.state.account(bound(call));
            if (account == null) return CloudStub.error(5006, "no account bound to this sign-in");
            account.lastDomain = call.domain();
            CloudState.Session session = call.state.signIn(account);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_id", session.userId);
            data.put("access_token", session.accessToken);
            data.put("idm_token", session.idmToken);
            data.put("refresh_code", session.refreshCode);
            data.put("logout_time", 0);
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", data);
            return answer;
        });
    }
}
