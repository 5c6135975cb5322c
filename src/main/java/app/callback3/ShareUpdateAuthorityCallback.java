/*
 * Callback pair signalling success without payload or failure with an error string.
 */
package app.callback3;

public interface ShareUpdateAuthorityCallback {
    void setShareUpdateAuthoritySuc();
    void setShareUpdateAuthorityFailed(String err);
}
