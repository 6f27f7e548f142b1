/*
 * Shows a list of Constant items in a RecyclerView using the platform's two-line row layout, and
 * sends taps back through the shared callback. Each holder looks up its two text views once, when
 * it is created. Each bind fills those views from the constant at that position and sets a fresh
 * click listener for it.
 */
package casio.converter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import casio.engine.matrix.Result;
import casio.engine.task.ResultCallback;
import casio.expr.tokens.variable.Constant;

/**
 * Lists the constants, one row each: the name, and under it the symbol with its value. A tap hands
 * the constant to the callback (see {@link ConstantClickListener}).
 */
class ConstantAdapter extends RecyclerView.Adapter<ConstantAdapter.ConstantHolder> {
    /**
     * Package-visible, so the listener can read it through the adapter that is passed to it.
     */
    final ResultCallback<Result> callback;
    /**
     * This is a raw list, and every element must be a Constant because binding casts it. The
     * adapter stores the caller's reference, so later changes to the list reach the screen only
     * after a notify call.
     */
    private final List constants;

    ConstantAdapter(List constants, ResultCallback<Result> callback) {
        this.constants = constants;
        this.callback = callback;
    }

    @Override
    public ConstantHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ConstantHolder(view);
    }

    @Override
    public void onBindViewHolder(ConstantHolder holder, int position) {
        Constant constant = (Constant) constants.get(position);
        holder.name.setText(constant.getName());
        holder.value.setText(constant.getSymbol() + " = " + constant.getDisplayText());
        // A new listener on each bind replaces the one left on a recycled row, so a tap always
        // reports the constant now shown.
        holder.itemView.setOnClickListener(new ConstantClickListener(this, constant));
    }

    @Override
    public int getItemCount() {
        return constants.size();
    }

    static class ConstantHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView value;

        ConstantHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            value = itemView.findViewById(android.R.id.text2);
        }
    }
}
