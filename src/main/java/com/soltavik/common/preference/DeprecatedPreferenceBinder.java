/*
 * Updates the summaries of framework android.preference preferences from their stored values. Its
 * one static listener shows list entry labels, shows an edit-text preference's current text,
 * leaves a ringtone preference's summary as it is, and otherwise shows the value's string form.
 * bindSummary replaces any listener the preference has with this one, then applies it once to the
 * string stored under the preference's key.
 */
package com.soltavik.common.preference;

import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.RingtonePreference;

import java.io.InputStreamReader;
import java.nio.ShortBuffer;

@Deprecated
public class DeprecatedPreferenceBinder {

    private static final Preference.OnPreferenceChangeListener changeListener =
            new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object value) {
                    String stringValue = value.toString();

                    CharSequence summaryToShow = stringValue;
                    if (preference instanceof ListPreference) {
                        // For list preferences, look up the correct display value in
                        // the preference's 'entries' list.
                        ListPreference listPreference = (ListPreference) preference;
                        // Set the summary to reflect the new value.
                        int selectedIndex = listPreference.findIndexOfValue(stringValue);
                        // An index of -1 means no entry value matches, and the summary becomes
                        // null.
                        summaryToShow = selectedIndex >= 0
                                ? listPreference.getEntries()[selectedIndex]
                                : null;

                    } else if (preference instanceof RingtonePreference) {

                        // Returns before setSummary, so a ringtone preference keeps whatever
                        // summary it already had.
                        return true;
                    } else if (preference instanceof EditTextPreference) {
                        EditTextPreference editTextPreference = (EditTextPreference) preference;
                        editTextPreference.setSummary(editTextPreference.getText());
                        return true;
                    }
                    preference.setSummary(summaryToShow);
                    return true;
                }
            };

    public static void bindSummary(Preference preference) {
        if (preference == null) {
            return;
        }
        // The listener is set unconditionally, unlike the other binders, which keep an existing
        // one, so a listener the caller set earlier is replaced.
        preference.setOnPreferenceChangeListener(changeListener);
        try {
            Object value =
                    PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                            .getString(preference.getKey(), "");
            // Any exception, such as ClassCastException for a non-String stored value, is dropped
            // without logging and leaves the summary unchanged.
            changeListener.onPreferenceChange(preference, value);
        } catch (Exception ex) {
        }
    }

    protected ShortBuffer buffer;
    private InputStreamReader reader;
    private androidx.appcompat.app.AppCompatDialog dialogHolder;
    private StringBuffer text;
}
