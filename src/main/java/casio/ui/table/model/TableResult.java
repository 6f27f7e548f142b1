/*
 * Carries a computed table as three lists of x, f(x) and g(x) values. The row accessors inherited
 * from BaseResult2 are not supported and throw ReaderException, so callers must use the list
 * getters instead.
 */
package casio.ui.table.model;

import casio.f.a.parser.ReaderException;
import casio.engine.matrix.BaseResult2;
import casio.matrix.array.Row;

import java.io.Serializable;
import java.util.ArrayList;

public class TableResult extends BaseResult2 implements Serializable, Cloneable {
    private final ArrayList fxValues;
    private final ArrayList gxValues;
    private final ArrayList xValues;

    /**
     * The lists are stored without copying, so later changes made by the caller show through the
     * getters.
     */
    public TableResult(ArrayList xValues, ArrayList fxValues, ArrayList gxValues) {
        this.xValues = xValues;
        this.fxValues = fxValues;
        this.gxValues = gxValues;
    }

    public ArrayList getFxValues() {
        return this.fxValues;
    }

    public ArrayList getGxValues() {
        return this.gxValues;
    }

    /**
     * Both Row accessors always throw; code treating this object as a generic BaseResult2 must not
     * call them.
     */
    @Override
    public Row getItems() {
        throw new ReaderException();
    }

    @Override
    public Row getDefaultItems() {
        throw new ReaderException();
    }

    public ArrayList getXValues() {
        return this.xValues;
    }

    @Override
    public String toString() {
        return "TableResult{fx=" + this.fxValues + ", gx=" + this.gxValues + ", x=" + this.xValues + '}';
    }
}
