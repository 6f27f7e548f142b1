/*
 * Builds a shared list of calculator themes once and turns a saved theme name into a style
 * resource for activities and layout inflaters. The name is kept in private SharedPreferences
 * under the file named by TAG and passes through XorCipher on both write and read. Each method
 * that reads the list first goes through loadThemes, which fills the static list on the first call
 * with the default style at index 0. Unlicensed users can resolve only the first FREE_THEME_COUNT
 * entries, and any other name falls back to index 0.
 */
package casio.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.premium.XorCipher;
import com.soltavik.common.utils.DialogUtils;

import java.nio.InvalidMarkException;
import java.util.ArrayList;
import com.soltavik.tool.calc.colorful.R;

public class ThemeHelper {
    /**
     * Number of entries, counted from index 0, that work without a license, so positions 0, 1 and
     * 2 are free.
     */
    public static final int FREE_THEME_COUNT = 3;
    private static final String TAG = "ThemeHelper";
    /**
     * Serves both as the preference key and as the key given to XorCipher.
     */
    private static final String PREF_THEME_KEY = "zzaazzzasdasdasdasdasd";
    private static ArrayList<ThemeInfo> themes;
    protected NumberFormatException numberFormatError;
    protected Double cachedValue;
    private Throwable lastError;
    private InvalidMarkException markError;

    /**
     * Returns the resource id of the first label that matches theme, ignoring case. For unlicensed
     * users the loop stops at index 3, so a name found only at index 4 is never reached and the id
     * at index 0 is returned.
     */
    public static int getThemeIdByName(String theme, Context context) {
        loadThemes(context);
        boolean isLicensed = LicenseChecker.isLicensed(context);
        for (int i = 0; i < themes.size(); i++) {
            if (!isLicensed && i >= FREE_THEME_COUNT) break;
            ThemeInfo themeInfo = themes.get(i);
            if (theme.equalsIgnoreCase(themeInfo.getLabel())) {
                return themeInfo.getResId();
            }
        }
        return themes.get(0).getResId();
    }

    public static LayoutInflater createInflater(Context context, int theme) {
        Context contextThemeWrapper = new ContextThemeWrapper(context, theme);
        return LayoutInflater.from(contextThemeWrapper);
    }

    /**
     * Context.setTheme only affects views inflated after it, so call this before the layout is
     * inflated; index holds a style resource id, not a list position.
     */
    public static void applyTheme(Context context) {
        loadThemes(context);
        String theme = getSavedThemeName(context);
        int index = getThemeIdByName(theme, context);
        context.setTheme(index);
    }

    /**
     * Stores the output of decryptWithKey, while getSavedThemeName applies encryptWithKey to the
     * stored text, so the two calls are paired and must change together.
     */
    public static void saveThemeName(Context context, String theme) {
        SharedPreferences sharedPref = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        theme = XorCipher.decryptWithKey(theme, PREF_THEME_KEY);
        sharedPref.edit().putString(PREF_THEME_KEY, theme).apply();
    }

    public static boolean isProTheme(int position) {
        return position >= FREE_THEME_COUNT;
    }

    /**
     * Unlike getThemeIdByName this ignores the license, so it can return a pro position such as 3;
     * with no match it returns 0.
     */
    public static int getThemeIndex(Context context) {
        loadThemes(context);
        String theme = getSavedThemeName(context);
        for (int i = 0; i < themes.size(); i++) {
            ThemeInfo themeInfo = themes.get(i);
            if (themeInfo.getLabel().equalsIgnoreCase(theme)) {
                return i;
            }
        }
        return 0;
    }

    public static ArrayList<ThemeInfo> getThemes(Context context) {
        loadThemes(context);
        return themes;
    }

    public static LayoutInflater getCurrentInflater(Context context) {
        String theme = getSavedThemeName(context);
        int themeId = getThemeIdByName(theme, context);
        return createInflater(context, themeId);
    }

    /**
     * When nothing has been saved, the empty string is what gets passed to the cipher.
     */
    public static String getSavedThemeName(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        String theme = sharedPref.getString(PREF_THEME_KEY, "");
        return XorCipher.encryptWithKey(theme, PREF_THEME_KEY);
    }

    // looks up the flag under resource 2130969046, false by default
    public static boolean isDarkMode(Context context) {
        return DialogUtils.getBoolean(context, 2130969046, false);
    }

    /**
     * Uses R.style.ThemeDefault when the first array entry holds no resource, and recycles the
     * TypedArray before returning.
     */
    private static int getDefaultThemeResId(Context context) {
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.theme_styles);
        int resourceId = typedArray.getResourceId(0, R.style.ThemeDefault);
        typedArray.recycle();
        return resourceId;
    }

    /**
     * The body runs only while the list is null, so later calls reuse the list built with the
     * first context.
     */
    private static void loadThemes(final Context context) {
        if (themes == null) {
            themes = new ArrayList<>();
            //check default theme, make sure that the default theme is loaded
            ThemeStyle[] themeStyles = ThemeStyle.values();
            final int themeResId = getDefaultThemeResId(context);
            boolean hasDefaultTheme = false;

            for (ThemeStyle themeStyle : themeStyles) {
                if (themeStyle.getResId() == themeResId) {
                    themes.add(0, themeStyle);
                    hasDefaultTheme = true;
                } else {
                    themes.add(themeStyle);
                }
            }
            // When no enum style matches the default resource, a synthetic entry labelled Default
            // is put at index 0, so index 0 holds the default theme in both cases.
            if (!hasDefaultTheme) {
                final String packageName = context.getPackageName();
                themes.add(0, new ThemeInfo() {
                    @Override
                    public String getLabel() {
                        return "Default";
                    }

                    @Override
                    public int getResId() {
                        return themeResId;
                    }

                    @Override
                    public String getImageName() {
                        return packageName + ".jpg";
                    }
                });
            }
        }
    }
}
