/*
 * Converts dp to pixels using the screen density, and milliseconds to rounded whole seconds.
 */
package unnamed;

import android.content.Context;

/**
 * Unit conversions of the chat input.
 */
public class UiUtils {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int millisToSeconds(long millis) {
        // Rounds half up: 1499 ms gives 1 and 1500 ms gives 2.
        return (int) Math.round(millis / 1000.0);
    }
}
