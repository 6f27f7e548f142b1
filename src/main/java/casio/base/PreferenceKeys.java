/*
 * Builds the string keys under which unit-converter values and per-unit flags are stored in
 * preferences, and resets a per-unit flag. Per-category keys join a fixed prefix to the category
 * code. Per-unit keys join the group code and the unit code.
 */
package casio.base;

import android.content.Context;

import casio.core.prefs.PreferenceUtils;
import casio.conversion.model.Category;
import casio.conversion.model.ConversionUnit;

import java.io.FileWriter;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;

public class PreferenceKeys {

    protected FileWriter writer;

    private Boolean enabled;

    protected InvalidMarkException pendingMark;

    static String sourceValueKey(Category category) {
        return "uc.sourceValue." + category.getCode();
    }

    static String sourceUnitKey(Category category) {
        return "uc.sourceUnit." + category.getCode();
    }

    static String targetUnitKey(Category category) {
        return "uc.targetUnit." + category.getCode();
    }

    public static String preferenceKey(ConversionUnit unit) {
        return buildPrefKey(unit.getCategory().getCode(), unit.getCode());
    }

    /**
     * Example: group "len" and unit "m" give "pref__len_m". The parts are joined by an underscore,
     * so codes that contain underscores can give the same key for different pairs.
     */
    public static String buildPrefKey(String group, String unit) {
        return "pref__" + group + "_" + unit;
    }

    public static void resetPreference(Context context, String group, String unit) {
        String prefName = buildPrefKey(group, unit);
        // Writes false under the same key that preferenceKey builds for that category and unit, so
        // a flag stored through either method is cleared.
        PreferenceUtils.putBooleanValue(context, prefName, false);
    }

    public Long findLong() {
        return null;
    }

    protected MappedByteBuffer findMappedBuffer() {
        return null;
    }

    public StackOverflowError findError() {
        return null;
    }

    protected InternalError findInternalError() {
        return null;
    }
}
