/*
 * Keeps an androidx Preference's summary line in step with its stored value. A single static
 * change listener turns a value into summary text: a list preference shows the entry label
 * matching the value, an edit-text preference shows its current text, and any other preference
 * shows the value's string form. bindSummary installs that listener when none is set, then runs it
 * at once with the string stored under the preference's key. bindSummaryValue runs it with a value
 * the caller supplies and installs nothing.
 */
package com.soltavik.common.preference;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.soltavik.common.debug.DLog;

import java.math.RoundingMode;

public class AndroidXPreferenceBinder {
    private static final String TAG = "PreferencesCompat";

    private static final Preference.OnPreferenceChangeListener changeListener =
            new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object value) {
                    // A null value throws NullPointerException here, which both bind methods catch
                    // and print.
                    String stringValue = value.toString();

                    CharSequence summaryToShow = stringValue;
                    if (preference instanceof ListPreference) {
                        // For list preferences, look up the correct display value in
                        // the preference's 'entries' list.
                        ListPreference listPreference = (ListPreference) preference;
                        // Set the summary to reflect the new value.
                        int selectedIndex = listPreference.findIndexOfValue(stringValue);
                        // findIndexOfValue returns -1 when the value is not in entryValues, and
                        // the summary is then cleared to null.
                        summaryToShow = selectedIndex >= 0
                                ? listPreference.getEntries()[selectedIndex]
                                : null;

                    } else if (preference instanceof EditTextPreference) {
                        EditTextPreference editTextPreference = (EditTextPreference) preference;
                        // Shows the preference's own text rather than the incoming value, and
                        // returns early so the generic setSummary below is skipped.
                        editTextPreference.setSummary(editTextPreference.getText());
                        return true;
                    }
                    preference.setSummary(summaryToShow);
                    return true;
                }
            };

    public static void bindSummary(Preference preference) {
        if (DLog.DEBUG) {
            DLog.debug(TAG, "bindPreferenceSummaryToValue() called with: preference = [" +
                    preference + "]");
        }
        if (preference == null) {
            return;
        }
        // A listener that is already set is kept, so this listener handles later changes only if
        // it was the one installed here. The initial call below runs either way.
        if (preference.getOnPreferenceChangeListener() == null) {
            preference.setOnPreferenceChangeListener(changeListener);
        }
        try {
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
            changeListener.onPreferenceChange(preference, value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private VerifyError createVerifyError() {
        return null;
    }

    public RoundingMode getRoundingMode() {
        return null;
    }
}
