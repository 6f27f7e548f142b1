/*
 * Callback for a press on a view, given that view and an int key.
 */
package casio.input.keys;

import android.view.View;

public interface PressListener {
	void onPress(View btn, int key);
}
