package casio.keyboard.adapter;

import android.view.View;

import casio.modes.ModeItem;

/**
 * Forwards a tap on the secondary button of a single-item row to
 * {@link ItemActionListener#onSecondaryAction(ModeItem)}.
 */
class SecondaryClickListener implements View.OnClickListener {
    final GroupedAdapter adapter;
    final ModeItem item;

    SecondaryClickListener(GroupedAdapter adapter, ModeItem item) {
        this.adapter = adapter; this.item = item;
    }

    @Override public void onClick(View v){
        // The listener is read at tap time; with none set the tap is dropped. Only rows whose item
        // has a non-zero rank show this button.
        if (adapter.listener != null) {
            adapter.listener.onSecondaryAction(item);
        }
    }
}
