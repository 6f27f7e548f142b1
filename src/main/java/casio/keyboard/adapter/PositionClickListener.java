package casio.keyboard.adapter;

import android.view.View;

import casio.modes.ModeItem;

import java.util.LinkedList;

/**
 * Forwards a tap on one of the buttons of a group row to
 * {@link ItemActionListener#onPrimaryAction(ModeItem)}, passing the item
 * found at {@code position} in the group's list.
 */
class PositionClickListener implements View.OnClickListener {
    final GroupedAdapter adapter;
    final LinkedList items;
    final int position;

    PositionClickListener(GroupedAdapter adapter, LinkedList items, int position) {
        this.adapter = adapter; this.items = items; this.position = position;
    }

    @Override public void onClick(View v) {
        if (adapter.listener != null) {
            // The index is the button's slot, zero to three. A group shorter than the slot index
            // throws IndexOutOfBoundsException here, when tapped rather than when bound.
            adapter.listener.onPrimaryAction((ModeItem) items.get(position));
        }
    }
}
