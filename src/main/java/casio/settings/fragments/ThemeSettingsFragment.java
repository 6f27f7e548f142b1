/*
 * Builds the theme settings screen from R.xml.preferences_theme and binds summaries for the theme,
 * key type, orientation and always-fraction choices. The "change_theme" entry opens
 * EditorThemeActivity on click and shows the editor's current theme name as its summary. The
 * stream and flag fields are never used here.
 */
package casio.settings.fragments;

import com.soltavik.tool.calc.colorful.R;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import java.io.DataInputStream;

import com.soltavik.common.preference.PreferencesCompat;
import com.soltavik.tool.calc.colorful.programming.EditorThemeActivity;

public class  ThemeSettingsFragment  extends BasePreferenceFragment {
    private DataInputStream stream;
    private Boolean enabled;

    public static ThemeSettingsFragment stubBufferedStream() {
        Bundle args = new Bundle();
        ThemeSettingsFragment fragment = new ThemeSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addPreferenceXml() {
        addPreferencesFromResource(R.xml.preferences_theme);

        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_theme)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.keyType)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.orientation)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_alwayFrac)));

        findPreference("change_theme").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Returning true marks the click as handled after the editor theme screen is
                // started.
                getActivity().startActivity(new Intent(getActivity(), EditorThemeActivity.class));
                return true;
            }
        });
        // The summary is read once while the screen is built, so a theme changed in
        // EditorThemeActivity is shown only after this method runs again.
        findPreference("change_theme").setSummary(com.jecelyin.editor.v2.Pref.getInstance(getContext()).getTheme().getName());
    }
}
