// Stand-in for the vendor cloud: the coupons an account was given (discount coupons and redeem
// codes), whose details the app's system notices show, answered from the state it keeps.
package cloudstub;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CouponsArea implements CloudStub.Area {

    /** The coupons given, by their id ("discount_ticket_dtl_id"): the owner's user id and the fields the app reads. */
    static final class Coupons {
        final Map<String, String> owners = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> details = new LinkedHashMap<>();
    }

    static Coupons coupons(CloudState state) {
        return state.area(Coupons.class, Coupons::new);
    }

    /** The vendor gives the account a coupon (a discount: discount_money, currency, packs; a redeem code: pack_name), valid_date. */
    public static void give(CloudState state, CloudState.Account account, String id, Map<String, Object> fields) {
        Coupons coupons = coupons(state);
        synchronized (coupons) {
            Map<String, Object> detail = new LinkedHashMap<>(fields);
            detail.put("id", id);
            coupons.owners.put(id, account.userId);
            coupons.details.put(id, detail);
        }
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/discount/get", this::details);
        stub.on("/api/v3/redeem_code/get", this::details);
    }

    /** The signed-in account's coupon of "discount_ticket_dtl_id"; another's or none: 5001. */
    private Object details(CloudCall call) {
        String userId = call.user().userId;
        String id = call.first("discount_ticket_dtl_id");
        Coupons coupons = coupons(call.state);
        synchronized (coupons) {
            if (!userId.equals(coupons.owners.get(id))) return CloudStub.error(5001, "coupon does not exist");
            Map<String, Object> answer = CloudStub.ok();
            answer.put("data", new LinkedHashMap<>(coupons.details.get(id)));
            return answer;
        }
    }
}
