/*
 * Drives the signed-in app's personal tab against a stubbed cloud to check the coupon and help
 * rows, coupon notices and a camera's renewal offer. Each test starts from the same setup: a fresh
 * cloud stub, an account, and the home screen opened on tab 2. Row taps go through pageOf, which
 * expects a mall web page and hands back its URL for checks on host, path and query. Notice tests
 * first store a coupon in the cloud state with CouponsArea.give, then open SystemNoticeActivity on
 * a notice that carries only that coupon's id, so any amount, pack or expiry on screen must have
 * come from the cloud.
 */
package com.sellalio.camera.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prilalix.views.ExchangeCouponView;
import com.sellalio.camera.AppDriver;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.ShadowMMKV;
import com.sellalio.camera.SignedInHome;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.msgs.SystemNoticeActivity;
import com.sellalio.camera.bean.notices.SystemNotice;

import java.util.List;
import java.util.Map;

import cloudstub.CloudState;
import cloudstub.CloudStub;
import cloudstub.CouponsArea;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Coupons: the personal tab's coupon list (a mall page), and a coupon's system notice, which shows
 * the coupon's details from the cloud; help: the personal tab's help row (the feedback page).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, qualifiers = "w360dp-h640dp")
public class CouponsAndHelpTest {
    /**
     * A fixed expiry in epoch milliseconds shared by every coupon here; the expected last-day text
     * is built from it with ExchangeCouponView.validUntil rather than written out, so the test
     * follows the app's own date format.
     */
    private static final long VALID_UNTIL = 1_900_000_000_000L;

    private CloudStub cloud;
    private HomeActivity home;
    private CloudState.Account me;

    @Before
    public void openThePersonalTab() throws Exception {
        cloud = AppDriver.pointAtCloud();
        me = SignedInHome.account(cloud, "13900001851");
        // Tab index 2 is the personal tab these tests work on; the renewal test at the end opens
        // tab 0 on its own.
        home = SignedInHome.open(cloud, me, 2);
    }

    /** The mall page a row of the personal tab opens. */
    private Uri pageOf(int row) {
        AppDriver.click(home.getWindow().getDecorView(), row);
        // The click must start a screen; the intent is read back rather than launched, so only its
        // target class and url extra are checked.
        Intent page = AppDriver.nextStarted(5);
        assertEquals(ShopH5Activity.class.getName(), page.getComponent().getClassName());
        return Uri.parse(page.getStringExtra("url"));
    }

    @Test
    public void theCouponsAndHelpRowsOpenTheirPagesOnTheRegionsMall() throws Exception {
        Uri coupons = pageOf(R.id.me_coupon);
        // The host is the mall prefix joined to the stub's domain, so a page built for any other
        // domain fails here.
        assertEquals("mall" + cloud.domain(), coupons.getAuthority());
        assertEquals("/h5/tickets", coupons.getPath());
        assertEquals("1", coupons.getQueryParameter("category"));
        // A missing token makes getQueryParameter return null and the test fail with an exception;
        // an empty one fails the assertion.
        assertFalse(coupons.getQueryParameter("access_token").isEmpty());
        Uri help = pageOf(R.id.me_help);
        assertEquals("mall" + cloud.domain(), help.getAuthority());
        assertEquals("/h5/feedback", help.getPath());
    }

    /** The coupon's notice, opened as SystemMessageFragment opens a tapped notice ("system_notice"). */
    private SystemNoticeActivity noticeOf(int subType, String couponId) throws Exception {
        SystemNotice notice = new SystemNotice();
        notice.setId("N" + couponId);
        notice.setAlarm_type(1000);
        notice.setSub_alarm_type(subType);
        notice.setNotice_name("Coupon " + couponId);
        notice.setDevice_exist(1);
        notice.setCtime(System.currentTimeMillis());
        notice.setDiscount_ticket_dtl_id(couponId);
        // The notice travels as the system_notice extra and holds no amount, packs or expiry, so
        // the screen has to look those up by the coupon id.
        return (SystemNoticeActivity) AppDriver.start(new Intent(home, SystemNoticeActivity.class).putExtra("system_notice", notice));
    }

    @Test
    public void aDiscountCouponsNoticeShowsItsAmountPacksAndLastDay() throws Exception {
        CouponsArea.give(cloud.state, me, "DC1851", Map.of("discount_money", "15", "currency", "USD", "valid_date", VALID_UNTIL,
                "packs", List.of(Map.of("id", "P1", "name", "Cloud 30 days"), Map.of("id", "P2", "name", "Cloud 1 year"))));
        Activity notice = noticeOf(11, "DC1851");
        View screen = notice.getWindow().getDecorView();
        // Waits for the amount before reading the texts once, since the details arrive after the
        // screen opens.
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(screen).contains("15"), 10));
        List<String> shown = AppDriver.texts(screen);
        assertTrue(shown.toString(), shown.contains("USD"));
        // The two pack names must appear as one text joined by a comma and a space, in the order
        // given.
        assertTrue(shown.contains("Cloud 30 days, Cloud 1 year"));
        assertTrue(shown.contains(ExchangeCouponView.validUntil(VALID_UNTIL)));
        assertTrue("titled a discount", shown.contains(notice.getString(R.string.tv_discount_title)));
    }

    @Test
    public void aRedeemCodesNoticeShowsItsPackWithNoAmountAndAnotherAccountsCouponShowsNothing() throws Exception {
        CouponsArea.give(cloud.state, me, "RC1851", Map.of("pack_name", "Cloud 7 days", "valid_date", VALID_UNTIL));
        // Sub type 14 is the one this test uses for a redeem code; its coupon carries a pack name
        // but no money or currency.
        Activity redeem = noticeOf(14, "RC1851");
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(redeem.getWindow().getDecorView()).contains("Cloud 7 days"), 10));
        // With no amount, the amount view is removed from the layout rather than left empty.
        assertEquals(View.GONE, redeem.findViewById(R.id.tv_amount_view).getVisibility());

        CloudState.Account other = cloud.state.addAccount("13900001852", "secret-1852");
        CouponsArea.give(cloud.state, other, "DC1852", Map.of("discount_money", "99", "currency", "EUR", "valid_date", VALID_UNTIL));
        // The notice is opened in this account's session for a coupon given to the other account.
        Activity refused = noticeOf(12, "DC1852");
        // A fixed pause instead of waitFor: the check is that nothing arrives, which gives no
        // event to wait on.
        AppDriver.idle(3000);
        List<String> shown = AppDriver.texts(refused.getWindow().getDecorView());
        // The failure message lists everything shown, so a leak of either value is visible in the
        // report.
        assertFalse(shown.toString(), shown.contains("99") || shown.contains("EUR"));
    }

    @Test
    public void aCameraWhoseAutomaticRenewalFailedOffersRenewalOnItsHomeCard() throws Exception {
        // An online, 4G-capable camera whose record carries an auto-deduction state and a renewal
        // contract id; the home card must react to these fields.
        CloudState.Device van = cloud.state.addDevice("SNRENEW1851", Map.of("type", 1, "online", 1, "dev_name", "Van 1851",
                "support_ability", Map.of("fourgAbility", Map.of("fourgEnable", 1)),
                "fourGAutoDeduction", 3, "fourGRenewContractId", "RC-1851"));
        cloud.state.bind(van, me);
        // A second home screen, this time on tab 0, where the camera cards are.
        HomeActivity cameras = SignedInHome.open(cloud, me, 0);
        String renew = cameras.getString(R.string.go_to_renewal);
        assertTrue(AppDriver.waitFor(() -> AppDriver.texts(cameras.getWindow().getDecorView()).contains(renew), 15));
        AppDriver.idle(1000);
        AppDriver.tap(cameras.getWindow().getDecorView(), renew);
        Intent page = AppDriver.nextStarted(5);
        assertEquals(ShopH5Activity.class.getName(), page.getComponent().getClassName());
        Uri url = Uri.parse(page.getStringExtra("url"));
        assertEquals("/h5/auto-renewal", url.getPath());
        // The page gets the contract id in its device_id parameter, not the camera's serial
        // number.
        assertEquals("RC-1851", url.getQueryParameter("device_id"));
    }
}
