/*
 * Turns a list of Category entries into RecyclerView rows of two kinds, headers and clickable
 * items. The constructor expands the source list into rows, getItemViewType maps each row's
 * enabled flag to a view type, onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills the holder from the same row. Taps on item rows go to the listener
 * registered through setOnItemClickListener.
 */
package casio.conversion.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.conversion.model.Category;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import com.soltavik.tool.calc.colorful.R;

public class ConverterAdapter extends RecyclerView.Adapter {
    /**
     * Item rows use view type 1, and header rows use 0. onCreateViewHolder tests only for the
     * header value, so any other type gets the item layout.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_HEADER = 0;
    protected StringReader reader;
    public InputStream inputStream;
    public Integer cachedCount;
    /**
     * Stays null until setOnItemClickListener is called; the click handler checks for null, so
     * taps made before then are ignored.
     */
    OnItemClickListener clickListener;
    private final ArrayList<Category> rows;
    private final Context context;
    private CloneNotSupportedException pendingError;
    private LayoutInflater inflater;

    /**
     * An enabled source entry yields a header row flagged true followed by an item row flagged
     * false; a disabled entry yields only the item row. Example: [A enabled, B disabled] becomes
     * rows [A header, A item, B item], so row positions do not line up with positions in src.
     */
    ConverterAdapter(Context context, ArrayList<Category> src) {
        this.context = context;
        this.rows = new ArrayList<>();
        for (Category group : src) {
            if (group.isEnabled()) {
                rows.add(group.copy().setEnabled(true));
            }
            rows.add(group.copy().setEnabled(false));
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        final Category category = rows.get(pos);

        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // The Category getters are used as resource ids: getIndex for the icon drawable,
            // getPrecision for the title string, and getDecimals for the header label.
            Drawable drawable = context.getResources().getDrawable(category.getIndex());
            viewHolder.icon.setImageDrawable(drawable);
            viewHolder.title.setText(context.getResources().getString(category.getPrecision()));

            // A zero maxDigits hides the subtitle with GONE, so it takes no space. Any other value
            // goes to TextView.setText(int) and is resolved as a string resource id.
            if (category.getMaxDigits() != 0) {
                viewHolder.subtitle.setVisibility(View.VISIBLE);
                viewHolder.subtitle.setText(category.getMaxDigits());
            } else {
                viewHolder.subtitle.setVisibility(View.GONE);
            }
            // A new listener is created on each bind and captures this bind's category and pos, so
            // the reported position is the one the row had when it was bound.
            viewHolder.clickTarget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null)
                        clickListener.onItemClick(category, pos);
                }
            });

        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).label.setText(context.getResources().getString(category.getDecimals()));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.clickListener = onItemClick;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            View view = inflater.inflate(R.layout.item_converter_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_converter, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int pos) {
        // The flag set in the constructor decides the type: true means header, false means item.
        // pos must be within 0..getItemCount()-1, or rows.get throws.
        Category category = rows.get(pos);
        if (category.isEnabled()) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    private ClassCastException createCastError() {
        return null;
    }

    private UnknownError createUnknownError() {
        return null;
    }
}
