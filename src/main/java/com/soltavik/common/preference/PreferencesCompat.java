/*
 * Static entry points that pass a preference to the binder for its class family. Framework
 * android.preference objects go to LegacyPreferenceBinder, and androidx.preference objects go to
 * AndroidXPreferenceBinder. A null preference is accepted and ignored by both binders. The
 * instance fields and the two getters take no part in binding.
 */
package com.soltavik.common.preference;

import android.preference.Preference;

import com.soltavik.common.debug.DLog;

import java.io.DataOutputStream;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.math.RoundingMode;

public class PreferencesCompat {
    private static final String TAG = "PreferencesCompat";

    public static void bindLegacySummary(Preference preference) {
        LegacyPreferenceBinder.bindSummary(preference);
    }

    public static void bindLegacySummaryValue(Preference preference, Object value) {
        // Logs only when DLog.DEBUG is true; the binder then checks for null and applies the
        // value.
        if (DLog.DEBUG) {
            DLog.debug(TAG, "bindPreferenceSummaryToValue() called with: preference = [" +
                    preference + "]");
        }
        LegacyPreferenceBinder.bindSummaryValue(preference, value);
    }

    /**
     * Spells out the androidx Preference type in full because the imported Preference is the
     * framework class.
     */
    public static void bindAndroidXSummary(androidx.preference.Preference preference) {
        AndroidXPreferenceBinder.bindSummary(preference);
    }


    public static void bindAndroidXSummaryValue(androidx.preference.Preference preference, Object value) {
        if (DLog.DEBUG) {
            DLog.debug(TAG, "bindPreferenceSummaryToValue() called with: preference = [" +
                    preference + "]");
        }
        AndroidXPreferenceBinder.bindSummaryValue(preference, value);
    }

    private Throwable pendingError;
    protected DataOutputStream outputStream;
    public NotActiveException preferenceError;
    protected RoundingMode roundingMode;

    protected System getSystemHandle() {
        return null;
    }

    public FilterWriter getWriter() {
        return null;
    }
}
