// Stand-in for the vendor cloud: its device-sharing endpoints (share a camera with an account by
// phone or e-mail, the shares waiting for the signed-in account and receiving them, the sharer of a
// shared camera, rights of a sharee, stop sharing, the devices shared with an account, the share QR
// code and binding by its invite code), answered from the shares CloudState keeps.
package cloudstub;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class SharesArea implements CloudStub.Area {

    static final long DAY = 86_400_000L;

    /** A share QR code's invite code: the device, the rights and days it gives, and who made it. */
    static final class Invite {
        String deviceId;
        String ownerId;
        int authority;
        int days;
    }

    /** Invite codes of the share QR codes made so far. */
    static final class Invites {
        final Map<String, Invite> byCode = new LinkedHashMap<>();
        final SecureRandom random = new SecureRandom();
    }

    @Override
    public void register(CloudStub stub) {
        stub.on("/api/v3/devices/share", this::shareByAccount);
        stub.on("/api/v3/devices_share/waiting_list", this::waitingList);
        stub.on("/api/v3/device_share/receive", this::receive);
        stub.on("/api/v3/device_share/sharer", this::sharer);
        stub.on("/api/v3/user/device_share/update_authority", call -> {
            CloudState.Device device = DevicesArea.mine(call, call.first("device_id"));
            CloudState.Share share = call.state.shareOf(device, call.first("user_id"));
            if (share == null) return CloudStub.error(5001, "device not shared with this account");
            share.authority = call.intParam("authority", share.authority);
            return CloudStub.ok();
        });
        stub.on("/api/v3/user/device_share/unbind", this::unbind);
        stub.on("/api/v3/user/device_share/devices", this::sharedDevices);
        stub.on("/api/v3/user/device_share/qrcode", this::qrCode);
        stub.on("/api/v3/user/device_share/bind", this::bindByInvite);
    }

    /** The owner offers a device ("sn") to the account of "phone" or "email" for "time_limit" days (absent: no limit). */
    private Object shareByAccount(CloudCall call) {
        CloudState.Device device = DevicesArea.mine(call, call.first("sn", "device_id"));
        CloudState.Account to = call.state.findAccount(call.first("phone", "email"));
        if (to == null) return CloudStub.error(6002, "account not registered");
        if (to.userId.equals(device.ownerId)) return CloudStub.error(5003, "cannot share with yourself");
        int days = call.intParam("time_limit", -1);
        call.state.share(device, to, call.intParam("authority", 1), days < 0 ? 0 : System.currentTimeMillis() + days * DAY);
        return CloudStub.ok();
    }

    /** Shares offered to the signed-in account and not received yet, with the sharer's phone and e-mail. */
    private Object waitingList(CloudCall call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (CloudState.Share share : call.state.sharesTo(call.user())) {
            CloudState.Device device = call.state.device(share.deviceId);
            if (share.received || device == null) continue;
            CloudState.Account owner = call.state.account(device.ownerId);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("phone", owner == null ? "" : owner.phone);
            user.put("email", owner == null ? "" : owner.email);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("sn", device.sn);
            entry.put("device_user", user);
            list.add(entry);
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("share_devices", list);
        return answer;
    }

    /** "received" 1 takes the offered share of "sn", 0 turns it down. */
    private Object receive(CloudCall call) {
        CloudState.Account me = call.user();
        CloudState.Device device = call.state.device(call.first("sn", "device_id"));
        CloudState.Share share = device == null ? null : call.state.shareOf(device, me.userId);
        if (share == null) return CloudStub.error(5001, "no share of this device");
        if (call.intParam("received", 0) == 1) share.received = true;
        else call.state.unshare(device, me.userId);
        Map<String, Object> answer = CloudStub.ok();
        answer.put("device_id", device.id);
        return answer;
    }

    /** Who shared a device with the signed-in account, and the seconds left (-1: no limit). */
    private Object sharer(CloudCall call) {
        CloudState.Account me = call.user();
        CloudState.Device device = call.state.device(call.first("device_id", "sn"));
        CloudState.Share share = device == null ? null : call.state.shareOf(device, me.userId);
        if (share == null || !share.received) return CloudStub.error(5001, "device not shared with you");
        CloudState.Account owner = call.state.account(device.ownerId);
        Map<String, Object> answer = CloudStub.ok();
        answer.put("id", owner.userId);
        answer.put("name", owner.nickname.isEmpty() ? owner.username : owner.nickname);
        answer.put("sharer_avatar", owner.avatar.isEmpty() ? null : owner.avatar);
        answer.put("remain_time", share.untilMillis == 0 ? -1 : (share.untilMillis - System.currentTimeMillis()) / 1000);
        return answer;
    }

    /**
     * Ends a share: the owner names the sharee by "user_id", "phone" or "email"; a sharee can end
     * its own share (its "user_id").
     */
    private Object unbind(CloudCall call) {
        CloudState.Account me = call.user();
        CloudState.Device device = call.state.device(call.first("device_id", "sn"));
        if (device == null) return CloudStub.error(5001, "device does not exist");
        CloudState.Account sharee = call.state.account(call.first("user_id"));
        if (sharee == null) sharee = call.state.findAccount(call.first("phone", "email"));
        if (sharee == null) return CloudStub.error(6002, "account not registered");
        if (!me.userId.equals(device.ownerId) && !me.userId.equals(sharee.userId)) return CloudStub.error(5001, "device does not exist");
        if (!call.state.unshare(device, sharee.userId)) return CloudStub.error(5001, "device not shared with this account");
        return CloudStub.ok();
    }

    /**
     * The devices shared with (and received by) the account "user_id" (default the signed-in one):
     * all of them for that account itself, for another the ones the signed-in account owns.
     */
    private Object sharedDevices(CloudCall call) {
        CloudState.Account me = call.user();
        CloudState.Account account = call.first("user_id").isEmpty() ? me : call.state.account(call.first("user_id"));
        List<Map<String, Object>> devices = new ArrayList<>();
        for (CloudState.Share share : account == null ? new ArrayList<CloudState.Share>() : call.state.sharesTo(account)) {
            CloudState.Device device = call.state.device(share.deviceId);
            if (!share.received || device == null) continue;
            if (account == me || me.userId.equals(device.ownerId)) devices.add(call.state.listEntry(device, account));
        }
        Map<String, Object> answer = CloudStub.ok();
        answer.put("devices", devices);
        return answer;
    }

    /**
     * A PNG QR code of a new invite code for the owner's "device_id", giving "authority" for
     * "time_limit" days (absent: no limit) to whoever binds with it.
     */
    private Object qrCode(CloudCall call) {
        CloudState.Device device = DevicesArea.mine(call, call.first("device_id"));
        Invites invites = call.state.area(Invites.class, Invites::new);
        Invite invite = new Invite();
        invite.deviceId = device.id;
        invite.ownerId = device.ownerId;
        invite.authority = call.intParam("authority", 1);
        invite.days = call.intParam("time_limit", -1);
        String code;
        synchronized (invites) {
            code = String.format("%08x", invites.random.nextInt());
            invites.byCode.put(code, invite);
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Binds the device of a share QR code's "invite_code" to the signed-in account as a received share. */
    private Object bindByInvite(CloudCall call) {
        CloudState.Account me = call.user();
        Invites invites = call.state.area(Invites.class, Invites::new);
        Invite invite;
        synchronized (invites) {
            invite = invites.byCode.get(call.first("invite_code"));
        }
        CloudState.Device device = invite == null ? null : call.state.device(invite.deviceId);
        if (device == null || !invite.ownerId.equals(device.ownerId)) return CloudStub.error(5003, "invite code not valid");
        if (me.userId.equals(device.ownerId)) return CloudStub.error(5001, "device bound to this account");
        CloudState.Share share = call.state.share(device, me, invite.authority, invite.days < 0 ? 0 : System.currentTimeMillis() + invite.days * DAY);
        share.received = true;
        Map<String, Object> answer = CloudStub.ok();
        answer.put("device_id", device.id);
        return answer;
    }
}
