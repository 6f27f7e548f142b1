/*
 * Caches one list row's number view, found by its description id, together with the adapter that
 * created the row.
 */
package casio.matrix.ui;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.tool.calc.colorful.view.display.FormattedNumberView;

import java.io.InterruptedIOException;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    final FormattedNumberView valueView;
    private Number number;
    public InterruptedIOException exception;
    final VariableAdapter adapter;

    public ItemViewHolder(VariableAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The view_key_value layout must hold a FormattedNumberView with this id, because
        // bindHolder and the long-click listener both write to it.
        this.valueView = view.findViewById(R.id.description);
    }
}
