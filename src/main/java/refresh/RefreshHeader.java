package refresh;

/** Header of a pull-to-refresh list, told each step of a pull. */
public interface RefreshHeader {
    /** The list is being pulled down, not yet far enough to refresh. */
    void onPullDown();

    /** Pulled far enough: letting go refreshes. */
    void onReleaseToRefresh();

    /** Let go: the refresh runs. */
    void onRefresh();

    /** The refresh has finished. */
    void onRefreshComplete();

    /** Back at rest. */
    void onReset();
}
