/*
 * Backs the variable list with a fixed set of tokens built once in the constructor: the named
 * arguments from ArgumentFactory, then matrices A to D, then vectors A to D. A row is bound by
 * turning its token into a Row of a "symbol=" text token followed by the value, then showing it in
 * the row's number view. Resetting gives a matrix token a new zeroed matrix of the same shape and
 * gives an argument an empty row; refreshItems does this for each item and then redraws.
 */
package casio.matrix.ui;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.expr.syntax.StringToken;
import casio.expr.syntax.Token;
import casio.matrix.token.MatrixBaseToken;
import casio.matrix.token.MatrixTokenFactory;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.expr.tokens.vector.VectorFactory;
import casio.matrix.array.Matrix;
import casio.matrix.array.Row;

import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Adapter for displaying variables
 */
class VariableAdapter extends RecyclerView.Adapter {
    /**
     * A raw list whose elements are all Tokens, cast back on each read. Its order sets the row
     * positions.
     */
    private final ArrayList items = new ArrayList();
    private final LayoutInflater inflater;
    private InputStreamReader reader;

    VariableAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        loadItems();
    }

    /**
     * A matrix or vector token gets a new Matrix with its own row and column counts, cleared by
     * resetValues. Any other token must be a BaseExpression, or the cast throws
     * ClassCastException.
     */
    void updateItem(Token item) {
        if (item instanceof MatrixBaseToken) {
            MatrixBaseToken matrixToken = (MatrixBaseToken) item;
            Matrix matrix = new Matrix(matrixToken.getRowCount(), matrixToken.getColumnCount());
            matrix.resetValues();
            matrixToken.setAssociative(matrix);
        } else {
            ((BaseExpression) item).setValue(Row.empty());
        }
    }

    /**
     * Example: for an argument whose symbol is s, the result is the text "s=" followed by the
     * argument's evaluated row. For a matrix token, "s=" is followed by one token that wraps the
     * matrix. Any other token type throws UnsupportedOperationException.
     */
    Row buildExpression(Token item) {
        Row row;
        if (item instanceof MatrixBaseToken) {
            Matrix matrix = ((MatrixBaseToken) item).getMatrix();
            Token token = MatrixTokenFactory.wrap(matrix);
            row = new Row(new Token[]{token});
        } else if (item instanceof BaseExpression) {
            Row value = ((BaseExpression) item).evaluate();
            row = new Row(value);
        } else {
            throw new UnsupportedOperationException();
        }
        // Added after the value is built, so the label always comes first.
        row.prepend(new StringToken(item.getSymbol() + "="));
        return row;
    }

    private void loadItems() {
        // Arguments come first, in ArgumentFactory.NAMES order, so the matrix and vector rows come
        // after them.
        for (String term : ArgumentFactory.NAMES) {
            BaseExpression argument = ArgumentFactory.create(term);
            items.add(argument);
        }
        items.add(MatrixTokenFactory.newMatA());
        items.add(MatrixTokenFactory.newMatB());
        items.add(MatrixTokenFactory.newMatC());
        items.add(MatrixTokenFactory.newMatD());
        items.add(VectorFactory.createVectorA());
        items.add(VectorFactory.createVectorB());
        items.add(VectorFactory.createVectorC());
        items.add(VectorFactory.createVectorD());
    }

    /**
     * Returns null.
     */
    private Class getItemType() {
        return null;
    }

    public ItemViewHolder inflateHolder(ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.view_key_value, viewGroup, false);
        return new ItemViewHolder(this, view);
    }

    /**
     * Each item is reset first, and then a single full-change notice redraws every row, since
     * every value may have changed.
     */
    public void refreshItems() {
        for (Object item : items) {
            Token token = (Token) item;
            updateItem(token);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        bindHolder((ItemViewHolder) holder, position);
    }

    public void bindHolder(ItemViewHolder holder, int i) {
        Token item = (Token) items.get(i);
        Row valueRow = buildExpression(item);
        // Clearing first keeps a recycled holder from showing the previous row's text under the
        // new one.
        holder.valueView.clear();
        holder.valueView.display(valueRow);
        // A new listener on each bind ties the long press to this position's token and replaces
        // the one a recycled holder carried.
        holder.valueView.setOnLongClickListener(new ItemLongClickListener(this, item, holder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateHolder(viewGroup, viewType);
    }
}
