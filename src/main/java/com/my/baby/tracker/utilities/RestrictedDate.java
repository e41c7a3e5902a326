/*
 * Gives the bounds of a seven-day window, from local midnight six days ago to the end of today.
 */
package com.my.baby.tracker.utilities;

import java.util.Calendar;
import java.util.Date;

/**
 * The last seven calendar days, today included.
 */
public class RestrictedDate {

    /**
     * Local midnight six days ago.
     */
    public static Date getRestrictedFrom() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Calendar.add carries across months: on March 3 of a non-leap year this gives February
        // 25.
        c.add(Calendar.DATE, -6);
        return c.getTime();
    }

    /**
     * Today 23:59:59.999.
     */
    public static Date getRestrictedTo() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        // An inclusive end that covers every millisecond of today.
        return c.getTime();
    }
}
