/*
 * Asks the launcher to pin a shortcut that reopens the unit converter on a chosen category and
 * pair of units. createShortcut looks up the category and builds a label from both unit symbols.
 * It puts the codes into an intent for UnitConverterActivity and, when the launcher supports
 * pinning, submits the intent with an icon read from the theme.
 */
package casio.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import casio.conversion.list.UnitRepository;
import casio.conversion.model.Category;
import casio.conversion.model.ConversionUnit;

import com.soltavik.tool.calc.colorful.R;
import com.soltavik.tool.calc.colorful.conversion.UnitConverterActivity;

public class ShortcutHelper {

    /**
     * Create shortcut icon resource
     */
    private static Intent.ShortcutIconResource getShortcutIcon(Context context, int categoryIconId) {
        return Intent.ShortcutIconResource.fromContext(context, categoryIconId);
    }

    private static IconCompat buildShortcutIcon(Context context, Category group) {
        // The category's index is used as a theme attribute id, and obtainStyledAttributes
        // resolves it against the current theme.
        int[] styleAttr = {group.getIndex()};
        TypedArray list = context.obtainStyledAttributes(styleAttr);
        // The teal temperature drawable is used when the attribute does not resolve to a resource.
        int groupIcon = list.getResourceId(
                0, R.drawable.ic_temperature_teal);
        // The TypedArray is recycled once the id has been read and must not be used after this.
        list.recycle();
        return IconCompat.createWithResource(context, groupIcon);
    }

    /**
     * Request a pinned shortcut that opens the conversion between the given units.
     */
    public static boolean createShortcut(Context context, String category,
                                         ConversionUnit sourceUnit, ConversionUnit targetUnit) {
        Category group = UnitRepository.getInstance(context).findGroup(category);
        // The same label string is also the shortcut id, so two shortcuts with the same pair of
        // symbols share one id.
        String name = sourceUnit.getSymbol(context)
                + context.getString(R.string.symbol_to_unit)
                + targetUnit.getSymbol(context);

        Intent shortcutIntent = new Intent(context, UnitConverterActivity.class);
        shortcutIntent.setAction(Intent.ACTION_MAIN);
        // Only string codes go into the intent, not unit objects, so the extras stay plain
        // strings.
        shortcutIntent.putExtra("selectedCategoryCode", category);
        shortcutIntent.putExtra("selectedSourceUnitCode", sourceUnit.getCode());
        shortcutIntent.putExtra("EXTRA_TARGET_UNIT_CODE", targetUnit.getCode());

        // When pinning is unsupported, the method returns false and does nothing else. A true
        // result only means the request was sent, because no callback intent is passed.
        if (androidx.core.content.pm.ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            androidx.core.content.pm.ShortcutManagerCompat.requestPinShortcut(context, new ShortcutInfoCompat.Builder(context, name)
                    .setIntent(shortcutIntent)
                    .setShortLabel(name)
                    .setIcon(buildShortcutIcon(context, group))
                    .build(), null);
            return true;
        }
        return false;
    }
}
