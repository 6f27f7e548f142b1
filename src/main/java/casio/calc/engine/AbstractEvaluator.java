/*
 * Turns a row of tokens into a Result. evaluate rejects an empty row, then asks the subclass for a
 * function token through getFunctionType. If that token is non-null, it copies the config and the
 * row. It registers the row's plain variable names plus x and y, switches to symbolic calculation,
 * and wraps the row as function( ... ). Either way the row ends in
 * MathEvaluator.evaluateWithSpecialOutput2. A null token leaves the row and config as the caller
 * passed them.
 */
package casio.calc.engine;

import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.f.a.parser.error.TokenException;
import casio.engine.matrix.Result;
import casio.expr.syntax.Token;
import casio.f.d.bracket.BracketFactory;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.expr.tokens.variable.BaseExpression;
import casio.matrix.array.Row;

import java.io.StreamTokenizer;

public abstract class AbstractEvaluator implements Evaluator {

    protected ArrayStoreException storeError;
    private NoSuchMethodException pendingLookupError() {
        return null;
    }

    protected Error defaultError() {
        return null;
    }

    protected Throwable error;

    /**
     * Supplies the token that wraps the row; returning null skips the symbolic wrapping and
     * variable registration in evaluate.
     */
    protected abstract Token getFunctionType();

    public IncompatibleClassChangeError pendingChangeError() {
        return null;
    }
    private StreamTokenizer tokenizer;
    private Number cachedNumber;

    // Names of plain variables in the row that take no arguments
    private static androidx.collection.ArraySet collectVariables(Row row) {
        androidx.collection.ArraySet vars = new androidx.collection.ArraySet();
        for (Token t : row) {
            if (t instanceof BaseExpression) {
                if (ArgumentFactory.isPlainVariable((BaseExpression) t)) {
                    // Only names with an empty argument list are kept, so a call such as f(x) is
                    // skipped; a name seen twice is stored once in the set.
                    if (((BaseExpression) t).getArguments().isEmpty()) {
                        vars.add(((BaseExpression) t).getName());
                    }
                }
            }
        }
        return vars;
    }

    @Override
    public Result evaluate(Row row, EvaluateConfig config) {
        // An empty row throws TokenException before any wrapping or evaluation.
        if (row.isEmpty()) {
            throw new TokenException();
        }
        Token startFunction = getFunctionType();
        if (startFunction != null) {
            // Wrap the row as function( ... ) and evaluate it symbolically
            config = config.copy();
            androidx.collection.ArraySet vars = collectVariables(row);
            // x and y are always registered, even when the row never uses them.
            vars.add("x");
            vars.add("y");
            config.addVariables(vars);
            config.setCalculateType(CalculateType.SYMBOLIC);
            row = row.copy();
            // Indices 0 and 1 put the function token and an opening parenthesis in front, and the
            // closing one is appended, so [a, +, b] becomes [F, (, a, +, b, )].
            row.add(0, startFunction);
            row.add(1, BracketFactory.parenthesesOpen());
            row.add(BracketFactory.parenthesesClose());
        }
        return MathEvaluator.evaluateWithSpecialOutput2(row, config, false);

    }
}
