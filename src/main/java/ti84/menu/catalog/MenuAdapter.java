/*
 * Adapts one MenuSection to a RecyclerView, one row per MenuItem2 in section order. Each row shows
 * a one-based index label, the title and subtitle, and a details button visible only when the item
 * has sub-items. A row tap calls onItemClick and a details tap calls onItemLongClick on the
 * listener from setListener; with no listener both taps are ignored.
 */
package ti84.menu.catalog;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ti84.menu.MenuItemListener;
import ti84.menu.model.MenuItem2;
import ti84.menu.model.MenuSection;

public class MenuAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final MenuSection section;
    /**
     * Read at click time, so a listener set after binding still receives taps.
     */
    MenuItemListener listener;

    public MenuAdapter(Context context, MenuSection section) {
        this.context = context;
        this.section = section;
    }

    /**
     * Turns a zero-based position into a label, for example position 0 gives "1: ".
     */
    private String formatLabel(final int index) {
        return (index + 1) + ": ";
    }

    public MenuViewHolder inflateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_item, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((MenuViewHolder) holder, position);
    }

    public void bind(MenuViewHolder viewHolder, int i) {
        // Each element is cast to MenuItem2, so the section's list must hold only those.
        final MenuItem2 menuItem = (MenuItem2) section.getItems().get(i);

        viewHolder.index.setText(formatLabel(i));
        viewHolder.title.setText(menuItem.getTitle());

        viewHolder.subtitle.setText(menuItem.getSubtitle());
        // getItems must not be null; an empty list hides the button with GONE so it takes no space
        // in the row.
        viewHolder.detailsButton.setVisibility(menuItem.getItems().isEmpty() ? View.GONE : View.VISIBLE);
        // Listeners are set again on every bind so a recycled holder reports the item it now
        // shows, not the one it showed before.
        viewHolder.detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (listener != null)
                    listener.onItemLongClick(menuItem, v);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (listener != null)
                    listener.onItemClick(menuItem, v);
            }
        });
    }

    public void setListener(final MenuItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reads the section's live list, so the count follows items added to it.
        return section.getItems().size();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // viewType is ignored; every row uses the same layout.
        return inflateViewHolder(viewGroup, i);
    }

    /**
     * Keeps the four child views found once per inflated row, so binding does no lookups.
     */
    static class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView index;
        TextView subtitle;
        View detailsButton;

        MenuViewHolder(View inflate) {
            super(inflate);
            title = inflate.findViewById(R.id.menu_item_title);
            index = inflate.findViewById(R.id.menu_item_index);
            subtitle = inflate.findViewById(R.id.menu_item_subtitle);
            detailsButton = inflate.findViewById(R.id.menu_item_details);
        }
    }
}
