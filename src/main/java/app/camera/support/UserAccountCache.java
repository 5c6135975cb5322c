/*
 * Persists remembered login accounts through UserDatas' serialization. Each public call reloads
 * the list from storage first, changes the in-memory copy, and then writes the whole list back, so
 * the stored file stays the source of truth.
 */
package app.camera.support;

import com.sellalio.camera.modules.login.models.UserDatas;

import java.util.ArrayList;
import java.util.List;

import app.util.Logger;

public class UserAccountCache {

    public static UserAccountCache getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static UserAccountCache instance = new UserAccountCache();

        private SingletonHolder() {

        }

        public static UserAccountCache getInstance() {
            return instance;
        }
    }

    private UserAccountCache() {
        dataList = new ArrayList<>();
        tag = getClass().getSimpleName();
    }

    private String tag;
    /**
     * Mirror of the stored list, rebuilt by every loadUsers call. Lists returned earlier by
     * getUsers change when it is reloaded.
     */
    private List<UserDatas.UserData> dataList;
    private UserDatas userDatas;

    /**
     * Needs loadUsers to have run first so that userDatas is not null. The new entry goes at the
     * end and the whole list is rewritten. Any failure is printed and swallowed.
     */
    private void saveUser(String name, String password) {
        try {
            UserDatas.UserData userData = new UserDatas.UserData();
            userData.userName = name;
            userData.password = password;
            dataList.add(userData);
            userDatas.setUserDatas(dataList);
            UserDatas.writeSerializableObject(userDatas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadUsers() {
        dataList.clear();
        // A missing store, or one with a null list, starts an empty UserDatas, so saveUser can
        // still write.
        userDatas = UserDatas.readSerializableObject();
        if (userDatas == null || userDatas.getUserDatas() == null) {
            userDatas = new UserDatas();
        } else {
            dataList.addAll(userDatas.getUserDatas());
        }
    }

    public List<UserDatas.UserData> getUsers() {
        loadUsers();
        return dataList;
    }


    public void cacheAccount(String userName, String password) {

        loadUsers();

        if (dataList.size() == 0) {
            Logger.i(tag, "第一个缓存账号 return");
            saveUser(userName, password);
        } else {
            // Matches on user name only. The same password means no write. A changed password
            // removes the old entry and appends the new one, so the updated account moves to the
            // end. For example, [a, b] with a new password for a becomes [b, a'].
            for (int i = 0; i < dataList.size(); i++) {
                UserDatas.UserData data = dataList.get(i);
                if (userName.equals(data.userName)) {
                    if (password.equals(data.password)) {
                        Logger.i(tag, "已经缓存的账号密码， return");
                        return;
                    } else {
                        Logger.i(tag, "修改了密码，重新缓存该账号 return");
                        dataList.remove(i);
                        saveUser(userName, password);
                        return;
                    }
                }
            }
            // No name matched, so the account is added at the end as a new entry.
            saveUser(userName, password);
        }
    }
}
