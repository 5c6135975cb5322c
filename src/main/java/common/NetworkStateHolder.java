package common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.LiveData;

import app.util.AppConfig;

/**
 * Whether the phone has a network, as live data: it listens to the system while someone observes
 * it and posts true when a network comes up and false when the last one goes.
 */
public class NetworkStateHolder {
    public static final NetworkStateHolder instance = new NetworkStateHolder();

    private final NetworkLiveData liveData = new NetworkLiveData();

    public LiveData<Boolean> getLiveData() {
        return liveData;
    }

    private static final class NetworkLiveData extends LiveData<Boolean> {
        private ConnectivityManager manager;
        private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                postValue(true);
            }

            @Override
            public void onLost(Network network) {
                ConnectivityManager current = manager;
                postValue(current != null && current.getActiveNetwork() != null);
            }
        };

        @Override
        protected void onActive() {
            if (AppConfig.appContext == null) {
                return;
            }
            manager = (ConnectivityManager) AppConfig.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            manager.registerDefaultNetworkCallback(callback);
        }

        @Override
        protected void onInactive() {
            if (manager != null) {
                manager.unregisterNetworkCallback(callback);
                manager = null;
            }
        }
    }
}
