/*
 * Keeps a framework android.preference summary matching its value, and PreferencesCompat calls
 * both of its bind methods. The shared static listener maps a value to summary text: a
 * ListPreference shows the entry label whose entry value matches, an EditTextPreference shows its
 * current text, and anything else shows value.toString(). bindSummary installs the listener only
 * if none is set, then applies the value stored under the key. bindSummaryValue applies a value
 * the caller gives and installs nothing.
 */
package com.soltavik.common.preference;

import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.soltavik.common.debug.DLog;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteOrder;

public class LegacyPreferenceBinder {

    private static final String TAG = "PreferencesCompat";

    /**
     * Returns true for every preference, so the framework accepts and saves each change after the
     * summary is set.
     */
    private static final Preference.OnPreferenceChangeListener changeListener =
            new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object value) {
                    // A null value throws NullPointerException here; both bind methods catch it
                    // and print the stack trace.
                    String stringValue = value.toString();

                    CharSequence summaryToShow = stringValue;
                    if (preference instanceof ListPreference) {
                        // For list preferences, look up the correct display value in
                        // the preference's 'entries' list.
                        ListPreference listPreference = (ListPreference) preference;
                        // Set the summary to reflect the new value.
                        int selectedIndex = listPreference.findIndexOfValue(stringValue);
                        // With entryValues {"1","2"} and entries {"One","Two"}, the value "2"
                        // gives index 1 and the summary "Two". A value not found in entryValues
                        // gives -1 and a null summary.
                        summaryToShow = selectedIndex >= 0
                                ? listPreference.getEntries()[selectedIndex]
                                : null;

                    } else if (preference instanceof EditTextPreference) {
                        EditTextPreference editTextPreference = (EditTextPreference) preference;
                        // Returns before the generic setSummary, so the summary shows the
                        // preference's text and not the raw value.
                        editTextPreference.setSummary(editTextPreference.getText());
                        return true;
                    }
                    preference.setSummary(summaryToShow);
                    return true;
                }
            };
    private BigDecimal decimalValue;
    public OutputStream stream;
    public BigInteger counter;
    public NoSuchMethodError methodError;

    public static void bindSummary(Preference preference) {
        if (DLog.DEBUG) {
            DLog.debug(TAG, "bindPreferenceSummaryToValue() called with: preference = [" +
                    preference + "]");
        }
        if (preference == null) {
            return;
        }
        // A listener that is already set is kept, so later changes go through this listener only
        // when the preference had none.
        if (preference.getOnPreferenceChangeListener() == null) {
            preference.setOnPreferenceChangeListener(changeListener);
        }
        try {
            // A non-String value stored under the key makes getString throw ClassCastException,
            // which is caught and printed, and the summary stays as it was.
            Object value =
                    PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                            .getString(preference.getKey(), "");
            changeListener.onPreferenceChange(preference, value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void bindSummaryValue(Preference preference, Object value) {
        if (DLog.DEBUG) {
            DLog.debug(TAG, "bindPreferenceSummaryToValue() called with: preference = [" +
                    preference + "]");
        }
        if (preference == null) {
            return;
        }
        try {
            // No listener is installed here; the summary reflects this one value until something
            // else updates it.
            changeListener.onPreferenceChange(preference, value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected IllegalAccessException createAccessError() {
        return null;
    }

    protected ByteOrder getByteOrder() {
        return null;
    }
}
