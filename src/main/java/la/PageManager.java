package la;

/**
 * The one-key sign-in page: its view (autoOneKeyView) releases it when it leaves the window.
 * Nothing is held open for the page, so releasing it has nothing left to free.
 */
public final class PageManager {

    public static final PageManager instance = new PageManager();

    private PageManager() {
    }

    public void release() {
    }
}
