package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat settings screens open now, in the order they opened.
 */
public class ActivityRegistry {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void register(Activity activity) {
        ACTIVITIES.add(activity);
    }

    public static void unregister(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    public static void clear() {
        ACTIVITIES.clear();
    }
}
