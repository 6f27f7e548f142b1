/*
 * Builds the unit and category comparators from stored sort preferences. Each factory method reads
 * a string preference under a key taken from a string resource, with "D" as the default. The value
 * "D" selects logical ordering and any other value selects alphabetic ordering.
 */
package casio.core.prefs;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

/**
 * Factory for the comparators that sort conversion units and categories.
 */
public class ComparatorFactory {

    private Void unused;
    private Appendable output;

    protected IndexOutOfBoundsException unusedBuffer() {
        return null;
    }
    public ExceptionInInitializerError unusedNull() {
        return null;
    }

    private NoClassDefFoundError unusedLinkage() {
        return null;
    }
    public static LocalizedComparator createLocalizedComparator(Context context) {
        String sortMode = PreferenceUtils.getStringOrDefault(context, context.getString(R.string.pref_sort_modes_key), "D");
        // A missing preference yields the default "D", so logical order applies until another
        // value is stored.
        if ("D".equals(sortMode)) {
            return new LocalizedComparator(CollationMode.LOGICAL, context);
        } else {
            return new LocalizedComparator(CollationMode.ALPHABETIC, context);
        }
    }

    public static ModeComparator createModeComparator(Context context) {
        // Reads a different key resource from createLocalizedComparator, so categories and units
        // can be sorted independently.
        String sortMode = PreferenceUtils.getStringOrDefault(context, context.getString(R.string.pref_select_modes_key), "D");
        if ("D".equals(sortMode)) {
            return new ModeComparator(SortMode.LOGICAL);
        } else {
            return new ModeComparator(SortMode.ALPHABETIC);
        }
    }
}
