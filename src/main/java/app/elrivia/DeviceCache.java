/*
 * Keeps per-device data keyed by serial number. Password lists, the current password and a status
 * bean are stored through MmkvUtil under keys built as prefix + '_' + sn, and each save method
 * pairs with the getter that reads the same key. Flags and display names live only in memory, in
 * concurrent maps.
 */
package app.elrivia;

import android.text.TextUtils;

import com.prilalix.decrypt.bean.EncrypteBean;
import com.prilalix.decrypt.bean.PasswordBean;
import com.prilalix.decrypt.bean.Passwords;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.util.MmkvUtil;

public class DeviceCache {

    public final int limit = 30;

    public final String defaultPassword = "123456";

    private final String allSnKey = "key_all_sn";
    private final String passwordsKeyPrefix = "key_sn_for_passwords";
    private final String currentPasswordKeyPrefix = "key_sn_current_password";
    private final String currentStatusKeyPrefix = "key_sn_current_status";

    /**
     * In memory only; isFlagSet treats an sn that was never set as false.
     */
    private ConcurrentMap<String,Boolean> flags = new ConcurrentHashMap<>();
    private ConcurrentMap<String,String> nameBySn = new ConcurrentHashMap<>();

    public void reset() {}

    public final Set<String> getAllSns() {
        return MmkvUtil.getPrefixedStringSet(allSnKey);
    }

    public final void saveAllSns(Set<String> set) {
        MmkvUtil.putPrefixedStringSet(allSnKey,set);
    }

    public final ArrayList<Passwords> getPasswords(String sn) {
        // For sn "A1" the key is "key_sn_for_passwords_A1"; a missing bean or a null list gives a
        // new empty list, so this method never returns null.
        PasswordBean bean = MmkvUtil.getPrefixedJsonObject(passwordsKeyPrefix + '_' + sn,PasswordBean.class);
        if(bean != null && bean.getPasswords() != null)
            return bean.getPasswords();
        return new ArrayList<>();
    }

    public String getNameOf(String sn) {
        // An empty or null sn, or one never passed to putName, yields an empty string.
        if(!TextUtils.isEmpty(sn) && nameBySn.containsKey(sn)) return nameBySn.get(sn);
        return "";
    }

    public final String getCurrentPassword(String sn) {
        return MmkvUtil.getPrefixedString(currentPasswordKeyPrefix + '_' + sn,"");
    }

    public final EncrypteBean getCurrentStatus(String sn) {
        return MmkvUtil.getPrefixedJsonObject(currentStatusKeyPrefix + '_' + sn,EncrypteBean.class);
    }

    public final void setFlag(String sn,boolean v) {
        flags.put(sn,v);
    }

    public final boolean isFlagSet(String sn) {
        if(flags.containsKey(sn)) {
            return flags.get(sn);
        }
        return false;
    }

    public final void savePasswords(String sn,ArrayList<Passwords> passwords) {
        PasswordBean bean = new PasswordBean();
        // The list is wrapped in PasswordBean so the stored JSON has the shape that getPasswords
        // reads back.
        bean.setPasswords(passwords);
        MmkvUtil.putPrefixedJson(passwordsKeyPrefix + '_' + sn,bean);
    }

    public final void saveCurrentPassword(String sn,String password) {
        MmkvUtil.putPrefixedString(currentPasswordKeyPrefix + '_' + sn,password);
    }

    public final void saveCurrentStatus(String sn,EncrypteBean bean) {
        MmkvUtil.putPrefixedJson(currentStatusKeyPrefix + '_' + sn,bean);
    }

    public void putName(String sn, String name) {
        // Empty names or sns are ignored, so a known name is never replaced by an empty one.
        if(!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(sn)) nameBySn.put(sn,name);
    }
}
