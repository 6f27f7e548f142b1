/*
 * Builds the algebra settings screen from R.xml.preferences_algebra and shows each preference's
 * current value as its summary. Most list entries are reformatted through EntryFormatter before
 * display. Changing the vibration size vibrates the device once at the chosen length, and changing
 * the pref_mt choice plays that asset sound, disabled when the license check fails. Pressing reset
 * asks for confirmation, restores all defaults and finishes the activity with result code 31201.
 */
package casio.settings.fragments;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;

import casio.settings.AppSettings;
import casio.text.EntryFormatter;
import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.preference.PreferencesCompat;
import com.soltavik.tool.calc.colorful.settings.SettingsActivity;

public class AlertSettingsFragment extends BasePreferenceFragment {
    public AbstractMethodError methodError;
    protected IllegalArgumentException argumentError;
    private BufferedReader reader;

    /**
     * getSystemService can return null when the device has no vibrator, so the call is skipped
     * then; a null duration fails on unboxing, which the caller catches.
     */
    private void vibrate(Integer duration) {
        Vibrator vibe = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibe != null) vibe.vibrate(duration);
    }

    /**
     * Creates the fragment with an empty argument bundle, so no arguments are read on creation.
     */
    public static AlertSettingsFragment stubBufferedStream() {
        Bundle args = new Bundle();
        AlertSettingsFragment fragment = new AlertSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the positive button resets anything; the negative button just closes the dialog and
     * keeps all settings.
     */
    final void showExitDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.restart_now)

                .setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                        //reset all settings
                        AppSettings.resetDefaults(getContext(), true);

                        //finished activity, reporting result code 31201 to the caller
                        SettingsActivity activity = (SettingsActivity) getActivity();
                        // The same code 31201 goes both to setResult and to the intent extra, so a
                        // caller can read it from either place; getActivity() must be a
                        // SettingsActivity or the cast fails.
                        activity.setResult(31201);
                        activity.getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, 31201);
                        activity.finish();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();
    }

    private FileNotFoundException getFileError() {
        return null;
    }

    // Formats the list entries and shows the selected entry as the summary.
    private void bindListPreference(Preference preference) {
        // findPreference returns null when the key is not in the loaded XML, so a missing
        // preference is skipped.
        if (preference == null) {
            return;
        }
        try {
            Preference.OnPreferenceChangeListener listener = new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference pref, Object newValue) {
                    // findIndexOfValue gives -1 when the stored value matches no entry value, and
                    // the summary is then cleared rather than left stale.
                    String value = newValue.toString();
                    ListPreference listPreference = (ListPreference) pref;
                    int index = listPreference.findIndexOfValue(value);
                    pref.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
                    return true;
                }
            };
            preference.setOnPreferenceChangeListener(listener);
            try {
                // The entries array from getEntries is rewritten in place and then set back, so
                // the formatted labels are what the list dialog shows.
                CharSequence[] entries = ((ListPreference) preference).getEntries();
                for (int i = 0; i < entries.length; i++) {
                    entries[i] = EntryFormatter.format(entries[i]);
                }
                ((ListPreference) preference).setEntries(entries);
                // Calling the listener by hand with the stored value sets the first summary, since
                // the listener only fires on later changes; a missing key reads as "", which gives
                // index -1 and an empty summary.
                listener.onPreferenceChange(preference,
                        PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getString(preference.getKey(), ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void addPreferenceXml() {
        // With readAgain false, the XML defaults are written only once, so values the user already
        // chose are not overwritten.
        PreferenceManager.setDefaultValues(getContext(), R.xml.preferences_algebra, false);
        addPreferencesFromResource(R.xml.preferences_algebra);

        Preference pref = findPreference(getString(R.string.pref_pwr_out_union));
        Preference pref0 = findPreference(getString(R.string.pref_pwr_inp_union));
        Preference pref1 = findPreference(getString(R.string.pref_rad_out_union));
        Preference pref2 = findPreference(getString(R.string.pref_rad_inp_union));
        Preference pref3 = findPreference(getString(R.string.pref_trig_out_union));
        Preference pref4 = findPreference(getString(R.string.pref_cdt_out_union));
        Preference pref5 = findPreference(getString(R.string.log_pref_out_union));
        PreferencesCompat.bindAndroidXSummary(pref);
        PreferencesCompat.bindAndroidXSummary(pref0);
        bindListPreference(pref1);
        bindListPreference(pref2);
        bindListPreference(pref3);
        bindListPreference(pref4);
        bindListPreference(pref5);

        Preference prefVibrate = findPreference(getString(R.string.pref_vbsz));
        Preference prefMvd = findPreference(getString(R.string.pref_mvdot));
        Preference prefMlt = findPreference(getString(R.string.pref_mt));
        PreferencesCompat.bindAndroidXSummary(prefVibrate);
        PreferencesCompat.bindAndroidXSummary(prefMvd);
        PreferencesCompat.bindAndroidXSummary(prefMlt);
        // Only the sound preference is locked for unlicensed users; its summary binding above
        // still runs.
        if (!LicenseChecker.isLicensed(getActivity())) {
            prefMlt.setEnabled(false);
        }
        //Vibrate
        findPreference(getString(R.string.pref_vbsz))
                .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        try {
                            // A value that is not a whole number throws here and skips the
                            // vibration, but the summary below is still updated and the change is
                            // kept.
                            Integer value = Integer.valueOf(String.valueOf(newValue));
                            vibrate(value);
                        } catch (Exception ignored) {
                        }
                        PreferencesCompat.bindAndroidXSummaryValue(preference, newValue);
                        return true;
                    }
                });
        findPreference(getString(R.string.pref_mt))
                .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // The new value is used as an asset path, so each selectable value must
                        // name a file in the app's assets.
                        if (newValue != null) playSound(newValue.toString());
                        PreferencesCompat.bindAndroidXSummaryValue(preference, newValue);
                        return true;
                    }
                });

        //Reset
        findPreference(getString(R.string.pref_reset))
                .setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        showExitDialog();
                        // Returning false means the click is not reported as handled; the dialog
                        // is already shown either way.
                        return false;
                    }
                });
    }

    private void playSound(String pathAssets) {
        try {
            MediaPlayer mp = new MediaPlayer();

            // Any failure here, such as a missing asset, is caught and printed, so a bad choice is
            // silent apart from the log.
            AssetFileDescriptor fd = getContext().getAssets().openFd(pathAssets);
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mp.setVolume(1.0f, 1.0f);
            mp.prepare();
            mp.start();
            fd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no input and always returns null; the same holds for getFault and getBuffer below.
     */
    public Float stubCloneable() {
        return null;
    }

    protected IllegalArgumentException getFault() {
        return null;
    }

    public ByteBuffer getBuffer() {
        return null;
    }
}
