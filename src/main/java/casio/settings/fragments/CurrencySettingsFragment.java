/*
 * Builds the currency settings screen from R.xml.preferences_currency, binding summaries for the
 * currency symbol, the base unit, the refresh interval and the auto-update choice. The refresh
 * interval can be changed only while automatic currency updating is on, read from
 * "pref_autoUpdateCurrency" with true as the default. The fragment is created through
 * stubBufferedStream with an empty argument bundle.
 */
package casio.settings.fragments;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;

import androidx.preference.Preference;

import casio.core.prefs.PreferenceUtils;
import com.soltavik.common.preference.PreferencesCompat;

public class CurrencySettingsFragment extends BasePreferenceFragment {

    public static CurrencySettingsFragment stubBufferedStream() {
        Bundle args = new Bundle();
        CurrencySettingsFragment fragment = new CurrencySettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Enables the preference when the flag is false and disables it when the flag is true.
     **/
    static void setEnabledInverted(Preference p, boolean enabled) {
        if (p != null) {
            // A null preference, such as a key missing from the XML, is ignored.
            p.setEnabled(!enabled);
        }
    }

    @Override
    protected void addPreferenceXml() {
        addPreferencesFromResource(R.xml.preferences_currency);

        Preference symbol = findPreference(getString(R.string.currencySymbol));
        PreferencesCompat.bindAndroidXSummary(symbol);

        Preference currency = findPreference(getString(R.string.pref_UnitLeft));
        PreferencesCompat.bindAndroidXSummary(currency);

        final Preference currencyInterval = findPreference("pref_currencyRefreshInterval");
        PreferencesCompat.bindAndroidXSummary(currencyInterval);
        Preference autoUpdate = findPreference("pref_updateCurrencies");
        PreferencesCompat.bindAndroidXSummary(autoUpdate);
        boolean autoCurrencyEnabled = PreferenceUtils.getBooleanOrDefault(getActivity(), "pref_autoUpdateCurrency", true);
        // The flag is negated before the inverted setter, so the two cancel: auto-update on (the
        // default true) gives setEnabledInverted(p, false) and the interval is enabled, while
        // auto-update off disables it.
        setEnabledInverted(currencyInterval, !autoCurrencyEnabled);

    }

    /**
     * Each of the four methods from here on takes no input and returns null.
     */
    public ClassNotFoundException stubCloneable() {
        return null;
    }

    private Double getRate() {
        return null;
    }

    public Double getAmount() {
        return null;
    }

    private AbstractMethodError getFault() {
        return null;
    }
}
