package listener;

/**
 * Between the visitor pages (MainYkeActivity): a page whose retry brought the network back asks the
 * others to refresh; a page that gave up after three sign-in retries says so.
 */
public interface MainYeNetListener {

    void onNetRefresh();

    default void onRetryLimitReached() {
    }
}
