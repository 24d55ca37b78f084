package unnamed;

import android.content.Context;

/**
 * dp to pixels for the base module's dialogs.
 */
public class DensityUtils {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
