package android.support.v4.app;

/**
 * Run-time stand-in: ARouter 1.5.2 (built against the support library) starts every activity
 * route through this pre-AndroidX name; on a device Jetifier rewrites it to AndroidX's
 * ActivityCompat, whose static startActivity/startActivityForResult this inherits.
 */
public class ActivityCompat extends androidx.core.app.ActivityCompat {
}
