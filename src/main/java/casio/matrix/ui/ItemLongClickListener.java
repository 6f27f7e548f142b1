/*
 * A long-click handler made per bound row. It resets that row's token through the adapter, then
 * redraws the row from the new value.
 */
package casio.matrix.ui;

import android.view.View;

import casio.expr.syntax.Token;

/**
 * Resets the item's value on long click and shows the reset value
 */
class ItemLongClickListener implements View.OnLongClickListener {
    final VariableAdapter adapter;
    final Token item;
    final ItemViewHolder holder;

    ItemLongClickListener(VariableAdapter adapter, Token item, ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.updateItem(item);
        holder.valueView.display(adapter.buildExpression(item));
        // Returning false marks the long click as not consumed.
        return false;
    }
}
