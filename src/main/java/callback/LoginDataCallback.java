package callback;

/** ThreeInputCodeActivity's name for {@link app.login.callback.LoginDataCallback}. */
public interface LoginDataCallback extends app.login.callback.LoginDataCallback {
}
