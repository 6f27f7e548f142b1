/*
 * Lists each number display mode as a row that previews the given number in that mode, with a
 * checkbox marking the mode stored in settings. The constructor reads the saved mode once through
 * loadSelection. After that, selectMode keeps the selected flags in step with settings whenever a
 * checkbox is tapped. Exponential modes also show a precision slider. Moving it stores a new
 * precision and refreshes only that row's preview.
 */
package casio.matrix.ui;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import casio.matrix.array.Row;
import casio.f.a.format.FormatMode;
import casio.f.a.format.NumberFormatter;
import casio.expr.tokens.NumberToken;
import casio.settings.AppSettings;

import com.soltavik.tool.calc.colorful.view.display.FormattedNumberView;

public class DecimalFormatAdapter extends RecyclerView.Adapter {
    /**
     * Row position indexes both this array and the options strings, so the formats string array
     * must list its labels in this same order.
     */
    private final static FormatMode[] MODES = {FormatMode.NORMAL, FormatMode.FIXED, FormatMode.SCI, FormatMode.ENG, FormatMode.ENG_SI};
    public CharSequence title;
    private final String[] options;
    /**
     * One flag per entry in MODES; loadSelection and selectMode leave at most one of them true.
     */
    private final boolean[] selected = new boolean[MODES.length];
    final NumberToken number;
    final AppSettings settings;
    private UnsupportedOperationException pendingError;
    private java.io.IOException pendingIoError;

    DecimalFormatAdapter(Context context, NumberToken numberToken) {
        this.options = context.getResources().getStringArray(R.array.formats);
        this.number = numberToken;
        this.settings = AppSettings.create(context);
        loadSelection();
    }

    /**
     * Clears every flag, sets flag k, saves MODES[k] and redraws all rows so the previously
     * checked box turns off. A negative k, such as the -1 getAdapterPosition gives when the holder
     * has no position, is ignored.
     */
    private void selectMode(int k) {
        if (k < 0 || k > selected.length) {
            return;
        }
        for (int i = 0; i < selected.length; i++) {
            selected[i] = false;
        }
        selected[k] = true;
        settings.setNumberFormat(MODES[k]);
        notifyDataSetChanged();
    }

    /**
     * Marks only the first mode equal to the saved format; if none matches, every flag stays false
     * and no row is checked.
     */
    private void loadSelection() {
        for (int i = 0; i < selected.length; i++) {
            selected[i] = false;
        }
        FormatMode numberFormat = settings.getNumberFormat();
        for (int i = 0; i < MODES.length; i++) {
            if (numberFormat == MODES[i]) {
                selected[i] = true;
                break;
            }
        }
    }

    public DecimalViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_matrix_selection, parent, false);
        return new DecimalViewHolder(view);
    }

    protected java.lang.ArrayStoreException buildError() {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((DecimalViewHolder) holder, position);
    }

    /**
     * Sets the row's label, preview, click handler and checked state, then shows or hides the
     * precision slider by whether this row's mode is exponential.
     */
    public void bindHolder(final DecimalViewHolder holder, int position) {
        holder.checkBox.setText(options[position]);
        final FormatMode mode = MODES[position];
        Row displayText = NumberFormatter.formatWithOptions(number, mode, settings);

        holder.displayView.display(displayText);
        // Reads the position when the click happens rather than capturing the bind-time position.
        holder.checkBox.setOnClickListener(v -> selectMode(holder.getAdapterPosition()));
        if (selected[position])
            holder.checkBox.setChecked(true);
        else {
            holder.checkBox.setChecked(false);
        }
        // Both branches set visibility explicitly, so a row's slider state depends only on its own
        // mode.
        if (!mode.isExponential()) {
            holder.seekBar.setVisibility(View.GONE);
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.seekBar.setVisibility(View.VISIBLE);
            holder.separator.setVisibility(View.VISIBLE);
            // Slider progress 0..9 maps to precision 1..10 through progress = precision - 1. For
            // example, a stored precision of 4 shows progress 3, and dragging to 9 stores 10.
            holder.seekBar.setMax(9);
            holder.seekBar.setProgress(settings.getPrecisionFor(mode) - 1);
            holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                    // Saves the precision before re-formatting, so the preview uses the new digit
                    // count at once.
                    settings.setPrecision(mode, i + 1);
                    Row cs = NumberFormatter.formatWithOptions(number, mode,
                            settings);
                    holder.displayView.display(cs);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always five rows, one per entry in MODES.
        return MODES.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    static class DecimalViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final FormattedNumberView displayView;
        final SeekBar seekBar;
        final View separator;

        public DecimalViewHolder(View inflater) {
            super(inflater);

            this.checkBox = inflater.findViewById(R.id.title_textview);
            this.displayView = inflater.findViewById(R.id.result);
            this.seekBar = inflater.findViewById(R.id.seekbar);
            this.separator = inflater.findViewById(R.id.divider);
            // Non-recyclable, so RecyclerView does not rebind this holder to another position once
            // it scrolls away.
            setIsRecyclable(false);

        }

        public java.io.ObjectOutputStream openStream() {
            return null;
        }

        public java.io.FilterWriter createWriter() {
            return null;
        }

        protected java.lang.UnsupportedOperationException createError() {
            return null;
        }
    }
}
