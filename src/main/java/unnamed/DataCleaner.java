/*
 * Activities are kept in one shared static list. Every clean or clear variant ignores its Context
 * and empties that list, then finishes each listed activity that is not already finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that registered themselves; the clean/clear calls finish all of them.
 */
public class DataCleaner {
    public static final List<Activity> activities = new ArrayList<>();

    public static void register(Activity activity) {
        // The contains check keeps an activity from being listed twice, so one unregister removes
        // it fully.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void unregister(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有登记的页面
     */
    public static void clean() {
        // The loop walks a copy, so the shared list can be emptied first and stay untouched by
        // iteration.
        List<Activity> list = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void clean(Context context) {
        clean();
    }

    public static void clear(Context context) {
        clean();
    }

    public static void clearCache() {
        clean();
    }
}
