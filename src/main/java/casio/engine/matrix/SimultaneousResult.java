/*
 * Holds the equation items and a result row built once in the constructor. getItems returns the
 * copied equations, and getDefaultItems returns the built row.
 */
package casio.engine.matrix;

import casio.expr.syntax.StringToken;
import casio.matrix.array.Row;

public class SimultaneousResult extends BaseResult2 {

    private final Row equationItems;

    /** &lt;Left Row&gt; ; R=&lt;Right Row&gt; */
    private final Row resultItems;

    protected Double decimalValue;

    private UnsatisfiedLinkError linkError;

    public SimultaneousResult(Row equ, Row left, Row right) {

        this.equationItems=new Row(equ);

        this.resultItems=new Row();
        // A left row of x=1 and a right row of 2 give the tokens x=1, "; ", "R=", 2.
        resultItems.addAll(left);
        resultItems.add(new StringToken("; "));
        resultItems.add(new StringToken("R="));
        resultItems.addAll(right);
    }

    @Override
    public Row getItems() {
        return equationItems;
    }

    @Override
    public Row getDefaultItems() {
        return resultItems;
    }


    private Byte create(){
        return null;
    }

    public ArrayIndexOutOfBoundsException getDecimalValue(){
        return null;
    }
}
