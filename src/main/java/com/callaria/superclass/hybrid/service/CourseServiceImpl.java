/*
 * Turns a page's reminder request into a device calendar event. handleCalendar first gets a
 * calendar id from calendarId, which takes the first calendar row or, when there is none, inserts
 * a local calendar acting as a sync adapter. It then inserts the event and uses the id parsed from
 * the returned uri to attach an alert reminder. Any exception along the way, such as a missing
 * startTime, a denied calendar permission or a null insert uri, is logged and ends in the failure
 * toast.
 */
package com.callaria.superclass.hybrid.service;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.callaria.superclass.base.logger.MyLogger;
import com.callaria.superclass.courseapi.ICourseService;
import com.callaria.superclass.ui.toast.ToastManager;

import java.util.TimeZone;

import org.json.JSONObject;

/**
 * The course service: writes a page's course reminder into the device calendar. params:
 * {title, description, startTime, endTime (ms), remindMinutes (default 10)}. The event goes into
 * the first calendar of the device, or into a local one that is made for the app.
 */
@Route(path = "/courser/service")
public class CourseServiceImpl implements ICourseService {
    private static final String TAG = "CourseService";
    /**
     * Serves as the account name, calendar name, display name and owner account of the local
     * calendar, so all of them match the sync-adapter query parameters below.
     */
    private static final String ACCOUNT = "tutu";

    @Override
    public void init(Context context) {
    }

    @Override
    public void handleCalendar(Context context, JSONObject params) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // The calendar is resolved before any event is built, so a failure here inserts
            // nothing.
            long calendarId = calendarId(resolver);
            // getLong throws when startTime is absent or not numeric, and that lands in the catch
            // below.
            long start = params.getLong("startTime");
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, params.optString("title"));
            event.put(CalendarContract.Events.DESCRIPTION, params.optString("description"));
            event.put(CalendarContract.Events.DTSTART, start);
            // With no endTime the event lasts one hour: a start of 0 gives an end of 3600000 ms.
            event.put(CalendarContract.Events.DTEND, params.optLong("endTime", start + 60 * 60 * 1000L));
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            ContentValues reminder = new ContentValues();
            // The reminder needs the new event's row id. A null uri from the insert throws here,
            // and by then the event row already exists.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            // The reminder fires this many minutes before DTSTART.
            reminder.put(CalendarContract.Reminders.MINUTES, params.optInt("remindMinutes", 10));
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            ToastManager.getInstance().show(context, "已添加到日历");
        } catch (Exception e) {
            // Catching Exception also covers the SecurityException the calendar provider throws
            // without calendar permission.
            MyLogger.w(TAG, "handleCalendar: " + e);
            ToastManager.getInstance().show(context, "添加日历提醒失败");
        }
    }

    /**
     * Reads only _ID with no selection, so the result is whichever calendar the provider lists
     * first.
     */
    private static long calendarId(ContentResolver resolver) {
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // A null cursor or an empty table falls through to creating a calendar, and
            // try-with-resources closes the cursor either way.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT);
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.NAME, ACCOUNT);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT);
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT);
        // The calendar provider only accepts new Calendars rows from a sync adapter, so the uri
        // carries CALLER_IS_SYNCADAPTER together with the matching account name and local account
        // type.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        // A null uri from the insert throws here and reaches handleCalendar's catch.
        return ContentUris.parseId(resolver.insert(uri, calendar));
    }
}
