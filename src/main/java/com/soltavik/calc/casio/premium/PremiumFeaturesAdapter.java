/*
 * Turns the feature list into two kinds of row. Action rows show a numbered title, an optional
 * summary and an optional button that forwards the item's Intent. Calculation rows show a parsed
 * expression and its evaluated result. getItemViewType reads each item's viewType,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Each bind of a
 * calculation row starts a CalculateTask, which evaluates in the background using the shared
 * EvaluateConfig singleton and sets the output only if the view still exists.
 */
package com.soltavik.calc.casio.premium;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import core.expression.model.Expression;
import core.engine.config.AngleUnit;
import core.engine.config.EvaluateConfig;
import core.engine.config.EvaluateMode;
import core.engine.config.NumberDomain;
import core.engine.evaluator.Evaluator;
import core.engine.result.EvaluateResult;
import core.parser.InputParser;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.premium.model.CalculateItem;
import com.soltavik.calc.casio.premium.model.SimpleItem;
import com.soltavik.calc.casio.view.display.NaturalView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PremiumFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Read when a button is clicked rather than at bind time, so setting it after binding still
     * takes effect; clicks are ignored while it is null.
     */
    private OnActionClickListener actionListener;
    private ArrayList<SimpleItem> items;

    public PremiumFeaturesAdapter(Context context, ArrayList<SimpleItem> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The branch follows the holder kind, not the item's class; since CalculateItem extends
        // SimpleItem, testing the item would send calculation rows down the first branch.
        if (viewHolder instanceof SimpleViewHolder) {
            final SimpleItem item = items.get(position);
            SimpleViewHolder holder = (SimpleViewHolder) viewHolder;
            holder.bind(position, item);
            if (item.getIntent() != null) {
                holder.actionButton.setVisibility(View.VISIBLE);
                // The click listener captures this item, so each button forwards its own Intent.
                holder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            Intent intent = item.getIntent();
                            actionListener.onActionClick(intent);
                        }
                    }
                });
            } else {
                holder.actionButton.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof CalculateViewHolder) {
            // The cast holds because a calculation holder is only created for viewType 2, which
            // CalculateItem sets in its constructor.
            CalculateItem item = (CalculateItem) items.get(position);
            ((CalculateViewHolder) viewHolder).bind(position, item);
        }

    }

    public void setActionListener(OnActionClickListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's viewType field, which is 2 for a CalculateItem.
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 inflates the action layout and type 2 the calculate layout; any other value
        // throws with the type in the message.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.list_item_premium_feature_action, parent, false);
            viewHolder = new SimpleViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.list_item_premium_feature_calculate, parent,
                    false);
            viewHolder = new CalculateViewHolder(view);
        } else {
            throw new RuntimeException("Type unexpected " + viewType);
        }
        return viewHolder;
    }

    public interface OnActionClickListener {
        void onActionClick(Intent intent);
    }

    static class SimpleViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView summaryView;
        final View actionButton;

        SimpleViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.txt_title);
            summaryView = v.findViewById(R.id.txt_summary);
            actionButton = v.findViewById(R.id.btn_action);
        }

        @SuppressLint("SetTextI18n")
        void bind(int position, SimpleItem item) {
            // Numbering is one-based, so position 0 with the title "Remove ads" renders as "1.
            // Remove ads".
            titleView.setText((position + 1) + ". " + item.title);
            // A null summary hides the view with GONE, so it takes no space.
            if (item.getSummary() != null) {
                summaryView.setVisibility(View.VISIBLE);
                summaryView.setText(item.getSummary());
            } else {
                summaryView.setVisibility(View.GONE);
            }
        }
    }

    static class CalculateViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final NaturalView inputView;
        final NaturalView outputView;

        CalculateViewHolder(View v) {
            super(v);
            // Opting out of recycling keeps each holder tied to the item whose background
            // evaluation writes into its output view.
            setIsRecyclable(false);
            titleView = v.findViewById(R.id.txt_title);
            inputView = v.findViewById(R.id.display_input);
            outputView = v.findViewById(R.id.display_output);
        }

        @SuppressLint("SetTextI18n")
        void bind(int position, CalculateItem data) {
            titleView.setText((position + 1) + ". " + data.title);
            // Parsing runs on the calling thread; only the evaluation is moved off it.
            Expression input = InputParser.parse(data.expression);

            inputView.setExpression(input);
            // A new task is started on every bind, and its result replaces the output expression
            // when it arrives.
            new CalculateTask(outputView, data.engine, input).execute();
        }
    }

    private static class CalculateTask extends AsyncTask<Void, Void, EvaluateResult> {
        /**
         * The weak reference lets the output view be garbage-collected if the row goes away before
         * evaluation ends.
         */
        private final WeakReference<NaturalView> viewRef;
        private final Evaluator engine;
        private final Expression input;

        CalculateTask(NaturalView output, Evaluator engine, Expression input) {
            this.viewRef = new WeakReference<>(output);
            this.engine = engine;
            this.input = input;
        }

        @Override
        protected EvaluateResult doInBackground(Void... params) {
            // These settings are written into the shared singleton, and nothing here restores the
            // earlier values, so later readers of EvaluateConfig see symbolic mode, radians, the
            // complex domain and exact results.
            EvaluateConfig preference = EvaluateConfig.getInstance();
            preference.setEvaluateMode(EvaluateMode.SYMBOLIC);
            preference.setAngleUnit(AngleUnit.RADIAN);
            preference.setNumberDomain(NumberDomain.COMPLEX);
            preference.setExactResult(true);
            // Any exception is printed and becomes a null result, which onPostExecute skips, so
            // the output view stays unchanged.
            try {
                return engine.evaluate(input, EvaluateConfig.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(EvaluateResult result) {
            super.onPostExecute(result);
            // Skips the update when evaluation failed or the view has been collected.
            if (result != null && viewRef.get() != null) {
                viewRef.get().setExpression(result.getExpression());
            }
        }
    }
}
