/*
 * Declares two callbacks, each passing a uri, a body string and an int position.
 */
package app.callback3;

public interface EtsTunnelCallback {

    void OnEtsTunnel(String uri, String body, int position);

    void onTunnelResult(String uri, String body, int position);
}
