/*
 * Central logging front for the app. Every debug-style method ends in a Log.d call that runs only
 * when the constant DEBUG is true, while warn, error and their aliases always write to the system
 * log. The aliases (debug, d, logValue, e, logError, logException, report) only rename these two
 * paths, so callers can use whichever name they know and the behaviour stays the same.
 */
package com.soltavik.common.debug;

import android.util.Log;
import android.view.MenuItem;
import android.view.View;

/**
 * Debug logging for the whole app. The flags are off in this build, so debug output is dropped;
 * warnings and errors always go to the system log.
 */
public class DebugLog {
    /**
     * Debug build flag. Callers also skip ads on the splash screen when it is set, so it stays
     * off.
     */
    public static final boolean DEBUG = false;
    /**
     * Fixed copies of DEBUG, so they cannot differ from it or change at run time.
     */
    public static final boolean enabled = DEBUG;
    public static final boolean LOG_ENABLED = DEBUG;

    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(Object message) {
        log(TAG, message);
    }

    public static void log(String tag, Object message) {
        // String.valueOf turns a null message into the text null instead of throwing.
        if (DEBUG) Log.d(tag, String.valueOf(message));
    }

    public static void log(String tag, String message, Throwable e) {
        if (DEBUG) Log.d(tag, message, e);
    }

    /**
     * Logs an error together with the value that was being worked on when it happened.
     */
    public static void log(Throwable e, Object value) {
        // The value goes in as the message text and the throwable supplies the stack trace.
        if (DEBUG) Log.d(TAG, String.valueOf(value), e);
    }

    public static void debug(String tag, Object message) {
        log(tag, message);
    }

    public static void d(String tag, Object message) {
        log(tag, message);
    }

    public static void logValue(String tag, String message) {
        log(tag, message);
    }

    public static void trace(View view) {
        if (DEBUG) Log.d(TAG, "click: " + view);
    }

    public static void logMenuItem(MenuItem item, View anchorView) {
        if (DEBUG) Log.d(TAG, "menu item: " + item.getTitle() + ", anchor = " + anchorView);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void e(String tag, String message, Throwable e) {
        error(tag, message, e);
    }

    public static void logError(String tag, String message, Throwable e) {
        error(tag, message, e);
    }

    public static void logException(Throwable e) {
        // getMessage may be null; String.valueOf makes that the text null, and the throwable's
        // stack is still logged.
        error(TAG, String.valueOf(e.getMessage()), e);
    }

    /**
     * Reports an error under the given tag, for the errors a user can cause by input.
     */
    public static void report(Throwable e, String tag) {
        // A null message shows here as "report: null", since string concatenation prints null.
        error(tag, "report: " + e.getMessage(), e);
    }
}
