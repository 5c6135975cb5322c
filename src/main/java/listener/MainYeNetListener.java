package listener;

/**
 * Between the visitor pages (MainYkeActivity): a page that reached three failed sign-in retries asks
 * the others to show their re-login button.
 */
public interface MainYeNetListener {

    void onNetRefresh();
}
