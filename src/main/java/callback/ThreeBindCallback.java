package callback;

/** ThreeInputCodeActivity's name for {@link app.login.callback.ThreeBindCallback}. */
public interface ThreeBindCallback extends app.login.callback.ThreeBindCallback {
}
