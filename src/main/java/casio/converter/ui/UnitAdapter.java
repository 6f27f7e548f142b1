/*
 * Adapter that loads every unit conversion from a raw JSON resource when it is built and shows one
 * row per ConversionCommand. Rows are inflated from item_unit and filled by UnitViewHolder.bind,
 * which receives the callback set through setCallback. That callback must be set before rows are
 * bound, because each holder keeps the value it was given at bind time.
 */
package casio.converter.ui;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.engine.task.ResultCallback;
import casio.calc.expr.operator.conversion.ConversionCommand;
import casio.matrix.array.json.JsonArray;
import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;

import com.soltavik.common.utils.StreamUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

class UnitAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final ArrayList units;
    private StringBuffer buffer;
    private ResultCallback callback;
    private RandomAccessFile file;

    UnitAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        // The resource is read and parsed on the calling thread inside the constructor, so
        // building the adapter blocks until every unit is parsed.
        this.units = loadUnits(context.getResources());
    }

    protected String getLabel() { return null; }

    /**
     * Reads the resource into one string, takes its "data" array and parses each element into a
     * ConversionCommand in order. On an IO or JSON failure it prints the trace and returns the
     * commands parsed so far, which may be an empty list but never null.
     */
    ArrayList loadUnits(Resources resources) {
        ArrayList units = new ArrayList();

        //load JSON from file
        try {
            String json = StreamUtils.readString(resources.openRawResource(R.raw.conversions));
            JsonCodec jsonObject = new JsonCodec(json);
            JsonArray list = jsonObject.getArray("data");
            for (int i = 0; i < list.length(); i++) {
                ConversionCommand command = ConversionCommand.parse(list.getObject(i));
                units.add(command);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JsonException e) {
            e.printStackTrace();
        }

        return units;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is declared without a holder type, so the holder is cast back to the
        // UnitViewHolder that createHolder always returns.
        bindHolder((UnitViewHolder) holder, position);
    }

    public void bindHolder(UnitViewHolder holder, int position) {
        // Passes the callback current at bind time; a null callback here reaches the holder's
        // click handler as null.
        holder.bind((ConversionCommand) units.get(position), this.callback);
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public UnitViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the layout params are resolved.
        View view = inflater.inflate(R.layout.item_unit, parent, false);
        return new UnitViewHolder(view);
    }
}
