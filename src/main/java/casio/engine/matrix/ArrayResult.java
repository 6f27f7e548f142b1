/*
 * Holds a list of values together with the result items that display them, and exposes the list
 * through ListedResult. getDefaultItems returns the stored items row. getItems returns a new empty
 * row.
 */
package casio.engine.matrix;

import java.io.FileInputStream;
import java.util.ArrayList;

import casio.matrix.array.Row;

/**
 * 表示带列表的结果
 */
public class ArrayResult extends BaseResult2 implements ListedResult {
    public AssertionError assertionError;

    protected ArithmeticException arithmeticError;

    private FileInputStream input;

    /**
     * 结果中的列表
     */
    private final ArrayList values;

    /**
     * 结果项
     */
    private final Row items;

    /**
     * Constructs the ArrayResult.
     *
     * @param matrixs  结果中的列表
     * @param items    结果项
     */
    public ArrayResult(ArrayList matrixs, Row items) {
        values = matrixs;
        this.items = items;
    }

    @Override
    public ArrayList getList() {
        // The list passed to the constructor is returned as is, so changes made through it are
        // visible to every holder.
        return values;
    }

    @Override
    public Row getItems() {
        return new Row();
    }

    @Override
    public Row getDefaultItems() {
        return items;
    }

    @Override
    public String toString() {

        // A one-item row prints as that item's own text instead of the row's bracketed form.
        if (items.size() == 1) {
            return items.get(0).toString();
        }

        return items.toString();
    }


}
