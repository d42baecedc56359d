/*
 * Converts between epoch milliseconds and compact year-month-day strings, and reads the current
 * year, all in the device's default time zone. Each call creates its own SimpleDateFormat, so
 * calls share no formatter state.
 */
package keypad;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */

public class DateUtils {
    private static String datePattern = "yyyyMMdd";

    /**
     * Only the day is kept, so times within one local day format to the same string.
     */
    public static String formatDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat(datePattern);
        return format.format(new Date(time));
    }

    public static int currentYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        return calendar.get(Calendar.YEAR);
    }

    /**
     * Returns local midnight of the parsed day. Text the pattern cannot parse prints a stack trace
     * and returns 0, which callers cannot tell apart from the epoch.
     */
    public static long parseDate(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat(datePattern);

        long time = 0L;

        try {
            time = format.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }
}
