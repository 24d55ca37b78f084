/*
 * Keeps one shared instance, built from the application context, for every screen. register
 * observes it for an activity and turns each Boolean into a NetworkListener call, checking the
 * active network's type to tell wifi from mobile; unregister drops that activity's observers. When
 * the first observer becomes active, the current state is set and a callback for internet-capable
 * networks is registered. The callback is unregistered when the last observer goes, so values are
 * posted only while someone observes.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Connectivity as LiveData: true while a network is connected, false when none is. It follows
 * ConnectivityManager's network callbacks only while someone observes it.
 */
public class NetworkConnectLiveData extends LiveData<Boolean> {

    /**
     * Told about every change of the connectivity state, with the kind of network on connect.
     */
    public interface NetworkListener {
        void onMobileConnected();

        void onWifiConnected();

        void onDisconnected();
    }

    /**
     * Created lazily under the class lock in getInstance; later callers get the same object
     * whatever context they pass.
     */
    public static NetworkConnectLiveData instance;

    public ConnectivityManager connectivityManager;

    /**
     * The same callback object is registered in onActive and unregistered in onInactive, so it
     * must stay this one instance.
     */
    public ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // postValue is used because network callbacks run off the main thread; a new network
            // always means connected.
            postValue(true);
        }

        @Override
        public void onLost(Network network) {
            // another network may still be up
            postValue(isConnected());
        }
    };

    public NetworkConnectLiveData(Context context) {
        // Using the application context keeps the long-lived instance from holding an activity.
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized NetworkConnectLiveData getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkConnectLiveData(context);
        }
        return instance;
    }

    /**
     * The listener is called while the activity is started, first with the current state.
     */
    public static void register(FragmentActivity activity, final NetworkListener listener) {
        final NetworkConnectLiveData liveData = getInstance(activity);
        liveData.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean connected) {
                // Values come only from true or from isConnected, so unboxing connected here never
                // meets null.
                if (!connected) {
                    listener.onDisconnected();
                } else if (liveData.isWifi()) {
                    listener.onWifiConnected();
                } else {
                    listener.onMobileConnected();
                }
            }
        });
    }

    public static void unregister(FragmentActivity activity) {
        if (instance != null) {
            // removeObservers drops every observer tied to this activity, not only the one added
            // by register.
            instance.removeObservers(activity);
        }
    }

    public boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // With no active network, info is null, which counts as disconnected.
        return info != null && info.isConnected();
    }

    public boolean isWifi() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public void onActive() {
        super.onActive();
        // The state is set before the callback is registered, so a new observer gets a value at
        // once; setValue works here because onActive runs on the main thread.
        setValue(isConnected());
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        // LiveData calls onActive and onInactive in turn, so each unregister matches exactly one
        // earlier register of the same callback.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
