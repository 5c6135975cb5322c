/*
 * Callback pair signalling success or failure, with no payload in either case.
 */
package app.callback3;

public interface AvatarUploadCallback {
    void UpLoadAvatarSuc();
    void UpLoadAvatarFailed();
}
