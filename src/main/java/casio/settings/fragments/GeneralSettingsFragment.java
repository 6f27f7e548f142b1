/*
 * Loads the general settings resource and hands five entries to
 * PreferencesCompat.bindAndroidXSummary: the angle unit, the three display fonts and the language.
 * All of this happens once, when the base class calls addPreferenceXml.
 */
package casio.settings.fragments;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;

import com.soltavik.common.preference.PreferencesCompat;

public class GeneralSettingsFragment extends BasePreferenceFragment {

    /**
     * Creates the fragment with an empty argument bundle; the screen reads no arguments.
     */
    public static GeneralSettingsFragment newInstance() {
        Bundle arguments = new Bundle();
        GeneralSettingsFragment fragment = new GeneralSettingsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private IllegalAccessError stubIllegalAccess() {
        return null;
    }

    @Override
    protected void addPreferenceXml() {
        // Must precede the findPreference calls, which return null until the resource is loaded.
        addPreferencesFromResource(R.xml.settings_general);

        PreferencesCompat.bindAndroidXSummary(
                findPreference(getString(R.string.pref_key_angle_unit)));

        PreferencesCompat.bindAndroidXSummary(
                findPreference(getString(R.string.pref_key_font_secondary_display)));
        PreferencesCompat.bindAndroidXSummary(
                findPreference(getString(R.string.pref_key_font_input_display)));
        PreferencesCompat.bindAndroidXSummary(
                findPreference(getString(R.string.pref_key_font_primary_display)));

        PreferencesCompat.bindAndroidXSummary(
                findPreference(getString(R.string.pref_key_select_language)));
    }
}
