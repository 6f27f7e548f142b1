/*
 * Holds static key set-up helpers that look a view up by id under a given root and change its
 * enabled state; it is never instantiated.
 */
package casio.keyboard;

import android.view.View;

/**
 * Shared set-up of keyboard keys.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Sets up a key that has no command in this keyboard: it stays in the layout but does not
     * react. Layouts without the key are left alone.
     */
    public static void setupKey(View root, int id) {
        View key = root.findViewById(id);
        if (key != null) {
            key.setEnabled(false);
        }
    }
}
