/*
 * Supplies keyboard layout resource ids and builds a PressListener for a fragment and mode.
 */
package casio.keyboard;

import casio.input.keys.PressListener;
import casio.modes.ModeItem;

interface KeyboardFactory {

    int getSimpleKeyboardId();

    int getKeyboardResId();

    PressListener createKeyboard(BaseKeyboardFragment frag, ModeItem mode);
}
