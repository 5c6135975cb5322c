package support;

/**
 * Background support work that players start beside their tasks. A finished player stops all of
 * it; no player starts any in this build, so there is nothing to stop.
 */
public class SupportManager {
    private static final SupportManager INSTANCE = new SupportManager();

    public static SupportManager getInstance() {
        return INSTANCE;
    }

    public void stopAll() {
    }
}
