// Stand-in for the vendor cloud: the state its server answers from (accounts, sessions,
// verification codes, devices, who they are bound to and shared with, paid packages), plus a slot for the state
// of each further area (alarms, shares, groups, settings ...).
package cloudstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Reader;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;

public final class CloudState {

    public static final class Account {
        public final String userId;
        public String username;
        public String phone = "";
        public String email = "";
        public String countryCode = "";
        public String password = "";
        public String nickname = "";
        public String avatar = "";
        /** Domain and area code of the last sign-in, which the domain lookup reports. */
        public String lastDomain = "";
        public String lastAreaCode = "";
        public String pushToken = "";
        /** The phones (the app's uuid) the account signs in from; a password sign-in from another one is checked with a code. */
        public final Set<String> clients = new LinkedHashSet<>();

        Account(String userId, String username) {
            this.userId = userId;
            this.username = username;
            if (username.contains("@")) email = username;
            else phone = username;
        }
    }

    public static final class Session {
        public final String userId;
        public final String accessToken;
        public final String idmToken;
        public final String refreshId;
        public final String refreshCode;

        Session(String userId, String accessToken, String idmToken, String refreshId, String refreshCode) {
            this.userId = userId;
            this.accessToken = accessToken;
            this.idmToken = idmToken;
            this.refreshId = refreshId;
            this.refreshCode = refreshCode;
        }
    }

    public static final class Device {
        public final String id;
        public final String sn;
        /** User id of the account it is bound to, or null while unbound. */
        public String ownerId;
        /** The device-list fields (keys as the app's DevicesBean reads them). */
        public final Map<String, Object> fields = new LinkedHashMap<>();

        Device(String id, String sn) {
            this.id = id;
            this.sn = sn;
        }
    }

    /** A device its owner shares with another account: offered until that account receives it. */
    public static final class Share {
        public final String deviceId;
        public final String userId;
        /** The sharee's rights (the app's AuthorityFlags bits). */
        public int authority;
        /** End of the share, or 0 for no time limit. */
        public long untilMillis;
        public boolean received;

        Share(String deviceId, String userId) {
            this.deviceId = deviceId;
            this.userId = userId;
        }

        boolean live() {
            return untilMillis == 0 || untilMillis > System.currentTimeMillis();
        }
    }

    /** Paid packages a device can have. */
    public enum Package { CLOUD_STORAGE, FOUR_G, AI, DURATION }

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10000001;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, Integer> sent = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Map<Package, Long>> paid = new LinkedHashMap<>();
    private final Map<String, Map<Package, Long>> paidSince = new LinkedHashMap<>();
    private final List<Share> shares = new ArrayList<>();
    private final Map<String, Map<String, Map<String, Object>>> catalogs = new LinkedHashMap<>();
    private final Map<Class<?>, Object> areas = new LinkedHashMap<>();

    // ---- accounts and sessions

    public synchronized Account addAccount(String username, String password) {
        Account account = new Account(String.valueOf(nextUserId++), username);
        account.password = password;
        accounts.put(account.userId, account);
        return account;
    }

    /** The account whose user name, phone or email is the given one, or null. */
    public synchronized Account findAccount(String name) {
        if (name == null || name.isEmpty()) return null;
        for (Account account : accounts.values()) {
            if (name.equals(account.username) || name.equals(account.phone) || name.equals(account.email)) return account;
        }
        return null;
    }

    public synchronized Account account(String userId) {
        return accounts.get(userId);
    }

    public synchronized Session signIn(Account account) {
        Session session = new Session(account.userId, token(), token(), token(), token());
        sessions.put(session.accessToken, session);
        return session;
    }

    public synchronized Account accountOfToken(String accessToken) {
        Session session = accessToken == null ? null : sessions.get(accessToken);
        return session == null ? null : accounts.get(session.userId);
    }

    /** Replaces the session that the refresh code belongs to with a new one; null if none. */
    public synchronized Session refresh(String refreshCode) {
        for (Session session : sessions.values()) {
            if (session.refreshCode.equals(refreshCode)) {
                sessions.remove(session.accessToken);
                return signIn(accounts.get(session.userId));
            }
        }
        return null;
    }

    public synchronized boolean signOut(String accessToken) {
        return accessToken != null && sessions.remove(accessToken) != null;
    }

    // ---- verification codes (what an SMS or e-mail would carry)

    /** Issues a new code for the purpose and phone or e-mail, replacing an earlier one. */
    public synchronized String issueCode(String purpose, String to) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + to, code);
        sent.merge(to, 1, Integer::sum);
        return code;
    }

    /** How many codes (and human-check tickets) were issued to the phone or e-mail. */
    public synchronized int codesSent(String to) {
        return sent.getOrDefault(to, 0);
    }

    /** The code last sent to the phone or e-mail, for any purpose (a test reads it as from the message). */
    public synchronized String lastCode(String to) {
        String last = null;
        for (Map.Entry<String, String> entry : codes.entrySet()) {
            if (entry.getKey().endsWith(":" + to)) last = entry.getValue();
        }
        return last;
    }

    public synchronized boolean hasCode(String purpose, String to) {
        return codes.containsKey(purpose + ":" + to);
    }

    /** Whether the code is the one issued; a used code is spent. */
    public synchronized boolean checkCode(String purpose, String to, String code, boolean use) {
        boolean right = code != null && code.equals(codes.get(purpose + ":" + to));
        if (right && use) codes.remove(purpose + ":" + to);
        return right;
    }

    // ---- devices

    /** Adds a device to the cloud's registry, unbound, with the given list fields. */
    public synchronized Device addDevice(String sn, Map<String, Object> fields) {
        Object id = fields.get("id");
        Device device = new Device(id != null ? id.toString() : token().substring(0, 16), sn);
        device.fields.put("dev_name", sn);
        device.fields.put("type", 1);
        device.fields.put("channels", 1);
        device.fields.put("online", 1);
        device.fields.put("logo", "");
        device.fields.put("logo_type", 0);
        device.fields.put("encryption", 0);
        device.fields.put("share_state", 0);
        device.fields.put("last_offline_time", 0);
        device.fields.putAll(fields);
        device.fields.put("id", device.id);
        device.fields.put("sn", sn);
        devices.put(sn, device);
        return device;
    }

    /** The device of this serial or id, or null. */
    public synchronized Device device(String snOrId) {
        Device device = devices.get(snOrId);
        if (device != null) return device;
        for (Device each : devices.values()) {
            if (each.id.equals(snOrId)) return each;
        }
        return null;
    }

    /** Every device of the registry, bound or not (the camera stand-in can list the same serials). */
    public synchronized List<Device> devices() {
        return new ArrayList<>(devices.values());
    }

    /** Binds the device to the owner (null: unbinds); its shares end with the old owner's binding. */
    public synchronized void bind(Device device, Account owner) {
        if (!Objects.equals(device.ownerId, owner == null ? null : owner.userId)) shares.removeIf(s -> s.deviceId.equals(device.id));
        device.ownerId = owner == null ? null : owner.userId;
    }

    /** The devices bound to the account or shared with it (received), in the order they were added. */
    public synchronized List<Device> devicesOf(Account account) {
        List<Device> list = new ArrayList<>();
        for (Device device : devices.values()) {
            Share share = shareOf(device, account.userId);
            if (account.userId.equals(device.ownerId) || share != null && share.received) list.add(device);
        }
        return list;
    }

    /** A device as the device list gives it to the account: a sharee gets its rights and the sharer's name. */
    public synchronized Map<String, Object> listEntry(Device device, Account account) {
        Map<String, Object> entry = new LinkedHashMap<>(device.fields);
        entry.put("authority", account.userId.equals(device.ownerId) ? 0 : 1);
        Share share = shareOf(device, account.userId);
        if (share != null && share.received) {
            Account owner = accounts.get(device.ownerId);
            entry.put("authority", share.authority);
            entry.put("share_state", 2);
            entry.put("from", owner == null ? "" : owner.username);
        } else if (account.userId.equals(device.ownerId) && !sharesOf(device, true).isEmpty()) {
            entry.put("share_state", 1);
        }
        return entry;
    }

    // ---- shares

    /** Offers the device to the account (replacing an earlier share to it); it counts once received. */
    public synchronized Share share(Device device, Account to, int authority, long untilMillis) {
        shares.removeIf(s -> s.deviceId.equals(device.id) && s.userId.equals(to.userId));
        Share share = new Share(device.id, to.userId);
        share.authority = authority;
        share.untilMillis = untilMillis;
        shares.add(share);
        return share;
    }

    /** The share of the device to the account that has not run out, or null. */
    public synchronized Share shareOf(Device device, String userId) {
        for (Share share : shares) {
            if (share.deviceId.equals(device.id) && share.userId.equals(userId) && share.live()) return share;
        }
        return null;
    }

    /** The shares of the device that have not run out, only the received ones when asked. */
    public synchronized List<Share> sharesOf(Device device, boolean receivedOnly) {
        List<Share> list = new ArrayList<>();
        for (Share share : shares) {
            if (share.deviceId.equals(device.id) && share.live() && (share.received || !receivedOnly)) list.add(share);
        }
        return list;
    }

    /** The shares offered or given to the account that have not run out. */
    public synchronized List<Share> sharesTo(Account account) {
        List<Share> list = new ArrayList<>();
        for (Share share : shares) {
            if (share.userId.equals(account.userId) && share.live()) list.add(share);
        }
        return list;
    }

    public synchronized boolean unshare(Device device, String userId) {
        return shares.removeIf(s -> s.deviceId.equals(device.id) && s.userId.equals(userId));
    }

    // ---- paid packages: unpaid unless a test sets them

    /** Only a test calls this: no endpoint sets a package paid. */
    public synchronized void setPaid(String sn, Package pkg, long untilMillis) {
        paid.computeIfAbsent(sn, k -> new LinkedHashMap<>()).put(pkg, untilMillis);
        paidSince.computeIfAbsent(sn, k -> new LinkedHashMap<>()).put(pkg, System.currentTimeMillis());
    }

    /** When the device's package was set paid (its start), or 0 when it was never paid. */
    public synchronized long paidSince(String sn, Package pkg) {
        Map<Package, Long> packages = paidSince.get(sn);
        Long since = packages == null ? null : packages.get(pkg);
        return since == null ? 0 : since;
    }

    /** The end of the paid time of a device's package, or 0 when it was never paid. */
    public synchronized long paidUntil(String sn, Package pkg) {
        Map<Package, Long> packages = paid.get(sn);
        Long until = packages == null ? null : packages.get(pkg);
        return until == null ? 0 : until;
    }

    // ---- the vendor's catalogs (AI packages, addable products, firm settings): empty unless a test fills them

    /** Only a test calls this: puts an entry (fields as the app reads them) under its id in the named catalog. */
    public synchronized void putCatalog(String catalog, String id, Map<String, Object> fields) {
        catalogs.computeIfAbsent(catalog, k -> new LinkedHashMap<>()).put(id, new LinkedHashMap<>(fields));
    }

    /** The catalog's entry of this id, or null. */
    public synchronized Map<String, Object> catalogEntry(String catalog, String id) {
        Map<String, Object> entry = catalogs.getOrDefault(catalog, new LinkedHashMap<>()).get(id);
        return entry == null ? null : new LinkedHashMap<>(entry);
    }

    /** Every entry of the catalog, in the order they were put. */
    public synchronized List<Map<String, Object>> catalog(String catalog) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> entry : catalogs.getOrDefault(catalog, new LinkedHashMap<>()).values()) list.add(new LinkedHashMap<>(entry));
        return list;
    }

    // ---- further areas keep their own state here

    @SuppressWarnings("unchecked")
    public synchronized <T> T area(Class<T> type, Supplier<T> create) {
        return (T) areas.computeIfAbsent(type, k -> create.get());
    }

    /**
     * Loads accounts and devices: {"accounts": [{"username", "password", "nickname"}],
     * "devices": [{"sn", "owner" (a user name), list fields ...}]}.
     */
    public synchronized void seed(Reader reader) {
        JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
        if (root.has("accounts")) {
            for (JsonElement element : root.getAsJsonArray("accounts")) {
                JsonObject a = element.getAsJsonObject();
                Account account = addAccount(a.get("username").getAsString(), a.get("password").getAsString());
                if (a.has("nickname")) account.nickname = a.get("nickname").getAsString();
            }
        }
        if (root.has("devices")) {
            for (JsonElement element : root.getAsJsonArray("devices")) {
                JsonObject d = element.getAsJsonObject();
                Map<String, Object> fields = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> field : d.entrySet()) {
                    if (!field.getKey().equals("owner")) fields.put(field.getKey(), plain(field.getValue()));
                }
                Device device = addDevice(d.get("sn").getAsString(), fields);
                if (d.has("owner")) bind(device, findAccount(d.get("owner").getAsString()));
            }
        }
    }

    private static Object plain(JsonElement value) {
        if (!value.isJsonPrimitive()) return value;
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        return primitive.isNumber() ? primitive.getAsNumber() : primitive.getAsString();
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) text.append(String.format("%02x", b));
        return text.toString();
    }
}
