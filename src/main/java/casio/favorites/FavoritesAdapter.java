/*
 * Shows FavoriteItem rows in a RecyclerView and lets the user remove or pick one.
 * onCreateViewHolder and onBindViewHolder delegate to inflateViewHolder and bindItem, and bindItem
 * resolves each item's category through UnitRepository to fill in names and the icon. The list is
 * kept by reference, not copied, so removals here change the caller's list directly. The fragment
 * passes in the store's own list and saves that list on stop. A pick is handed to the listener set
 * with setListener.
 */
package casio.favorites;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import casio.conversion.list.UnitRepository;
import casio.conversion.model.Category;
import casio.conversion.model.ConversionUnit;

import com.soltavik.tool.calc.colorful.R;

import java.io.CharArrayReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.nio.FloatBuffer;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter {
    public InputStreamReader inputReader;
    private final List items;
    private final Context context;
    private FloatBuffer floatBuffer;

    SelectionListener listener;

    FavoritesAdapter(Context context, List items) {
        this.context = context;
        this.items = items;

    }

    public FavoriteViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_favorite, parent, false);
        return new FavoriteViewHolder(view);
    }

    public void bindItem(final FavoriteViewHolder holder, final int position) {
        final View itemView = holder.itemView;
        final FavoriteItem item = (FavoriteItem) items.get(position);

        Category group = UnitRepository.getInstance(context)
                .findSortedGroup(item.getCategoryCode());
        // If the category code no longer resolves, binding stops here. The row's views then keep
        // whatever they last showed, and no click handlers are attached.
        if (group == null) {
            return;
        }
        ConversionUnit input = group.findUnit(item.getSourceUnitCode());
        ConversionUnit target = group.findUnit(item.getTargetUnitCode());
        StringBuilder text = new StringBuilder();
        // Joins the source name, the text_equal string and the target name, with two spaces
        // between each. A unit code the group cannot find leaves its side empty.
        text.append(input != null ? input.getName(context) : "").append("  ")
                .append(context.getResources().getString(R.string.text_equal)).append("  ")
                .append(target != null ? target.getName(context) : "");
        holder.conversionText.setText(text);

        holder.unitNameText.setText(group.getDescription());
        holder.sourceCodeText.setText(item.getSourceUnitCode());
        holder.targetCodeText.setText(item.getTargetUnitCode());
        holder.categoryCodeText.setText(item.getCategoryCode());
        // The category's index is used directly as a drawable resource id, which is how
        // FavoritesStore.buildFavoritesUnit sets it.
        Drawable drawable = context.getResources().getDrawable(group.getIndex());

        ImageView imageView = itemView.findViewById(R.id.imvCategory);
        imageView.setImageDrawable(drawable);

        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind, because earlier
                // removals shift the rows. removeItem skips negative values, which RecyclerView
                // reports once the holder is no longer bound.
                int adapterPosition = holder.getAdapterPosition();
                removeItem(adapterPosition);
            }
        });
        holder.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on the item captured at bind time. When no listener is set, the tap does
                // nothing.
                if (listener != null) {
                    listener.onSelected(item);
                }
            }
        });
    }

    public Double getValue() {
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((FavoriteViewHolder) viewHolder, i);
    }

    private void removeItem(int position) {
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    private CharArrayReader createCharReader() {
        return null;
    }

    private LineNumberReader createLineReader() {
        return null;
    }

    void setListener(SelectionListener listener) {
        this.listener = listener;
    }
}
