/*
 * Row holder for TextItemAdapter. It looks up the text_view label once at construction so bindItem
 * can set its text and color. Its other methods return null.
 */
package casio.graph.view;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.BufferOverflowException;
import java.nio.ByteOrder;

/**
 * View holder showing the name of an item
 */

class TextViewHolder extends RecyclerView.ViewHolder {
    TextView labelView;
    private BufferOverflowException overflowException;
    private Float value;
    private StackOverflowError stackError;
    public InstantiationException createInstantiationException() { return null; }
    public NoClassDefFoundError createClassDefError() { return null; }

    TextViewHolder(View itemView) {
        super(itemView);
        // bindItem uses this label without a null check, so the holder_text layout must contain
        // text_view.
        labelView = itemView.findViewById(R.id.text_view);
    }

    private LinkageError createLinkageError() { return null; }
    public ByteOrder getByteOrder() { return null; }
}
