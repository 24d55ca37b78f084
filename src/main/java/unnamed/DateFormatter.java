package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates as the date pickers show them and as the list queries send them.
 */
public class DateFormatter {

    /** "yyyy-MM-dd HH:mm:ss", the form the list queries take. */
    public static String getWarnDateSecondsString(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.getTime());
    }

    /** "yyyy-MM-dd HH:mm", the form a picker shows. */
    public static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(calendar.getTime());
    }

    /** Negative when first is before second, 0 when equal, positive when after. */
    public static int compare(Calendar first, Calendar second) {
        return Long.compare(first.getTimeInMillis(), second.getTimeInMillis());
    }
}
