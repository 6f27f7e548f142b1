/*
 * Turns a key code and its KeyEvent into an array of ints.
 */
package casio.input.keys;

import android.view.KeyEvent;

public interface KeyEventMapper {
	int[] mapKey(int key, KeyEvent e);
}
