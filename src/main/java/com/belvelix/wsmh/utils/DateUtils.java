/*
 * Date helpers: a calendar difference written as years, months and days, yyyy-MM-dd formatting,
 * and truncation to the start of a day.
 */
package com.belvelix.wsmh.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Compares only the year, month and day fields in the default time zone. For example, from
     * month 3 day 25 to month 2 day 10 of the next year gives year 1, month -1, day -15. The day
     * borrow makes month -2 and day 16, using a 31-day previous month, and the month borrow gives
     * year 0, month 10, so the result is "10月16天".
     */
    public static String dayComparePrecise(Date from, Date to) {

        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(from);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(to);
        int fromYear = fromCalendar.get(Calendar.YEAR);
        int fromMonth = fromCalendar.get(Calendar.MONTH);
        int fromDay = fromCalendar.get(Calendar.DAY_OF_MONTH);

        int toYear = toCalendar.get(Calendar.YEAR);
        int toMonth = toCalendar.get(Calendar.MONTH);
        int toDay = toCalendar.get(Calendar.DAY_OF_MONTH);
        //只计算日期，忽略时分秒
        int year = toYear - fromYear;
        int month = toMonth - fromMonth;
        int day = toDay - fromDay;
        // borrow from the higher unit when a lower one goes negative
        if(day < 0){
            month--;
            Calendar previousMonth = (Calendar) toCalendar.clone();
            previousMonth.add(Calendar.MONTH, -1);
            // The borrowed days are the length of the month before to's month, not of from's
            // month.
            day += previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if(month < 0){
            year--;
            month += 12;
        }
        // Units equal to zero are left out, so two dates on the same day give an empty string.
        StringBuilder result = new StringBuilder();
        if(year > 0){
            result.append(year).append("年");
        }
        if(month > 0){
            result.append(month).append("月");
        }
        if(day > 0){
            result.append(day).append("天");
        }
        return result.toString();
    }

    public static String dayComparePrecise(Date from) {
        return dayComparePrecise(from, new Date());
    }

    public static String dateToLs(Date from) {
        String count = dayComparePrecise(from);
        return "离世" + count;
    }

    public static String dateToStr(Date from) {
        // A new formatter is built on each call, using the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(from);
    }

    /**
     * Zeroing the hour, minute, second and millisecond gives midnight at the start of that day in
     * the default time zone.
     */
    public static Date getDate(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
