/*
 * Binds a list of history entries to recycler rows. Each row shows the entry's mode label, its
 * date, its input expression and its output formatted with the app settings. The edit button
 * passes the entry to the listener, and the delete button removes the entry from its mode's file
 * cache and from the shown list. clearAll empties the caches of every registered mode along with
 * the list. The list passed in is stored, not copied, so changes made here show up in the caller's
 * list.
 */
package casio.history3;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.engine.matrix.ChangeRequest;
import casio.modes.ModeItem;
import casio.modes.ModeRegistry;
import casio.settings.AppSettings;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * History adapter contains list of all the calculations calculated in the app
 */
public class HistoryAdapter extends RecyclerView.Adapter {
    public AbstractMethodError lastError;
    public Runtime runtime;
    public StringWriter writer;
    private final Context context;
    private final LayoutInflater inflater;
    private AppSettings settings;
    /**
     * Every element must be a HistoryEntry, or binding fails with a cast error.
     */
    private final List entries;
    /**
     * May be null; edit clicks then do nothing, and delete clicks do nothing either because
     * removal depends on a listener being set.
     */
    HistoryItemListener listener;

    public HistoryAdapter(Context context, ArrayList entries) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.settings = AppSettings.create(this.context);
        this.entries = entries;
    }

    private Math createMath() {
        return null;
    }

    public HistoryItemListener getListener() {
        return listener;
    }

    public HistoryViewHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout parameters but not attached; the
        // RecyclerView attaches it.
        return new HistoryViewHolder(inflater.inflate(R.layout.row_item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder here comes from createHolder, so the cast to HistoryViewHolder holds.
        bindHolder((HistoryViewHolder) holder, position);
    }

    public void setListener(HistoryItemListener listener) {
        this.listener = listener;
    }

    public void bindHolder(HistoryViewHolder holder, int position) {
        final HistoryEntry entry = (HistoryEntry) entries.get(position);
        holder.modeView.setText(entry.getMode().getLabel(context));
        // Only the date is shown, in the default locale's date style; the time of day is left out.
        holder.dateView.setText(SimpleDateFormat
                .getDateInstance()
                .format(new Date(entry.getTime())));
        // A failure in either display is ignored so the buttons below are still wired; the views
        // then keep their previous content.
        try {
            holder.inputView.display(entry.getInput());  //set expression text to input
            // The output is rebuilt through a ChangeRequest with the current settings, so format
            // settings apply when the row is shown.
            holder.outputView.display(new ChangeRequest(entry.getOutput()).build(settings));
        } catch (Exception e) {
            //silent
        }
        // The entry is captured at bind time, so a click acts on that object even if positions
        // shift later.
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onHistoryItemSelected(entry);
                }
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs a listener to be set, although the listener itself is not called.
                if (listener != null)
                    removeEntry(entry);
            }
        });
    }

    /**
     * Position comes from identity, so only the given entry is removed even when another entry
     * has matching input and output cells.
     */
    public void removeEntry(HistoryEntry entry) {
        int position = -1;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) == entry) {
                position = i;
                break;
            }
        }
        // An entry not found in the list (position -1) is left untouched, including its stored
        // file.
        if (position >= 0) {
            ModeItem mode = entry.getMode();
            // A cache is built for the entry's own mode, so the file is removed from that mode's
            // store.
            JsonFileCache store = new JsonFileCache(context, mode);
            store.remove(entry);
            entries.remove(position);
            // Notifying only the removed position lets the list animate the removal instead of
            // rebinding every row.
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Caches are cleared for every registered mode, so history not shown in this list is deleted
     * too.
     */
    public void clearAll() {
        ArrayList<ModeItem> modes = ModeRegistry.getAll();
        for (ModeItem mode : modes) {
            JsonFileCache cache = new JsonFileCache(context, mode);
            cache.clear();
            // The list is cleared and notified on each pass, and is already empty after the first;
            // if no modes are registered, the list is left as it is.
            entries.clear();
            notifyDataSetChanged();
        }
    }

    public CharSequence describe() {
        return null;
    }
}
