package app.listener;

/**
 * Told, through RequestBindListeners, that a camera asks to be bound, with its code.
 */
public interface BindRequestListener {
    void OnRequestToBindDevice(String code, int length);
}
