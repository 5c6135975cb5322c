// Stand-in for the vendor cloud: its endpoints that tie a phone or e-mail to the signed-in account
// (confirm a new phone or e-mail with the code sent when it was set, and move an old user-name
// account onto a phone or e-mail with a code), answered from CloudState.
package cloudstub;

final class AccountBindArea implements CloudStub.Area {

    /** Purposes of the codes: confirming a phone or e-mail set on the account, and rebinding. */
    static final String ACTIVE = "active";
    static final String REBIND = "rebind";

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v1/users/active", call -> {
            CloudState.Account me = call.user();
            String phone = call.first("phone");
            String to = phone.isEmpty() ? call.first("email") : phone;
            if (!call.state.checkCode(ACTIVE, to, call.first("active_code", "code"), true)) {
                return CloudStub.error(5002, "wrong verification code");
            }
            if (phone.isEmpty()) me.email = to;
            else me.phone = to;
            return CloudStub.ok();
        });
        stub.on("/api/v3/users/rebind/authcode", call -> {
            call.user();
            String to = call.first("phone", "email");
            if (to.isEmpty()) return CloudStub.error(4000, "phone or email required");
            if (call.state.findAccount(to) != null) {
                return to.contains("@") ? CloudStub.error(5002, "email already used") : CloudStub.error(5003, "phone already used");
            }
            call.state.issueCode(REBIND, to);
            return CloudStub.ok();
        });
        stub.on("/api/v3/users/rebind/save", call -> {
            CloudState.Account me = call.user();
            String to = call.first("phone", "email");
            if (!call.state.checkCode(REBIND, to, call.first("code"), true)) {
                return CloudStub.error(5001, "wrong verification code");
            }
            if (call.state.findAccount(to) != null) return CloudStub.error(5003, "already registered");
            if (to.contains("@")) {
                me.email = to;
            } else {
                me.phone = to;
                me.countryCode = call.first("countryCode", "country_code");
            }
            return CloudStub.ok();
        });
    }
}
