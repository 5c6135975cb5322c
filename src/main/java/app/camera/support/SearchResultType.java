package app.camera.support;

/** What a saved search result points at: a camera (row type 0) or a help problem (row type 2). */
public enum SearchResultType {
    DEVICE_ID(0),
    PROBLEM_ID(2);

    public final int resultType;

    SearchResultType(int resultType) {
        this.resultType = resultType;
    }
}
