package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's latest known position (GPS first, then network), handed to the listener.
 */
public class LocationPicker {
    public interface Listener {
        void onLocationPicked(double latitude, double longitude);
    }

    /** Returns false when no position is known yet. */
    @SuppressLint("MissingPermission")
    public static boolean pick(Context context, Listener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            return false;
        }
        listener.onLocationPicked(location.getLatitude(), location.getLongitude());
        return true;
    }
}
