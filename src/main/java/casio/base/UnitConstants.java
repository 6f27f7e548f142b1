/*
 * Collects public string constants that name extras and stored values for the converter screens:
 * the tool, the initial value, the target unit code, the selected source unit and category codes,
 * the search query, favorites, history and an activity class name, each constant's value being its
 * own lookup key.
 */
package casio.base;

import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class UnitConstants {
    public static final String EXTRA_TOOL = "EXTRA_TOOL";
    public static final String EXTRA_INITIAL_VALUE = "EXTRA_INITIAL_VALUE";
    public static final String EXTRA_TARGET_UNIT_CODE = "EXTRA_TARGET_UNIT_CODE";
    public static final String SELECTED_SOURCE_UNIT_CODE = "selectedSourceUnitCode";
    public static final String SELECTED_CATEGORY_CODE = "selectedCategoryCode";
    public static final String SEARCH_QUERY = "searchQuery";
    public static final String FAVORITES = "favorites";
    public static final String HISTORY = "history";

    public static final String EXTRA_ACTIVITY_CLASS_NAME = "EXTRA_ACTIVITY_CLASS_NAME";

    public NegativeArraySizeException sizeError;

    public ByteOrder byteOrder;

    public Iterable items;

    private InterruptedException getInterruptedError() {
        return null;
    }

    public IntBuffer getIntBuffer() {
        return null;
    }
}
