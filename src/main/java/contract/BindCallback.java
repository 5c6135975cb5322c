package contract;

/** InfoThirdBindActivity's name for {@link app.login.callback.BindCallback}. */
public interface BindCallback extends app.login.callback.BindCallback {
}
