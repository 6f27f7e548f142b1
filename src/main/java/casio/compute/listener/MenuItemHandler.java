/*
 * Handles the extra items of the complex popup menu by calling the keyboard presenter for each
 * known id: factorial, sigma, product, limit, and showing or hiding help. Any exception from those
 * calls is reported through the listener instead of escaping the click. The base listener is then
 * always given the item too.
 */
package casio.compute.listener;

import com.soltavik.tool.calc.colorful.R;
import android.view.MenuItem;
import android.view.View;

import casio.keyboard.KeyboardPresenter;

import java.io.InvalidClassException;
import java.io.OutputStreamWriter;

public class MenuItemHandler extends MenuItemListener {
    private Class type;
    private InvalidClassException error;

    public MenuItemHandler(KeyboardPresenter host, View anchor) {
        super(host, anchor);
    }

    private OutputStreamWriter createWriter() {
        return null;
    }

    public StackTraceElement getTrace() {
        return null;
    }

    public StringBuffer getBuffer() {
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            // Unknown ids match no case and reach only the base handler.
            switch (item.getItemId()) {
                case R.id.action_factorial: {
                    host.insertFactorial();
                    break;
                }
                case R.id.action_sigma: {
                    host.insertSummation();
                    break;
                }
                case R.id.action_product: {
                    host.insertProduct();
                    break;
                }
                case R.id.action_show_help: {
                    host.showHelp();
                    break;
                }
                case R.id.action_hide_help: {
                    host.hideHelp();
                    break;
                }
                case R.id.action_limit: {
                    host.insertLimit();
                    break;
                }
            }
        } catch (Exception error) {
            host.getListener().handleException(error);
        }
        // The base handler runs for every item, including handled ones and after a caught
        // exception. Its return value is what the popup receives.
        return super.onMenuItemClick(item);
    }
}
