package app.ui.drag;

/** Told when the user lets go of a dragged item. */
public interface DragFinishListener {
    void onDragFinished();
}
