package app.model;

/**
 * Posted on the EventBus when a person's faces or name changed, so the face screens reload.
 */
public class FlagHolder {
}
