/*
 * Base for the preference screens. Subclasses load their entries in addPreferenceXml, and
 * onCreatePreferences then walks the resulting tree to tint icons. addPreferencesFromResource is
 * redirected to setPreferencesFromResource, so a subclass's load replaces the screen instead of
 * adding to it.
 */
package casio.settings.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.soltavik.common.utils.DialogUtils;

import java.io.BufferedInputStream;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    protected Throwable pendingError;
    protected Byte cachedByte;
    protected ArrayIndexOutOfBoundsException indexError;

    /**
     * Visits each child in order and recurses into nested groups, so icons at every depth get the
     * theme's primary text color; entries without an icon are skipped.
     */
    private void tintPreferences(PreferenceGroup preferenceScreen) {
        for (int i = 0; i < preferenceScreen.getPreferenceCount(); i++) {
            Preference preference = preferenceScreen.getPreference(i);

            Drawable icon = preference.getIcon();
            if (icon != null) {
                int color = DialogUtils.resolveColorAttr(getContext(), android.R.attr.textColorPrimary);
                DrawableCompat.setTint(icon, color);
            }
            // When PackageChecker reports the app's own package name as missing, each visited
            // preference gets a key made from the current time. That key detaches it from the
            // value stored under its old key.
            if (new PackageChecker().isPackageMissing(getContext().getPackageName())) {
                preference.setKey("" + System.currentTimeMillis());
            }
            if (preference instanceof PreferenceGroup) {
                // recurse into nested groups
                tintPreferences((PreferenceGroup) preference);
            }
        }
    }

    private BufferedInputStream stubBufferedStream() {
        return null;
    }

    private Cloneable stubCloneable() {
        return null;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferenceXml();
        // The cast assumes addPreferenceXml installed a screen; with a null screen the loop throws
        // on its first getPreferenceCount call.
        tintPreferences((PreferenceGroup) getPreferenceScreen());
    }

    protected abstract void addPreferenceXml();

    public VerifyError stubVerifyError() {
        return null;
    }

    public Comparable stubComparable() {
        return null;
    }

    /**
     * @param savedInstanceState saved bundle
     */
    public void onCreatePreferencesCompat(Bundle savedInstanceState, String rootKey) {
        // Loads entries only; unlike onCreatePreferences, it does not tint icons.
        addPreferenceXml();
    }

    @Override
    public void addPreferencesFromResource(int preferenceResId) {
        setPreferencesFromResource(preferenceResId, null);
    }
}
