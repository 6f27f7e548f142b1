/*
 * Settings screen loaded from an XML preference resource. It passes four angle-related
 * preferences, found by keys read from string resources, to PreferencesCompat.bindAndroidXSummary.
 * A tap on the note preference shows its title and summary in an AutoDismissDialog.
 */
package ti84.settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;

import casio.dialogs.base.AutoDismissDialog;
import casio.settings.fragments.BasePreferenceFragment;

import com.soltavik.common.preference.PreferencesCompat;
import com.soltavik.tool.calc.colorful.R;

public class AngleUnitFragment extends BasePreferenceFragment {

    /**
     * Static factory that returns a new instance with no arguments set.
     */
    public static AngleUnitFragment stubBufferedStream() {
        AngleUnitFragment bufferedStream = new AngleUnitFragment();
        return bufferedStream;
    }

    @Override
    protected void addPreferenceXml() {
        addPreferencesFromResource(R.xml.pref_ti84_angle_unit);
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_angle_unit)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_ti84_angle_mode)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_ti84_angle_input)));
        PreferencesCompat.bindAndroidXSummary(findPreference(getString(R.string.pref_key_ti84_angle_output)));
        // The note is found by a literal key, and the null check skips the click handler when the
        // XML has no such preference.
        Preference note = findPreference("ti84_angle_unit_note");
        if (note != null) {
            note.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // The instanceof test is false when getActivity() returns null, so a detached
                    // fragment shows no dialog.
                    if (getActivity() instanceof AppCompatActivity) {
                        AutoDismissDialog dialog = new AutoDismissDialog((AppCompatActivity) getActivity());
                        dialog.showDialog(preference.getTitle(), preference.getSummary());
                    }
                    // Returning false reports that the click was not consumed.
                    return false;
                }
            });
        }
    }
}
