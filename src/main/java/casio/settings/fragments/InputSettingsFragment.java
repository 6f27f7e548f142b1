/*
 * Builds the input and number-format screen and keeps two format lists consistent with the
 * auto-simplify choice. addPreferenceXml writes defaults, loads the resource, creates the
 * AppSettings helper, runs updateListPreferences once and registers for preference changes;
 * onDestroy unregisters. Whenever auto-simplify, number format or fraction format changes,
 * updateListPreferences rebuilds the choices. It also remaps a value the new list no longer offers
 * and rewrites the sample summary from the helper's separators.
 */
package casio.settings.fragments;

import com.soltavik.tool.calc.colorful.R;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import casio.matrix.ui.DecimalFormatDialog;
import casio.expr.tokens.NumberToken;
import casio.settings.AppSettings;

import com.soltavik.common.preference.PreferencesCompat;

import java.io.NotActiveException;

/**
 * Fragment setting input parse
 */
public class InputSettingsFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    public NotActiveException unusedNotActive;
    /**
     * Created in addPreferenceXml before the first updateListPreferences call, which reads
     * separators from it.
     */
    private AppSettings helper;

    public static InputSettingsFragment newInstance() {
        Bundle arguments = new Bundle();
        InputSettingsFragment fragment = new InputSettingsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * update list view keys for list preferences
     */
    private void updateListPreferences() {
        // All three lists are cast and used without null checks, so the resource must define each
        // key.
        final ListPreference automaticSimplificationPref = (ListPreference) findPreference(getString(R.string.pref_auto_simplify));
        final ListPreference numberFormat = (ListPreference) findPreference(getString(R.string.pref_key_number_display_format));
        final ListPreference fractionFormat = (ListPreference) findPreference(getString(R.string.pref_key_fraction_format));
        String selectedMode = automaticSimplificationPref.getValue();

        // A null or "0" auto-simplify value selects the second branch, which offers engineering.
        // Any other value offers auto instead, and the remaining three choices keep their values
        // 0, 3 and 4.
        if (selectedMode != null && !selectedMode.equals("0")) {
            String[] entries = new String[4];
            entries[0] = getString(R.string.normal);
            entries[1] = getString(R.string.auto);
            entries[2] = getString(R.string.fraction);
            entries[3] = getString(R.string.decimal);

            String[] entryValues = new String[4];
            entryValues[0] = "0";
            entryValues[1] = "1";
            entryValues[2] = "3";
            entryValues[3] = "4";

            numberFormat.setEntries(entries);
            numberFormat.setEntryValues(entryValues);

            // Value 2 is not in this list, so it is moved to 1; for example, a saved 2 under
            // auto-simplify 1 becomes 1. setValue persists, so onSharedPreferenceChanged reruns
            // this method, and because the remapped value no longer matches, the recursion ends.
            if (numberFormat.getValue().equals("2")) {
                numberFormat.setValue("1");
            }

            fractionFormat.setEntries(entries);
            fractionFormat.setEntryValues(entryValues);

            if (fractionFormat.getValue().equals("2")) {
                fractionFormat.setValue("1");
            }
        } else {
            String[] entries = new String[4];
            entries[0] = getString(R.string.normal);
            entries[1] = getString(R.string.engineering);
            entries[2] = getString(R.string.fraction);
            entries[3] = getString(R.string.decimal);

            String[] entryValues = new String[4];
            entryValues[0] = "0";
            entryValues[1] = "2";
            entryValues[2] = "3";
            entryValues[3] = "4";

            numberFormat.setEntries(entries);
            numberFormat.setEntryValues(entryValues);
            // Mirror of the case above: 1 is not offered here, so it becomes 2.
            if (numberFormat.getValue().equals("1")) {
                numberFormat.setValue("2");
            }

            fractionFormat.setEntries(entries);
            fractionFormat.setEntryValues(entryValues);
            if (fractionFormat.getValue().equals("1")) {
                fractionFormat.setValue("2");
            }
        }

        PreferencesCompat.bindAndroidXSummary(numberFormat);
        PreferencesCompat.bindAndroidXSummary(fractionFormat);

        //display example value of output format
        Character decimalSeparator = helper.getDecimalSeparator();
        // The sample reads as grouped integer digits, then the decimal char, then fraction digits
        // grouped by the thousands separator. With ',' as decimal separator, '.' as decimal char
        // and no thousands separator, it becomes 123,456,789.123456789.
        String extra = "";
        if (decimalSeparator != null) {
            extra += ("123" + decimalSeparator + "456" + decimalSeparator + "789");
        } else {
            extra += ("123456789");
        }
        extra += helper.getDecimalChar();

        Character thousandSeparator = helper.getThousandsSeparator();
        if (thousandSeparator != null) {
            extra += ("123" + thousandSeparator + "456" + thousandSeparator + "789");
        } else {
            extra += "123456789";
        }

        Preference formatPreference = findPreference(getString(R.string.pref_number_format));
        // Skips the summary when the resource has no such entry, unlike the lists above.
        if (formatPreference != null) {
            formatPreference.setSummary(extra);
        }
    }

    /**
     * Defaults are written with readAgain false, so they are applied only if defaults were never
     * set before. This ensures the list values exist before updateListPreferences reads them.
     */
    @Override
    protected void addPreferenceXml() {
        // apply default values
        PreferenceManager.setDefaultValues(getContext(), R.xml.settings_input, false);
        addPreferencesFromResource(R.xml.settings_input);

        helper = new AppSettings(getContext());
        ListPreference inputSettingsPref = (ListPreference) findPreference(getString(R.string.pref_auto_simplify));
        ListPreference numberFormat = (ListPreference) findPreference(getString(R.string.pref_key_number_display_format));
        updateListPreferences();
        PreferencesCompat.bindAndroidXSummary(inputSettingsPref);
        PreferencesCompat.bindAndroidXSummary(numberFormat);
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_result_precision)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_inaccuracy)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_insert_brackets)));

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        //start listen
        preferences.registerOnSharedPreferenceChangeListener(this);

        // The preview entry is dereferenced directly, so it must exist in the resource. A click
        // opens the decimal format dialog for a fixed sample number with no anchor view.
        Preference preview = findPreference(getString(R.string.pref_number_preview));
        preview.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                NumberToken numberToken = new NumberToken(Double.valueOf(1231.1234567891124));
                DecimalFormatDialog.newInstance(numberToken).showFrom(getActivity(), (View) null);
                return false;
            }
        });
    }

    protected AssertionError stubAssertion() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregisters from the same default preferences, so no callback reaches this fragment
        // after it is destroyed.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    /**
     * callback being called after change a setting
     *
     * @param key SharedPreferences key
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only these three keys change the list choices; clear() reports a null key.
        if (key == null) return;
        // Keys other than these three, such as precision, leave the lists as they are.
        if (key.equals(getString(R.string.pref_auto_simplify))
                || key.equals(getString(R.string.pref_key_number_display_format))
                || key.equals(getString(R.string.pref_key_fraction_format))) {
            updateListPreferences();
        }
    }
}
