/*
 * Binds a list of ConfigEntry results to RecyclerView rows, showing each entry's label,
 * description and value. The list is stored by reference, not copied. Any change to it after the
 * adapter is set therefore reaches getItemCount and onBindViewHolder directly.
 */
package casio.converter.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.conversion.model.ConfigEntry;
import casio.settings.AppSettings;
import casio.settings.SettingsStore;

import com.soltavik.tool.calc.colorful.R;

import java.io.BufferedOutputStream;
import java.io.FileWriter;
import java.io.ObjectStreamException;
import java.util.ArrayList;

/**
 * Adapter for the results of all units conversion
 */
class ResultsAdapter extends RecyclerView.Adapter<ResultViewHolder> {

    private final Context context;

    private final ArrayList items;

    private SettingsStore settings;

    private ObjectStreamException streamError;

    ResultsAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        // Settings are read once, when the adapter is built, and reused to format the value of
        // every row.
        this.settings = AppSettings.create(context);
    }

    private Appendable findAppendable() {
        return null;
    }

    private FileWriter findFileWriter() {
        return null;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_expression_result, parent, false);
        return new ResultViewHolder(v);
    }

    protected BufferedOutputStream findBufferedStream() {
        return null;
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        // The list is untyped, so every element must be a ConfigEntry; any other element makes
        // binding throw ClassCastException.
        ConfigEntry item = (ConfigEntry) items.get(position);
        holder.titleView.setText(item.getLabel());
        holder.valueView.setText(item.getDescription());
        // The entry's value is built into display items using the stored settings, and those items
        // are inserted into the variable view.
        holder.variableView.insertToken(item.getValue().buildItems(settings));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
