package app.api3;

/**
 * Base of a cloud helper that its screen lets go with execute(): the helper drops its listener,
 * so answers that come later reach no one.
 */
public abstract class Task2 extends SessionHelper {

    public abstract void execute();
}
