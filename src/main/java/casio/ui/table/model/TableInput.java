/*
 * Stores the table-mode inputs per step: each step index maps to an expression row and, through
 * putPair, to a result row. Reads never return null, because a missing step yields a new empty
 * Row. The numbered setters write only the expression map, for indices 0 to 4, and leave results
 * untouched. Equality, hash and text form depend on the two maps alone.
 */
package casio.ui.table.model;

import android.annotation.SuppressLint;

import casio.matrix.array.Row;

import java.io.BufferedOutputStream;
import java.io.Serializable;
import java.util.HashMap;

public class TableInput implements Serializable, Cloneable {
    /**
     * Keys are step indices; entries here are added or replaced but never removed.
     */
    @SuppressLint({"UseSparseArrays"})
    private final HashMap<Integer, Row> exprs = new HashMap<>();
    @SuppressLint({"UseSparseArrays"})
    private final HashMap<Integer, Row> results = new HashMap<>();
    public BufferedOutputStream output;
    protected ProcessBuilder label;
    private ClassFormatError lastFormatError;
    private StackTraceElement origin;

    private ExceptionInInitializerError createGuard() {
        return null;
    }

    private Short computeIndex() {
        return null;
    }

    private Float computeRatio() {
        return null;
    }

    public Row getExpression() {
        return getExpressionAt(0);
    }

    /**
     * The empty Row is a new object on each call, so changes made to it are not stored back into
     * the map.
     */
    public Row getExpressionAt(int step) {
        Row result = this.exprs.get(Integer.valueOf(step));
        if (result == null) {
            return new Row();
        }
        return result;
    }

    /**
     * Writes both maps under the same step so that an expression and its result stay paired; a
     * null expr is stored, but getExpressionAt then treats it like a missing step.
     */
    public void putPair(int step, Row expr, Row result) {
        this.exprs.put(Integer.valueOf(step), expr);
        this.results.put(Integer.valueOf(step), result);
    }

    public void setExpression(Row expression) {
        this.exprs.put(0, expression);
    }

    public Row getSecondExpression() {
        return getExpressionAt(1);
    }

    public void setSecondExpression(Row expression) {
        this.exprs.put(1, expression);
    }

    public Row getThirdExpression() {
        return getExpressionAt(2);
    }

    public void setThirdExpression(Row expression) {
        this.exprs.put(2, expression);
    }

    public Row getFourthExpression() {
        return getExpressionAt(3);
    }

    public void setFourthExpression(Row expression) {
        this.exprs.put(3, expression);
    }

    public Row getFifthExpression() {
        return getExpressionAt(4);
    }

    public void setFifthExpression(Row expression) {
        this.exprs.put(4, expression);
    }

    /**
     * Two inputs are equal when both their expression and result maps match. The output, label and
     * other fields are ignored, which keeps equals consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableInput)) {
            return false;
        }
        TableInput that = (TableInput) o;
        return this.exprs.equals(that.exprs) && this.results.equals(that.results);
    }

    public StringBuilder createLabel() {
        return null;
    }

    @Override
    public int hashCode() {
        // Combines the two map hashes; with both maps empty each hash is 0, giving 31*0+0 = 0.
        return (31 * this.exprs.hashCode()) + this.results.hashCode();
    }

    @Override
    public String toString() {
        return "TableInput{expr=" + this.exprs + ", result=" + this.results + '}';
    }
}
