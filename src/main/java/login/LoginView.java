package login;

/** The visitor screens' name for {@link app.login2.LoginView}. */
public interface LoginView extends app.login2.LoginView {
}
