package app.screen;

/**
 * Implemented by anything that can hand out the Screen it holds.
 */
public interface ScreenProvider {

    /**
     * @return the screen
     */
    Screen getScreen();

}
