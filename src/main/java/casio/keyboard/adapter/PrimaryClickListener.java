package casio.keyboard.adapter;

import android.view.View;

import casio.modes.ModeItem;

/**
 * Forwards a tap on the main button of a single-item row to
 * {@link ItemActionListener#onPrimaryAction(ModeItem)}.
 */
class PrimaryClickListener implements View.OnClickListener {
    final GroupedAdapter adapter;
    final ModeItem item;

    PrimaryClickListener(GroupedAdapter adapter, ModeItem item) {
        this.adapter = adapter; this.item = item;
    }

    @Override public void onClick(View v) {
        // The listener is read at tap time, not at bind time, so a listener set after binding
        // still receives the tap; with none set the tap is dropped.
        if (adapter.listener != null) {
            adapter.listener.onPrimaryAction(item);
        }
    }
}
