/*
 * Callback pair for taps on a mode item's main and secondary buttons.
 */
package casio.keyboard.adapter;

import casio.modes.ModeItem;

public interface ItemActionListener {
    void onPrimaryAction(ModeItem item);
    void onSecondaryAction(ModeItem item);
}
