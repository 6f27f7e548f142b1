/*
 * Holds a list of entries given at construction and returns that same list from getEntries. Asking
 * it for items or default items always throws ReaderException, so callers must read the entries
 * instead of rows.
 */
package casio.engine.matrix;

import java.io.FilterReader;
import java.util.List;

import casio.f.a.parser.ReaderException;
import casio.matrix.array.Row;

public class ListResult extends BaseResult2 {

    protected Double value;

    protected InstantiationException instantiationError;

    private NoSuchMethodError methodError;

    private List entries;

    public ListResult(List entries) {
        this.entries = entries;
    }

    public List getEntries() {
        return entries;
    }


    @Override
    public Row getItems() {
        throw new ReaderException();
    }

    @Override
    public Row getDefaultItems() {
        throw new ReaderException();
    }


    public FilterReader getReader(){
        return null;
    }
}
