package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Date texts of the pickers and the list filters. */
public final class DateFormatter {
    private static final long MAX_RANGE_DAYS = 365;

    private DateFormatter() {
    }

    /** The minute a picker shows, "yyyy-MM-dd HH:mm"; "" for none. */
    public static String format(Calendar calendar) {
        return pattern("yyyy-MM-dd HH:mm", calendar);
    }

    /** Negative, zero or positive as first is before, at or after second. */
    public static int compare(Calendar first, Calendar second) {
        return first.compareTo(second);
    }

    /** The time as the servers take it, "yyyy-MM-dd HH:mm:ss". */
    public static String getDateSecondsString(Calendar calendar) {
        return pattern("yyyy-MM-dd HH:mm:ss", calendar);
    }

    /** The time as the warning and process lists take it, "yyyy-MM-dd HH:mm:ss". */
    public static String getWarnDateSecondsString(Calendar calendar) {
        return getDateSecondsString(calendar);
    }

    /** True when the range spans more than 365 days. */
    public static boolean isRangeTooLong(Calendar first, Calendar second) {
        return second.getTimeInMillis() - first.getTimeInMillis() > TimeUnit.DAYS.toMillis(MAX_RANGE_DAYS);
    }

    private static String pattern(String pattern, Calendar calendar) {
        return calendar == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}
