// Replacement for the swipe check that the app imports as com.swipeverify.com with verify.* (a renamed copy, not
// served): a dialog with a slider; sliding it to the end passes, a slide let go early springs back, closing cancels.
package verify;

public interface SwipeVerifyCallback {
    void onVerified();

    void onCancelled();
}
