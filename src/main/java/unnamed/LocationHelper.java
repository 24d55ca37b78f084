/*
 * Reports whether the GPS or the network location provider is enabled, asking the system through
 * the application context so no Activity is needed.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

import com.dorvolia.land.base.HkApplication;

/**
 * Whether the device's location is switched on.
 */
public class LocationHelper {
    public static boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) HkApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
