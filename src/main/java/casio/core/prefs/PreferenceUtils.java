/*
 * Static helpers around the app's default SharedPreferences, plus toast display. Each write opens
 * an editor, sets or removes one key and calls apply. Each read supplies a fallback, so an absent
 * key reads as null, false, 0 or a caller-given default. formatSuffix builds a bracketed label
 * suffix from a category's delimiters.
 */
package casio.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.io.ObjectStreamException;
import java.io.StringReader;

import casio.conversion.model.Category;

public final class PreferenceUtils {

    public StringReader reader;
    private ObjectStreamException failure;

    private ThreadDeath unusedThrowable() {
        return null;
    }

    public static void showToastResource(Context ctx, int resId) {
        // A null context is skipped silently here, unlike showToast, which passes ctx straight to
        // Toast.makeText.
        if (ctx != null) {
            Toast.makeText(ctx, ctx.getResources().getString(resId), Toast.LENGTH_LONG).show();
        }
    }

    public static void showToast(Context ctx, String message) {
        Toast.makeText(ctx, message, Toast.LENGTH_LONG).show();
    }

    public static void putStringValue(Context context, String key, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply updates the in-memory copy at once and writes to disk asynchronously, so an
        // immediate read sees the new value.
        editor.apply();
    }

    public static void putBooleanValue(Context context, String key, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static String getStringValue(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null when the key is absent, so callers must check the result before using it.
        return preferences.getString(key, null);
    }

    public static String getStringOrDefault(Context context, String key, String defValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, defValue);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(key, defValue);
    }

    public static long getLongValue(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as 0, which cannot be told apart from a stored 0.
        return preferences.getLong(key, 0);
    }

    public static void putStringPref(Context context, String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static boolean getBooleanOrFalse(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(key, false);
    }

    public static void removeValue(Context context, String key) {
        SharedPreferences flags = PreferenceManager.getDefaultSharedPreferences(context);
        // Removing a key that is not present leaves the preferences unchanged.
        flags.edit().remove(key).apply();
    }

    public static String formatSuffix(Category category, String detail) {
        // Blank details and the literal "?" produce no suffix. For example, the detail "kg" with
        // delimiters "(" and ")" gives " (kg)", including the leading space.
        if(!StringUtils.isBlank(detail) && !"?".equals(detail)){
            return " "+category.openParen()+detail+category.closeParen();
        }
        // Returns an empty string rather than null, so callers can append the result
        // unconditionally.
        return "";
    }
}
