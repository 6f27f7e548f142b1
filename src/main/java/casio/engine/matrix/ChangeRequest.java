package casio.engine.matrix;

import casio.matrix.array.Row;

/**
 * A result that is an expression: the input items, and the items shown for them, which are the
 * input itself unless a converted row is given.
 */
public class ChangeRequest extends BaseResult2 {

    protected final Row items;

    protected final Row displayItems;

    public ChangeRequest(Row items) {
        this(items, items);
    }

    public ChangeRequest(Row items, Row displayItems) {
        this.items = items;
        this.displayItems = displayItems;
    }

    @Override
    public Row getItems() {
        return items;
    }

    @Override
    public Row getDefaultItems() {
        return displayItems;
    }

    @Override
    public String toString() {
        return displayItems.toString();
    }
}
