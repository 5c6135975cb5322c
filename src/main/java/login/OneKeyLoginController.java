package login;

/**
 * The look of the one-click phone sign-in page (LoginUMPhoneActivity): set up before the page is
 * asked for, kept up to date when the screen resumes, and dropped when the screen gives up on it.
 */
public interface OneKeyLoginController {

    void configure();

    void onResume();

    void release();
}
