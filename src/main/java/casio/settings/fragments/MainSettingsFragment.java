/*
 * Builds the main settings screen. addPreferenceXml creates the AppSettings helper, applies
 * defaults, loads the resource and calls bindPreferences. That method wires the feedback, theme
 * and font entries, sets the about summary, and hides the license or legacy-input entries when
 * they do not apply. onCreate registers this fragment for preference changes and onDestroy removes
 * it; each change of any key refreshes the font summary from the helper.
 */
package casio.settings.fragments;

import com.soltavik.tool.calc.colorful.R;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import casio.settings.AppSettings;
import casio.theme.ThemeHelper;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.utils.DialogUtils;
import com.soltavik.common.preference.PreferencesCompat;
import com.soltavik.tool.calc.colorful.font.FontActivity;
import com.soltavik.tool.calc.colorful.theme.ThemeActivity;

import java.nio.FloatBuffer;

public class MainSettingsFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    protected NoSuchMethodException stubNoSuchMethod;
    private LinkageError stubLinkage;
    /**
     * Set in addPreferenceXml; both bindPreferences and onSharedPreferenceChanged read it to name
     * the effective typeface.
     */
    private AppSettings helper;

    public static MainSettingsFragment newInstance() {
        Bundle arguments = new Bundle();
        MainSettingsFragment fragment = new MainSettingsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Sets up click listeners and summaries of the preferences.
     */
    private void bindPreferences() {
        Preference feedbackPreference = findPreference(getString(R.string.pref_key_send_feedback));
        if (feedbackPreference != null) {
            feedbackPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    openFeedbackPage();
                    return false;
                }
            });
        }

        Preference themePreference = findPreference(getString(R.string.pref_key_theme_select));
        if (themePreference != null) {
            themePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Started from the host activity, so the result for request code 1003 goes to
                    // the activity's onActivityResult, not this fragment's; the font entry does
                    // the same with 1004.
                    FragmentActivity activity = getActivity();
                    Intent intent = new Intent(activity, ThemeActivity.class);
                    activity.startActivityForResult(intent, 1003);
                    return false;
                }
            });

            // Set only here; onSharedPreferenceChanged refreshes the font summary but not this
            // one.
            String themeName = ThemeHelper.getSavedThemeName(getContext());
            themePreference.setSummary(themeName);
        }

        Preference fontPreference = findPreference(getString(R.string.pref_key_typeface));
        if (fontPreference != null) {
            fontPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    FragmentActivity activity = getActivity();
                    Intent intent = new Intent(activity, FontActivity.class);
                    activity.startActivityForResult(intent, 1004);
                    return false;
                }
            });
            String fontName = helper.getEffectiveTypefaceName();
            fontPreference.setSummary(fontName);
        }

        PreferencesCompat.bindAndroidXSummary(
                findPreference(getString(R.string.pref_key_about)));

        Preference licensePreference = findPreference(getString(R.string.pref_license));
        if (licensePreference != null) {
            // Hidden for licensed users and shown otherwise, so the entry's XML visibility is
            // always overridden.
            if (LicenseChecker.isLicensed(getContext())) {
                licensePreference.setVisible(false);
            } else {
                licensePreference.setVisible(true);
            }
        }

        // Below API 19 the legacy input entry is hidden; on newer versions it keeps its XML
        // visibility.
        if (Build.VERSION.SDK_INT < 19) {
            Preference legacyPreference = findPreference(getString(R.string.pref_key_legacy_input));
            if (legacyPreference != null) {
                legacyPreference.setVisible(false);
            }
        }
    }

    /**
     * Opens a fixed web address with a view intent. Any exception, such as no app being able to
     * handle it, is shown as a long toast of its message.
     */
    final void openFeedbackPage() {
        try {
            Uri uri = Uri.parse("http://translations.example/collaboration/project/PROJECT_ID");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            DialogUtils.showToast(this.getActivity(), e.getMessage(), Toast.LENGTH_LONG);
        }
    }

    private FloatBuffer stubFloatBuffer() {
        return null;
    }

    @Override
    protected void addPreferenceXml() {
        // Created first because bindPreferences, called at the end, reads the effective typeface
        // name from it.
        helper = new AppSettings(getContext());

        // apply default values
        PreferenceManager.setDefaultValues(getContext(), R.xml.setting_main, false);

        // With readAgain false, the defaults are written only if they were never applied, so
        // existing choices are kept.
        addPreferencesFromResource(R.xml.setting_main);

        PreferencesCompat.bindAndroidXSummary(
                findPreference(getString(R.string.pref_key_hist_display)));

        bindPreferences();
    }

    public IllegalAccessError stubIllegalAccess() {
        return null;
    }

    protected StackOverflowError stubStackOverflow() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; the context check skips unregistering when the fragment is
        // no longer attached.
        if (getContext() != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext())
                    .unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, which in PreferenceFragmentCompat runs
        // onCreatePreferences and so addPreferenceXml; the helper therefore exists before any
        // callback arrives.
        if (getContext() != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            preferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Ignores the key: every preference change re-reads the typeface name, as long as the
        // entry exists.
        Preference fontPreference = findPreference(getString(R.string.pref_key_typeface));
        if (fontPreference != null) {
            String fontName = helper.getEffectiveTypefaceName();
            fontPreference.setSummary(fontName);
        }
    }
}
