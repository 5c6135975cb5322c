package callback;

/** ThreeInputCodeActivity's name for {@link app.callback.DialogCallback}. */
public interface DialogCallback extends app.callback.DialogCallback {
}
