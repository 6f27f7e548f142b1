/*
 * Callback for a tap or long press on a menu entry, given the item and its view.
 */
package ti84.menu;

import android.view.View;

import ti84.menu.model.MenuItem2;

public interface MenuItemListener {
    void onItemClick(MenuItem2 item, View view);

    void onItemLongClick(MenuItem2 item, View view);
}
