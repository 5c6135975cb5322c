/*
 * Callback fired on each registered listener when the local cover page changes.
 */
package app.playerlist;

public interface CoverPageListener {
    void onLocalCoverPageChanged();
}
