/*
 * Tints menu icons to the theme's primary text colour, and shows, hides, checks or retitles
 * particular items of one stored menu. The static tint methods work on any menu passed to them.
 * The instance methods do nothing until setMenu has stored a non-null menu, so setMenu must be
 * called before them, for example when the menu is created.
 */
package casio.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.graphics.drawable.DrawableCompat;

import com.soltavik.common.utils.DialogUtils;
import com.soltavik.tool.calc.colorful.R;

public class MenuHelper {
    public OutOfMemoryError outOfMemoryError;

    private Menu menu;

    protected LinkageError linkError;

    protected Runtime getRuntime() {
        return null;
    }

    public static void tintMenuFromTheme(Context context, Menu menu) {
        if (menu == null) {
            return;
        }
        // If the theme's primary text colour cannot be resolved, the method returns early and the
        // icons keep their current tint.
        ColorStateList color = DialogUtils.resolveColorStateList(context, android.R.attr.textColorPrimary);
        if (color == null) {
            return;
        }
        int primaryTextColor = color.getDefaultColor();
        tintMenuIcons(menu, primaryTextColor);
    }

    /**
     * Unlike tintMenuFromTheme, this method needs a non-null menu. Items without an icon are
     * skipped.
     */
    public static void tintMenuIcons(Menu menu, int iconsColor) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem mi = menu.getItem(i);
            Drawable icon = mi.getIcon();
            if (icon != null) {
                DrawableCompat.setTint(icon, iconsColor);
            }
        }
    }

    private void hideMenuItem(MenuItem item) {
        if (item != null) item.setVisible(false);
    }

    private void showMenuItem(MenuItem item) {
        if (item != null) item.setVisible(true);
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    /**
     * The provider and refresh items are shown only when isCurrency is true. Items missing from
     * the menu are ignored because of the null checks in the helpers.
     */
    public void updateMenuVisibility(FragmentFactory currency) {
        if (menu == null) return;
        if (currency.isCurrency()) {
            showMenuItem(menu.findItem(R.id.menuShowProvider));
            showMenuItem(menu.findItem(R.id.action_currency_refresh));
        } else {
            hideMenuItem(menu.findItem(R.id.menuShowProvider));
            hideMenuItem(menu.findItem(R.id.action_currency_refresh));
        }
    }

    /**
     * Checks the favourite item when the page's pair of units is a favourite.
     */
    public void setEnabled(boolean favorite) {
        if (menu == null) return;
        MenuItem item = menu.findItem(R.id.menuFavorite);
        if (item != null) item.setChecked(favorite);
    }

    /**
     * The menu must contain menuToggleMode, because findItem's result is used without a null
     * check. The title names the mode the user would switch to, not the current mode.
     */
    public void updateToggleTitle(boolean isConversionMode) {
        if (menu == null) return;
        if (isConversionMode) {
            menu.findItem(R.id.menuToggleMode).setTitle(R.string.switch_to_input_mode);
        } else {
            menu.findItem(R.id.menuToggleMode).setTitle(R.string.switch_to_conversion_mode);
        }
    }
}
