/*
 * One method passes uri, body and position; the other reports a vender string and position.
 */
package app.callback3;

public interface EtsTunnelStatusCallback {

    void OnEtsTunnel(String uri, String body, int position);

    void onResult(String vender, int position);
}
