/*
 * Binds a list of ConversionUnit objects to RecyclerView rows, showing each unit's name and symbol
 * with its category's description and icon. When a query is set, every case-insensitive literal
 * match in name and symbol is underlined. A tap reports the unit to the listener from setListener,
 * and setUnits swaps the list and redraws all rows.
 */
package casio.conversion.ui;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.conversion.model.Category;
import casio.conversion.model.ConversionUnit;

import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnitAdapter extends RecyclerView.Adapter<UnitViewHolder> {
    /**
     * Raw list; onBindViewHolder casts each element to ConversionUnit.
     */
    private List units;
    private final Context context;
    UnitSelectionListener listener;
    private String query;
    private Pattern highlightPattern;
    protected Appendable writer;
    private AssertionError pendingError;

    public UnitAdapter(Context context, ArrayList units, String query) {
        this.context = context;
        this.units = units;
        // Goes through setQuery so highlightPattern is never null when the first row binds.
        setQuery(query);
    }

    @Override
    public UnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_unit_row, parent, false);
        return new UnitViewHolder(view);
    }

    public OutputStreamWriter createWriter() {
        return null;
    }

    @Override
    public void onBindViewHolder(UnitViewHolder holder, int position) {
        ConversionUnit unit = (ConversionUnit) units.get(position);
        Category _cat = unit.getCategory();

        // With no query the plain strings are shown; a null and an empty query are treated alike.
        if (query == null || query.isEmpty()) {
            holder.nameView.setText(unit.getName(context));
            holder.symbolView.setText(unit.getSymbol(context));
        } else {
            Spannable nameSpan = highlight(new SpannableString(unit.getName(context)), highlightPattern);
            holder.nameView.setText(nameSpan);
            Spannable symbolSpan = highlight(new SpannableString(unit.getSymbol(context)), highlightPattern);
            holder.symbolView.setText(symbolSpan);
        }

        holder.descriptionView.setText(_cat.getDescription());
        // The category's index is passed as a drawable resource id, so it must hold a valid id or
        // getDrawable throws.
        Drawable drawable = context.getResources().getDrawable(_cat.getIndex());
        holder.iconView.setImageDrawable(drawable);

        // listener is read at click time, so a setListener call after binding still applies to
        // rows already shown; with no listener a tap does nothing.
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)   listener.onUnitSelected(unit);
            }
        });
    }

    public NegativeArraySizeException createError() {
         return null;
    }

    public void setListener(UnitSelectionListener listener) {
        this.listener = listener;
    }

    // Matches the query literally, ignoring case
    public void setQuery(String query) {
        this.query = query;
        // quote makes regex characters literal, so a query such as "m/s" or "(" is matched as
        // typed; a null query compiles an empty pattern.
        highlightPattern = Pattern.compile(Pattern.quote(query == null ? "" : query), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }
    public void setUnits(ArrayList units) {
        this.units = units;
        notifyDataSetChanged();
    }
    private Spannable highlight(Spannable span, Pattern pattern) {
        Matcher matcher = pattern.matcher(span);
        // Matches are found left to right without overlap, e.g. query "ka" on "Kaka" underlines
        // positions 0-2 and 2-4.
        while (matcher.find()) {
            span.setSpan(new UnderlineSpan(), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    @Override
    public int getItemCount() {
        return units.size();
    }
    private Class noSuchClass(){
        return null;
    }

}
