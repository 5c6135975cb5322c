/*
 * Keeps per-device password history and encryption status on top of DeviceCache storage, and
 * pushes password lists into the native decryptor. addPassword registers the device id, moves the
 * password to the end of a list capped at 30 and makes it current; initDevicePasswords hands that
 * list to the native side newest first. notifyEncryption stores the latest status, which
 * needsDecryptUpdate and isEncryptionOpen read back. clearAllPasswords and removeDevice wipe
 * stored passwords.
 */
package app.alarm.download;

import MNSDK.MNJni;

import android.text.TextUtils;

import app.elrivia.DeviceCache;

import com.prilalix.decrypt.bean.EncrypteBean;
import com.prilalix.decrypt.bean.Passwords;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.util.Logger;

public class EncryptionPasswordManager extends DeviceCache {
    private String tag = EncryptionPasswordManager.class.getSimpleName();

    private EncryptionPasswordManager() {
    }

    public static EncryptionPasswordManager getInstance() {
        return EncryptionPasswordManager.InstanceHolder.getInstance();
    }

    /**
     * For each known id, blanks the current password and history, resets the native decryptor to
     * no passwords while keeping the stored open flag, and clears the active native password; the
     * id set is emptied last. Stored status beans are not cleared.
     */
    public void clearAllPasswords() {
        Set<String> deviceIds = this.getAllSns();
        if (deviceIds != null) {
            Iterator iterator = deviceIds.iterator();

            while (iterator.hasNext()) {
                String deviceId = (String) iterator.next();
                this.saveCurrentPassword(deviceId, "");
                ArrayList<Passwords> list = new ArrayList();
                this.savePasswords(deviceId, list);
                EncrypteBean bean = this.getCurrentStatus(deviceId);
                boolean isOpenEncrypt = false;
                if (bean != null) {
                    isOpenEncrypt = bean.isOpenEncrypt();
                }

                MNJni.InitDeviceCryptorPassword(deviceId, Collections.emptyList(), isOpenEncrypt);
                MNJni.SetActiveCryptorPassword(deviceId, "");
            }
        }

        this.saveAllSns(new HashSet());
    }

    /**
     * Stored passwords are cleared even when the id was not registered, and native decryptor state
     * is not reset here.
     */
    public void removeDevice(String deviceId) {
        Set<String> deviceIds = this.getAllSns();
        if (deviceIds != null && deviceIds.contains(deviceId)) {
            deviceIds.remove(deviceId);
            this.saveAllSns(deviceIds);
        }

        ArrayList<Passwords> emptyPasswords = new ArrayList();
        this.savePasswords(deviceId, emptyPasswords);
        this.saveCurrentPassword(deviceId, "");
    }

    /**
     * Checks in order: encryption 0 never needs an update, while a missing stored status, a
     * different stored encryption value or a stored open flag each do. Example: encryption 2 with
     * a stored bean holding encryption 2 and open flag false returns false.
     */
    public boolean needsDecryptUpdate(String deviceId, int encryption) {
        if (encryption == 0) {
            Logger.logDevice(this.tag, deviceId, "=== 获取加密状态 === encryption ： " + encryption);
            return false;
        } else {
            EncrypteBean dataBean = this.getCurrentStatus(deviceId);
            if (dataBean == null) {
                Logger.logDevice(this.tag, deviceId, "=== 没有解密状态变化记录，说明从来没有解密过 ===");
                return true;
            } else if (dataBean.getCurrentEncryption() != encryption) {
                Logger.logDevice(this.tag, deviceId, "=== 说明之前未加密，现在变成加密的了， 这种情况是被另一个账号开启密码导致的 ===");
                return true;
            } else if (dataBean.isOpenEncrypt()) {
                Logger.logDevice(this.tag, deviceId, "=== 获取加密状态 === === 之前未解密或者修改密码 ===");
                return true;
            } else {
                return false;
            }
        }
    }

    public void initDevicePasswords(String userId, String deviceId, boolean isOpenEncryption) {
        ArrayList<Passwords> passwords = this.getPasswords(deviceId);
        List<String> pws = new ArrayList();
        Iterator iterator = passwords.iterator();

        while (iterator.hasNext()) {
            Passwords password = (Passwords) iterator.next();
            pws.add(password.getPassword());
        }

        // addPassword puts the newest password last, so reversing hands it to the native side
        // first.
        Collections.reverse(pws);
        MNJni.InitDeviceCryptorPassword(deviceId, pws, isOpenEncryption);
    }

    public boolean isEncryptionOpen(String deviceId) {
        EncrypteBean bean = this.getCurrentStatus(deviceId);
        if (bean != null) {
            return bean.isOpenEncrypt();
        }

        return false;
    }

    /**
     * Replaces the whole stored status with a new bean built from the two arguments.
     */
    public void notifyEncryption(String deviceId, boolean isOpenEncrypt, int currentEncryption) {
        Logger.logDevice(this.tag, deviceId, "==  notifyEncryption == open : " + isOpenEncrypt + " , currentEncryption : " + currentEncryption);
        EncrypteBean currentStatus = new EncrypteBean();
        currentStatus.setCurrentEncryption(currentEncryption);
        currentStatus.setOpenEncrypt(isOpenEncrypt);
        this.saveCurrentStatus(deviceId, currentStatus);
    }

    public void addPassword(String userId, String password) {
        // An empty password or id does nothing. The id given as userId is also the key of the
        // device id set and of the password list, and the loader passes its deviceId here.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(userId)) {
            Set<String> deviceIds = this.getAllSns();
            if (deviceIds == null) {
                deviceIds = new HashSet();
            }

            if (!deviceIds.contains(userId)) {
                deviceIds.add(userId);
                this.saveAllSns(deviceIds);
            }

            ArrayList<Passwords> passwordses = this.getPasswords(userId);
            if (passwordses.size() == 0) {
                passwordses.add(new Passwords(password));
                this.savePasswords(userId, passwordses);
            } else {
                boolean isContains = false;

                int i;
                for (i = 0; i < passwordses.size(); ++i) {
                    if (password.equals(passwordses.get(i).getPassword())) {
                        isContains = true;
                        break;
                    }
                }

                // An equal password already stored is taken out, so it is re-added at the end
                // rather than duplicated.
                if (isContains) {
                    passwordses.remove(i);
                }

                // Sorting uses the ordering of Passwords itself, after which the entry at index 0
                // is dropped when 30 or more remain. Example: with 30 stored and the new password
                // absent, one is dropped to leave 29 and the append makes 30; if it was present,
                // its removal leaves 29 and nothing else is dropped.
                Collections.sort(passwordses);
                if (passwordses.size() >= 30) {
                    passwordses.remove(0);
                }

                passwordses.add(new Passwords(password));
                this.savePasswords(userId, passwordses);
            }

            // The new password becomes current even when it was already in the list.
            this.saveCurrentPassword(userId, password);
        }
    }

    /**
     * Creates the single instance when the holder class is first initialised.
     */
    public static class InstanceHolder {
        private static EncryptionPasswordManager instance = new EncryptionPasswordManager();

        private InstanceHolder() {
        }

        public static EncryptionPasswordManager getInstance() {
            return instance;
        }
    }
}
