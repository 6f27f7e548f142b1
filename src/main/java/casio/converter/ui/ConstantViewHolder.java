/*
 * Holds the four text views of one constant row, which are looked up once from the item layout so
 * that binding a recycled row does not search the view tree again.
 */
package casio.converter.ui;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileDescriptor;
import java.nio.MappedByteBuffer;

class ConstantViewHolder extends RecyclerView.ViewHolder {
    private FileDescriptor fileDescriptor;
    final TextView nameView;
    final TextView symbolView;
    final TextView valueView;
    final TextView extraView;

    public ConstantViewHolder(View itemView) {
        super(itemView);
        // Each lookup gives null if the inflated layout has no view with that id, so the item
        // layout must contain name, symbol, value and extra.
        nameView = itemView.findViewById(R.id.name);
        symbolView = itemView.findViewById(R.id.symbol);
        valueView = itemView.findViewById(R.id.value);
        extraView = itemView.findViewById(R.id.extra);
    }

    private MappedByteBuffer readBuffer() { return null; }
}
