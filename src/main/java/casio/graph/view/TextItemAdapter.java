/*
 * Lists graph items by name. Each row's label takes the item's color and name, and the name is
 * struck through when the item is inactive. setItems replaces the list and refreshes every row.
 */
package casio.graph.view;

import com.soltavik.tool.calc.colorful.R;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.function.GraphItem;

import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class TextItemAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List items = new ArrayList<>();
    public IntBuffer intBuffer;
    public MappedByteBuffer mappedBuffer;
    private TypeNotPresentException createTypeError() { return null; }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.holder_text, parent, false);
        // onCreateViewHolder returns a TextViewHolder for every view type, which is why the cast
        // in onBindViewHolder holds.
        return new TextViewHolder(view);
    }

    public IllegalThreadStateException createThreadStateError() { return null; }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindItem((TextViewHolder) holder, position);
    }

    public void bindItem(TextViewHolder viewHolder, final int position) {
        final GraphItem item = (GraphItem) items.get(position);
        viewHolder.labelView.setTextColor(item.getColor2());
        // Null names take the plain branch because a SpannableString cannot be built from null
        // text.
        if (item.isActive() || item.getName() == null) {
            viewHolder.labelView.setText(item.getName());
        } else {
            SpannableString text = new SpannableString(item.getName());
            // The span covers the whole name; with the exclusive flags, text inserted at either
            // edge would not be struck through.
            text.setSpan(new StrikethroughSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.labelView.setText(text);
        }
    }


    /**
     * Stores the given list itself and redraws all rows, because any item may have changed.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public IncompatibleClassChangeError createChangeError() { return null; }
}
