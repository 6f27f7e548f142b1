/*
 * Click listener for one row of the constants list that turns the tapped constant into a
 * single-token change request for the adapter's callback.
 */
package casio.converter.ui;

import android.view.View;

import casio.engine.matrix.ChangeRequest;
import casio.expr.tokens.variable.Constant;
import casio.expr.syntax.Token;
import casio.matrix.array.Row;

class ConstantClickListener implements View.OnClickListener {
    final ConstantAdapter adapter;
    final Constant constant;

    ConstantClickListener(ConstantAdapter adapter, Constant constant) {
        this.adapter = adapter;
        this.constant = constant;
    }

    @Override
    public void onClick(View view) {
        // The lone constant becomes a one-element Token array, wrapped in a Row and then a
        // ChangeRequest, so the receiver gets it as an expression edit.
        adapter.callback.onResult(new ChangeRequest(new Row(new Token[]{constant})));
    }
}
