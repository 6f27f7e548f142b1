/*
 * Renders a list of chemical equations, one card per item. Each card shows the formatted equation
 * as its title and a description block that can be expanded. When a card is bound, the adapter
 * picks the Vietnamese description if the device language is "vi" and the English one otherwise.
 * It then builds bold-labelled condition, process and phenomenon lines from that description.
 * Whether each card is expanded is kept in a per-position flag array. The caller must fill that
 * array through setItems, which also replaces the list and refreshes the view.
 */
package casio.chemistry.equations;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import casio.chemistry.ChemistryTextFormatter;
import casio.chemistry.model.Equation;
import casio.chemistry.model.EquationDescription;

import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class EquationAdapter extends RecyclerView.Adapter<EquationViewHolder> {
    protected InputStreamReader reader;
    public BigInteger bigValue;
    private ObjectOutputStream outputStream;
    private Context      context;
    /**
     * One open/closed flag per adapter position. It is recreated, all false, by every setItems
     * call, so expansion state never survives a new list.
     */
    boolean[]     expanded;
    /**
     * Backing list that setItems refills in place. getItemCount is 0 until the first setItems, so
     * binding never reads expanded before it exists.
     */
    private List<Equation> items = new ArrayList<>();

    public EquationAdapter(Context context) {
        this.context = context;
    }

    /**
     * The bold span covers the whole text with an exclusive end. When the builder then appends ":
     * " after this text, that separator does not inherit the bold style.
     */
    private SpannableString makeBold(String text) {
        SpannableString str = new SpannableString(text);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }


    /**
     * Assembles up to three sections: conditions, process and phenomenon. Each is skipped when its
     * source is empty. An empty result means the description has nothing to show. Example:
     * conditions {temperature → 500°C}, empty process, phenomenon "gas" gives "<bold condition
     * label>: <temperature label>: 500°C", a newline, then "<bold phenomena label>: gas".
     */
    private SpannableStringBuilder buildDescription(Equation equation, EquationDescription description) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!description.getConditions().isEmpty()) {
            builder.append(makeBold(context.getString(R.string.chemistry_condition))).append(": ");
            // Conditions are copied to a list so the index can decide where commas go. Their order
            // is whatever the map's entry set yields.
            ArrayList<Map.Entry<String, String>> list = new ArrayList<>(description.getConditions().entrySet());
            for (int i = 0; i < list.size(); i++) {
                Map.Entry<String, String> next = list.get(i);
                String key = next.getKey();
                if (i != 0) {
                    builder.append(", ");
                }
                // Only temperature, solvent and catalyst get a localized label. Any other key adds
                // just its value, with no label.
                switch (key) {
                    case "temperature":
                        builder.append(context.getString(R.string.chemistry_temperature)).append(": ");
                        break;
                    case "solvent":
                        builder.append(context.getString(R.string.equations_material)).append(": ");
                        break;
                    case "catalyst":
                        builder.append(context.getString(R.string.chemistry_catalyst)).append(": ");
                        break;
                }
                builder.append(next.getValue());
            }
        }
        if (!description.getProcess().isEmpty()) {
            // A newline is added only when an earlier section wrote something, so the text never
            // starts with a blank line.
            if (builder.length() != 0) {
                builder.append("\n");
            }
            builder.append(makeBold(context.getString(R.string.chemistry_progress))).append(": ")
                    .append(description.getProcess());
        }
        if (!description.getPhenomenon().isEmpty()) {
            if (builder.length() != 0) {
                builder.append("\n");
            }
            builder.append(makeBold(context.getString(R.string.chemistry_phenomena))).append(": ")
                    .append(description.getPhenomenon());
        }
        return builder;
    }

    @NonNull
    @Override
    public EquationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.chemistry_item_equation, parent, false);
        return new EquationViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final EquationViewHolder holder, final int position) {
        final Equation equation = items.get(position);
        holder.titleText.setText(ChemistryTextFormatter.formatFormula(equation.getEquation()));
        EquationDescription description;
        // Any language other than "vi" falls back to the "en" description.
        String lang = Locale.getDefault().getLanguage();
        if ("vi".equals(lang)) {
            description = equation.getLanguages().get("vi");
        } else {
            description = equation.getLanguages().get("en");
        }
        SpannableStringBuilder builder = buildDescription(equation, description);
        // With no description text, both the header and the detail are hidden, so the card shows
        // only the title.
        if (builder.length() == 0) {
            holder.header.setVisibility(View.GONE);
            holder.detailText.setVisibility(View.GONE);
        } else {
            holder.header.setVisibility(View.VISIBLE);
            if (expanded[position]) {
                holder.detailText.setVisibility(View.VISIBLE);
            } else {
                holder.detailText.setVisibility(View.GONE);
            }
            // Tapping the header flips the detail's visibility. It also stores the new state in
            // expanded, so a recycled view rebinds to the same open or closed state.
            holder.header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean expand = expanded[position];
                    if (expand) {
                        holder.detailText.setVisibility(View.GONE);
                    } else {
                        holder.detailText.setVisibility(View.VISIBLE);
                    }
                    expanded[position] = !expand;
                }
            });
            holder.detailText.setText(builder);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the given equations into items and sizes a fresh expanded array to match. It then
     * redraws the whole list.
     */
    public void setItems(List equations) {
        items.clear();
        items.addAll(equations);
        expanded = new boolean[equations.size()];
        notifyDataSetChanged();
    }
}
