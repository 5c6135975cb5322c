// Stand-in for the vendor cloud: the sign-in part's account endpoints (the sign-in methods of a
// region, the human check's settings, forgotten password, password change, account deletion and its cancelling), answered from
// the state it keeps: the accounts and codes of CloudState, plus what this area keeps below.
package cloudstub;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SignInArea implements CloudStub.Area {

    static final String RESET = "reset";
    static final String DELETE = "delete";
    /** Tickets of the human check (the vendor's captcha page, which a test plays: CloudState.issueCode(CAPTCHA, phone)). */
    public static final String CAPTCHA = "captcha";

    /**
     * Per region (nc): 0 when sign-in by SMS code / sign-up by code is offered; its sign-in page
     * (0 overseas, 2 phone, -1 not set). Accounts asked to be deleted, by user id, with when.
     */
    static final class SignIn {
        final Map<String, Integer> smsByRegion = new LinkedHashMap<>();
        final Map<String, Integer> codeByRegion = new LinkedHashMap<>();
        final Map<String, Integer> methodByRegion = new LinkedHashMap<>();
        final Map<String, Long> deletions = new LinkedHashMap<>();
    }

    static SignIn signIn(CloudState state) {
        return state.area(SignIn.class, SignIn::new);
    }

    /** Sets the sign-in page the cloud names for a region (0 overseas, 2 phone). */
    public static void setSignInMethod(CloudState state, String nc, int method) {
        SignIn signIn = signIn(state);
        synchronized (signIn) {
            signIn.methodByRegion.put(nc, method);
        }
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/area/get_login_method", this::loginMethod);
        stub.on("/api/v3/third_party/config/get", call -> {
            Map<String, Object> answer = CloudStub.ok();
            answer.put("oauth", Map.of("app_key", "cloudstub-captcha"));
            return answer;
        });
        stub.on("/api/v3/users/signup/find_passwd", this::sendResetCode);
        stub.on("/api/v1/users/password/find", this::checkResetCode);
        stub.on("/api/v1/users/password/reset", this::resetPassword);
        stub.on("/api/v1/users/password/change", this::changePassword);
        stub.on("/api/v3/users/logout/authcode", this::sendDeletionCode);
        stub.on("/api/v3/users/logout", this::deleteAccount);
        stub.on("/api/v3/users/logout/cancel", this::cancelDeletion);
        stub.on("/api/v3/oauth2/third/verify_regist", this::accountExists);
    }

    private Object loginMethod(CloudCall call) {
        String nc = call.first("nc");
        SignIn signIn = signIn(call.state);
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (signIn) {
            data.put("sms", signIn.smsByRegion.getOrDefault(nc, 0));
            data.put("code", signIn.codeByRegion.getOrDefault(nc, 0));
            data.put("method", signIn.methodByRegion.getOrDefault(nc, -1));
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("data", data);
        return answer;
    }

    /** Binding a third-party sign-in: whether the phone or e-mail has an account (user_type 1) or not (0). */
    private Object accountExists(CloudCall call) {
        String to = call.first("phone", "email");
        if (to.isEmpty()) return CloudStub.error(4000, "phone or email required");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_type", call.state.findAccount(to) == null ? 0 : 1);
        Map<String, Object> answer = CloudStub.ok();
        answer.put("data", data);
        return answer;
    }

    /** A code to the phone or e-mail of an existing account, to set a new password with. */
    private Object sendResetCode(CloudCall call) {
        String to = call.first("phone", "email");
        if (to.isEmpty()) return CloudStub.error(4000, "phone or email required");
        if (call.state.findAccount(to) == null) return CloudStub.error(5001, "not registered");
        call.state.issueCode(RESET, to);
        return CloudStub.ok();
    }

    private Object checkResetCode(CloudCall call) {
        String to = call.first("phone", "email");
        if (call.state.findAccount(to) == null) return CloudStub.error(5001, "not registered");
        if (!call.state.checkCode(RESET, to, call.first("captcha", "code"), false)) {
            return CloudStub.error(5000, "wrong verification code");
        }
        return CloudStub.ok();
    }

    private Object resetPassword(CloudCall call) {
        String to = call.first("phone", "email");
        CloudState.Account account = call.state.findAccount(to);
        if (account == null) return CloudStub.error(5001, "not registered");
        String password = call.first("password");
        if (password.isEmpty()) return CloudStub.error(4000, "password required");
        if (!call.state.checkCode(RESET, to, call.first("captcha", "code"), true)) {
            return CloudStub.error(5000, "wrong verification code");
        }
        account.password = password;
        return CloudStub.ok();
    }

    private Object changePassword(CloudCall call) {
        CloudState.Account me = call.user();
        if (!me.password.equals(call.first("old_password", "oldpwd"))) return CloudStub.error(5000, "wrong old password");
        String password = call.first("new_password", "password", "newpwd");
        if (password.isEmpty()) return CloudStub.error(4000, "password required");
        me.password = password;
        return CloudStub.ok();
    }

    /** The signed-in account asks to be deleted: a code goes to its phone (or e-mail). */
    private Object sendDeletionCode(CloudCall call) {
        CloudState.Account me = call.user();
        call.state.issueCode(DELETE, me.username);
        return CloudStub.ok();
    }

    /** With the code, the account is marked for deletion and its session ends. */
    private Object deleteAccount(CloudCall call) {
        CloudState.Account me = call.user();
        if (!call.state.checkCode(DELETE, me.username, call.first("code", "active_code"), true)) {
            return CloudStub.error(5000, "wrong verification code");
        }
        SignIn signIn = signIn(call.state);
        synchronized (signIn) {
            signIn.deletions.put(me.userId, System.currentTimeMillis());
        }
        call.state.signOut(call.param("access_token"));
        return CloudStub.ok();
    }

    private Object cancelDeletion(CloudCall call) {
        CloudState.Account me = call.user();
        SignIn signIn = signIn(call.state);
        synchronized (signIn) {
            if (signIn.deletions.remove(me.userId) == null) return CloudStub.error(5000, "no deletion to cancel");
        }
        return CloudStub.ok();
    }
}
