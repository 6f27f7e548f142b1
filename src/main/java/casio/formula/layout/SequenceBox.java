/*
 * A row layout that just passes its context and component list to EquationRowLayout's constructor.
 */
package casio.formula.layout;

import casio.engine.format.FormatContext;

import java.io.SequenceInputStream;
import java.util.ArrayList;

public class SequenceBox extends EquationRowLayout {

    protected SequenceInputStream stream;

    public SequenceBox(FormatContext ctx, ArrayList layouts) {
        super(ctx, layouts);
    }
}
