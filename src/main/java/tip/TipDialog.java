package tip;

/**
 * A tip dialog a player may keep; the player holds it without showing it.
 */
public class TipDialog {
}
