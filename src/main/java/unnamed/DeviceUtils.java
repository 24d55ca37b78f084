package unnamed;

import android.os.Build;

public class DeviceUtils {

    /**
     * The device model, sent as the deviceModel header.
     */
    public static String getModel() {
        return Build.MODEL;
    }
}
