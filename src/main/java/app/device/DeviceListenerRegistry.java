/*
 * Exposes a static register method that accepts a DeviceCache listener and does nothing with it.
 */
package app.device;

public final class DeviceListenerRegistry {

    public static void register(DeviceCache.DeviceListener2 listener) {
    }
}
