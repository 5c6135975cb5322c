/*
 * Receives name taps with the chosen user, and deletions with the removed position.
 */
package ui.userlist;

import com.sellalio.camera.modules.login.models.UserDatas;

public interface UserItemListener {
    public void onUserSelected(UserDatas.UserData data);
    public void onUserDeleted(int position);
}
