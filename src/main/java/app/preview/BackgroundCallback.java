package app.preview;

/** Told when the background chosen for the home screens has been fetched and set. */
public interface BackgroundCallback {

    void onSuccess();

    /** PreviewUtils reports the same moment under this name. */
    default void onComplete() {
        onSuccess();
    }
}
