/*
 * Empty row holder that FunctionListAdapter uses for items of no known type; it only wraps the
 * inflated view, and its two getters return null.
 */
package casio.graph.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

/**
 * Placeholder view holder
 */

class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
    private Long getLongValue() { return null; }
    public BigDecimal getDecimal() { return null; }
}
