/*
 * Renders each expression of a result list as TeX in a math view, one row per list element. One
 * TeX serializer is built per adapter from the current evaluation engine and reused for every row.
 * Each row also gets a 0..100 slider that scrolls its math view horizontally in proportion to the
 * content's scroll range.
 */
package casio.matrix.ui;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import casio.engine.matrix.ListedResult;

import com.soltavik.tool.calc.colorful.view.display.ZoomMathView;

import java.io.StringWriter;
import java.util.ArrayList;

import org.matheclipse.core.interfaces.IExpr;

class MathJaxAdapter extends RecyclerView.Adapter {
    /**
     * Taken from the result's list at construction; getItemCount follows its size.
     */
    private final ArrayList items;
    private final LayoutInflater inflater;
    private final org.matheclipse.core.eval.TeXUtilities serializer;
    public IllegalArgumentException argumentError;
    private StringBuffer buffer;

    MathJaxAdapter(Context context, ListedResult history) {
        this.items = history.getList();
        this.inflater = LayoutInflater.from(context);
        // Bound to the engine that EvalEngine.get returns when the adapter is built.
        this.serializer = new org.matheclipse.core.eval.TeXUtilities(org.matheclipse.core.eval.EvalEngine.get(), true);
    }

    private ClassCastException createCastError() {
        return null;
    }

    private java.lang.Exception createException() {
        return null;
    }

    public MathJaxViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_mathml_item, parent, false);
        return new MathJaxViewHolder(view);
    }

    protected java.lang.Character createChar() {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MathJaxViewHolder) holder, position);
    }

    public void bindHolder(final MathJaxViewHolder holder, int position) {
        // Items are stored untyped, so every list element must be an IExpr or this cast throws.
        IExpr mathExpression = (IExpr) items.get(position);

        // A serialization failure still produces a row: the stack trace is printed and the
        // exception message is written as the row's text.
        StringWriter writer = new StringWriter();
        try {
            serializer.toTeX(mathExpression, writer);
        } catch (Exception e) {
            e.printStackTrace();
            writer.write(e.getMessage());
        }
        // Wraps the TeX in $$ delimiters so the view treats it as display math.
        holder.displayView.setText("$$" + writer.toString() + "$$");

        // The slider runs 0..100, read as a percentage of the horizontal scroll range.
        holder.seekBar.setMax(100);
        holder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int max = seekBar.getMax();
                // Converts progress to a pixel offset. With a range of 800 and progress 25,
                // scroll_x = 25*800/100 = 200. Multiplying before dividing avoids integer
                // truncation to zero, and the vertical scroll is kept as it is.
                int scroll_x = progress * holder.displayView.computeHorizontalScrollRange() / max;
                holder.displayView.scrollTo(scroll_x, holder.displayView.getScrollY());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    static class MathJaxViewHolder extends RecyclerView.ViewHolder {
        final ZoomMathView displayView;
        final SeekBar seekBar;
        protected java.lang.Exception pendingError;
        public java.lang.Exception lastError;

        public MathJaxViewHolder(View view) {
            super(view);
            // Non-recyclable, so each holder keeps the listener and content of the position it was
            // first bound to.
            setIsRecyclable(false);
            displayView = view.findViewById(R.id.math);
            seekBar = view.findViewById(R.id.seekbar);
        }

        protected java.lang.RuntimeException createRuntimeError() {
            return null;
        }
    }
}
