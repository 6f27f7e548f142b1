/*
 * Handles clicks on the popup options menu. The formula item opens a FunctionMenuListener anchored
 * on the same key view, and the solve item passes the item's action view to the host's handleView.
 * Other ids are ignored, and each click is reported as consumed.
 */
package casio.compute.listener;

import com.soltavik.tool.calc.colorful.R;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import casio.keyboard.KeyboardPresenter;
import com.soltavik.common.debug.DebugLog;

/**
 * Listener to item of fx menu
 */

public class MenuItemListener implements PopupMenu.OnMenuItemClickListener {
    protected KeyboardPresenter host;
    protected Comparable value;
    private View anchorView;

    public MenuItemListener(KeyboardPresenter host, View anchorView) {
        this.host = host;
        this.anchorView = anchorView;
    }

    public Comparable getValue() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The item is logged with its anchor before it is dispatched.
        DebugLog.logMenuItem(item, anchorView);
        switch (item.getItemId()) {
            case R.id.menu_formula:
                new FunctionMenuListener(host.getListener(), host).show(anchorView);
                break;
            case R.id.menu_solve:
                host.handleView(item.getActionView());
                break;
        }
        return true;
    }
}
