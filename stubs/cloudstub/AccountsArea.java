// Stand-in for the vendor cloud: its accounts endpoints (register with a verification code,
// sign-in by password or code, session refresh, user info, the avatar's upload and picture,
// sign-out, the cluster of servers that keeps the account), answered from CloudState.
package cloudstub;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds no accounts, codes or sessions itself: each handler reads and changes them in the
 * CloudState of its call, and the only thing this class keeps there is the Avatars map.
 */
final class AccountsArea implements CloudStub.Area {

    /** Purposes of verification codes, as the app's bus_type numbers them. */
    static final String REGISTER = "bus0";
    /**
     * sendCode builds its purpose as "bus" plus bus_type, so bus_type 0 gives REGISTER and 1 gives
     * LOGIN; any other number gives a purpose that no handler here checks.
     */
    static final String LOGIN = "bus1";

    /** The avatar pictures uploaded, by file name. */
    static final class Avatars {
        /**
         * Insertion order is kept, and every read or write of this map in this class is
         * synchronized on the Avatars object.
         */
        final Map<String, byte[]> files = new LinkedHashMap<>();
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v1/users/avatar/upload", call -> {
            CloudState.Account me = call.user();
            byte[] picture = LiveArea.file(call, "file");
            if (picture == null || picture.length == 0) return CloudStub.error(4000, "file required");
            // The upload route and the picture route below both use this one Avatars from the
            // shared state.
            Avatars avatars = call.state.area(Avatars.class, Avatars::new);
            String name;
            synchronized (avatars) {
                // The map's size serves as a counter, so user 7's first upload is named 7_0.jpg
                // and the next one 7_1.jpg; taking the size and putting the file under the same
                // lock keeps two uploads from getting the same name.
                name = me.userId + "_" + avatars.files.size() + ".jpg";
                avatars.files.put(name, picture);
            }
            // The URL points back at this stub's own picture route, so when the app loads the
            // avatar it gets the bytes stored above.
            me.avatar = call.stub.restUrl() + "/api/v1/users/avatar/" + name;
            Map<String, Object> answer = CloudStub.ok();
            answer.put("avatar", me.avatar);
            return answer;
        });
        stub.on("/api/v1/users/avatar/{file_name}", call -> {
            Avatars avatars = call.state.area(Avatars.class, Avatars::new);
            synchronized (avatars) {
                byte[] picture = avatars.files.get(call.vars.get("file_name"));
                // On a hit the answer is the raw picture bytes rather than a map; an unknown file
                // name gives the 5001 error map.
                return picture != null ? picture : CloudStub.error(5001, "no such avatar");
            }
        });
        // The servers' cluster that keeps the account: that of the domain it last signed in at
        // (the domain of this call for a session it has had since before).
        stub.on("/api/v3/user/cluster", call -> {
            CloudState.Account me = call.user();
            Map<String, Object> answer = CloudStub.ok();
            answer.put("user_id", me.userId);
            // lastDomain stays empty until signedIn sets it, so an account with none is answered
            // with the domain of this call.
            answer.put("cluster", me.lastDomain.isEmpty() ? call.domain() : me.lastDomain);
            return answer;
        });
        // The v1 and v3 sign-in paths share one handler, as do the two sign-up save paths below.
        stub.on("/api/v1/users/signin", this::signInByPassword);
        stub.on("/api/v3/user/login", this::signInByPassword);
        stub.on("/api/v3/user/message/send", this::sendCode);
        // These routes fix the purpose instead of reading bus_type, and they take the address from
        // either the phone or the email parameter.
        stub.on("/api/v3/user/login/sms", call -> sendCodeFor(call, LOGIN, call.first("phone", "email")));
        stub.on("/api/v1/users/signup/authcode", call -> sendCodeFor(call, REGISTER, call.first("phone", "email")));
        stub.on("/api/v3/users/signup/authcode", call -> sendCodeFor(call, REGISTER, call.first("phone", "email")));
        // The flag decides an unknown phone: login_register creates the account, while phone/login
        // refuses it with 6002.
        stub.on("/api/v3/user/sms/login_register", call -> signInByCode(call, true));
        stub.on("/api/v3/user/phone/login", call -> signInByCode(call, false));
        stub.on("/api/v1/users/signup/validate", this::validateCode);
        stub.on("/api/v1/users/signup/save", this::saveSignUp);
        stub.on("/api/v1/users/signup", this::saveSignUp);
        stub.on("/api/v3/user/token/refresh", this::refresh);
        stub.on("/api/v1/users/signout", call -> {
            call.user();
            call.state.signOut(call.param("access_token"));
            return CloudStub.ok();
        });
        stub.on("/api/v1/users/get", call -> withUser(CloudStub.ok(), call.user()));
        stub.on("/api/v1/users/set", this::setUser);
        stub.on("/api/v3/user/domain_area", this::domainArea);
    }

    private Object signInByPassword(CloudCall call) {
        // One parameter may name the account by user name, phone or e-mail, and findAccount
        // resolves any of them.
        CloudState.Account account = call.state.findAccount(call.first("username", "phone", "email"));
        if (account == null) return CloudStub.error(6002, "account not registered");
        // Accounts created by signInByCode have an empty password, so they get 6004 here and never
        // match an empty password parameter.
        if (account.password.isEmpty()) return CloudStub.error(6004, "no password set: sign in with a code");
        if (!account.password.equals(call.param("password"))) {
            return CloudStub.error(6003, "wrong account or password");
        }
        String client = call.first("uuid");
        // The first client uuid that signs in is recorded; after that another non-empty uuid gets
        // 5005, while a call with no uuid skips the check. For example, with clients {A}, uuid B
        // gives 5005, and uuid A or none signs in.
        if (!account.clients.isEmpty() && !client.isEmpty() && !account.clients.contains(client)) {
            return CloudStub.error(5005, "another phone: sign in with a code sent to the account");
        }
        if (!client.isEmpty()) account.clients.add(client);
        return signedIn(call, account);
    }

    /** bus_type 0 sends a code to register (refused for a phone or e-mail already used), 1 to sign in. */
    private Object sendCode(CloudCall call) {
        // Without bus_type, intParam's default of 0 makes this a registration code.
        return sendCodeFor(call, "bus" + call.intParam("bus_type", 0), call.first("phone", "email"));
    }

    private Object sendCodeFor(CloudCall call, String purpose, String to) {
        if (to.isEmpty()) return CloudStub.error(4000, "phone or email required");
        // Only registration codes require the address to be unused; sign-in codes are sent to any
        // address.
        if (REGISTER.equals(purpose) && call.state.findAccount(to) != null) {
            return to.contains("@") ? CloudStub.error(5002, "email already used") : CloudStub.error(5003, "phone already used");
        }
        // from the third code to one phone or e-mail, the sender first passes the human check (7006),
        // whose ticket (SignInArea.CAPTCHA) the next request carries
        if (call.state.codesSent(to) >= 2 && !call.state.checkCode(SignInArea.CAPTCHA, to, call.param("ticket"), true)) {
            return CloudStub.error(7006, "human check needed");
        }
        call.state.issueCode(purpose, to);
        return CloudStub.ok();
    }

    /** Signs in with the code sent to the phone; login_register also registers a phone that is new. */
    private Object signInByCode(CloudCall call, boolean registerNew) {
        String phone = call.first("phone", "email");
        // The code is checked before the account lookup, so a wrong code gives 5002 even for a
        // phone that is not registered.
        if (!call.state.checkCode(LOGIN, phone, call.param("code"), true)) {
            return CloudStub.error(5002, "wrong verification code");
        }
        CloudState.Account account = call.state.findAccount(phone);
        if (account == null) {
            if (!registerNew) return CloudStub.error(6002, "account not registered");
            // The new account gets an empty password, so password sign-in answers 6004 for it
            // until a password is set.
            account = call.state.addAccount(phone, "");
            account.countryCode = call.first("country_code");
        }
        return signedIn(call, account);
    }

    private Object validateCode(CloudCall call) {
        String to = call.first("phone", "email");
        if (call.state.findAccount(to) != null) return CloudStub.error(5001, "already registered");
        // hasCode gives the separate 5000 answer when no code was ever sent; the last argument of
        // checkCode is false here, while saveSignUp passes true when it checks the same code at
        // save time.
        if (!call.state.hasCode(REGISTER, to)) return CloudStub.error(5000, "no code was sent to this phone or email");
        if (!call.state.checkCode(REGISTER, to, call.first("active_code", "code", "authcode"), false)) {
            return CloudStub.error(5002, "wrong verification code");
        }
        return CloudStub.ok();
    }

    private Object saveSignUp(CloudCall call) {
        // Unlike the other handlers, a plain user name is also accepted as the new account's name.
        String to = call.first("phone", "email", "username");
        // The duplicate check comes before the code check, so a registered address gets 5003 even
        // with a wrong code.
        if (call.state.findAccount(to) != null) return CloudStub.error(5003, "already registered");
        if (!call.state.checkCode(REGISTER, to, call.first("active_code", "code", "authcode"), true)) {
            return CloudStub.error(5001, "wrong verification code");
        }
        String password = call.first("password");
        // The code is checked before the password, so a call with a good code and no password gets
        // 4000.
        if (password.isEmpty()) return CloudStub.error(4000, "password required");
        CloudState.Account account = call.state.addAccount(to, password);
        account.countryCode = call.first("country_code");
        Map<String, Object> answer = CloudStub.ok();
        answer.put("user_id", account.userId);
        return answer;
    }

    private Object refresh(CloudCall call) {
        // A null session, meaning the refresh code was not accepted, gives 3000; otherwise the
        // refreshed session's tokens are answered in the same shape as a sign-in.
        CloudState.Session session = call.state.refresh(call.first("code", "refresh_code"));
        if (session == null) return CloudStub.error(3000, "refresh code invalid");
        return tokens(session);
    }

    private Object setUser(CloudCall call) {
        CloudState.Account me = call.user();
        // The unvalid_ name is listed first, so its value is used over the plain one when both are
        // sent.
        String email = call.first("unvalid_email", "email");
        String phone = call.first("unvalid_phone", "phone");
        // An address already on this same account passes; another account's phone gives 5001 and
        // its e-mail 5002.
        CloudState.Account other = call.state.findAccount(phone);
        if (other != null && other != me) return CloudStub.error(5001, "phone already used");
        other = call.state.findAccount(email);
        if (other != null && other != me) return CloudStub.error(5002, "email already used");
        // a phone or e-mail set here is confirmed with a code (AccountBindArea, users/active)
        if (!call.first("unvalid_email").isEmpty()) call.state.issueCode(AccountBindArea.ACTIVE, email);
        if (!call.first("unvalid_phone").isEmpty()) call.state.issueCode(AccountBindArea.ACTIVE, phone);
        // The new phone or e-mail is stored at once, before it is confirmed; users/active later
        // writes the same field again.
        if (!email.isEmpty()) me.email = email;
        if (!phone.isEmpty()) {
            me.phone = phone;
            me.countryCode = call.first("country_code");
        }
        // param gives null when nickname is absent, so an empty nickname that is sent clears the
        // name, while an empty email or phone leaves its field as it was.
        if (call.param("nickname") != null) me.nickname = call.param("nickname");
        return withUser(CloudStub.ok(), me);
    }

    /** Where the account last signed in, so the app can offer to switch to that domain. */
    private Object domainArea(CloudCall call) {
        // An unknown name is not an error: every field of the answer is then empty.
        CloudState.Account account = call.state.findAccount(call.first("name", "username", "phone", "email", "account"));
        Map<String, Object> answer = CloudStub.ok();
        // The same values are answered twice, flat here and again inside "area" under the short
        // keys domain, nc and ac.
        answer.put("last_domain_name", account == null ? "" : account.lastDomain);
        answer.put("last_area_code", account == null ? "" : account.lastAreaCode);
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("domain", account == null ? "" : account.lastDomain);
        area.put("nc", account == null ? "" : account.lastAreaCode);
        area.put("ac", account == null ? "" : account.countryCode);
        area.put("cn_name", "");
        area.put("en_name", "");
        answer.put("area", area);
        return answer;
    }

    private static Object signedIn(CloudCall call, CloudState.Account account) {
        // Each sign-in records the domain and area code, which the cluster and domain_area routes
        // read back.
        account.lastDomain = call.domain();
        account.lastAreaCode = call.first("area_code", "nc");
        // signIn creates the session, and its tokens are the answer.
        return tokens(call.state.signIn(account));
    }

    private static Map<String, Object> tokens(CloudState.Session session) {
        Map<String, Object> answer = CloudStub.ok();
        answer.put("user_id", session.userId);
        answer.put("access_token", session.accessToken);
        answer.put("idm_token", session.idmToken);
        answer.put("refresh_id", session.refreshId);
        answer.put("refresh_code", session.refreshCode);
        // logout_time is always answered as 0.
        answer.put("logout_time", 0);
        return answer;
    }

    /**
     * The fields are nested under "user" in the given answer, and that same map is returned, so a
     * caller can chain it onto CloudStub.ok().
     */
    private static Map<String, Object> withUser(Map<String, Object> answer, CloudState.Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", account.userId);
        user.put("username", account.username);
        user.put("nickname", account.nickname);
        user.put("email", account.email);
        user.put("phone", account.phone);
        user.put("country_code", account.countryCode);
        user.put("avatar", account.avatar);
        answer.put("user", user);
        return answer;
    }
}
