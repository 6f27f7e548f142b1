/*
 * Writes a positive integer input below 4000 as a Roman numeral. execute converts the argument to
 * an int and rejects anything outside 1 to 3999. It then adds a change request whose source row
 * holds the integer and whose display row holds the text produced by RomanNumeral.
 */
package casio.calc.number;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;

import casio.calc.result.CalculationTask;
import casio.calc.result.ResultCollector;
import casio.calc.engine.RomanNumeral;
import casio.config.EvaluateConfig;
import casio.engine.matrix.ChangeRequest;
import casio.expr.tokens.NumberToken;
import casio.expr.syntax.StringToken;
import casio.matrix.array.Row;

import java.io.ByteArrayInputStream;
import java.io.NotSerializableException;
import java.math.BigDecimal;

import org.matheclipse.core.interfaces.IExpr;

class RomanNumeralTask implements CalculationTask {

    public ByteArrayInputStream stream;

    protected ExceptionInInitializerError initError;

    protected NotSerializableException serialError;

    private ArithmeticException arithError;

    private StackTraceElement createTrace(){

        return null;
    }

    private BigDecimal createDecimal(){

        return null;
    }

    protected Runtime createRuntime(){

        return null;
    }

    @Override
    public String getName(Context context) {
        return context.getString(R.string.roman_numeral_g5ba37557);
    }

    @Override
    public void execute(Row variableContext, String functionName, EvaluateConfig varOptions, IExpr originalArgs,
                        ResultCollector resultCollector, Context context) {
        // The default of -1 falls inside the rejected range, so an argument with no int value adds
        // nothing.
        int n = originalArgs.toIntDefault(-1);
        // only 1..3999 can be written as a roman numeral
        if (n <= 0 || n >= 4000) {
            return;
        }
        String roman = new RomanNumeral(n).toString();
        // The source row is rebuilt from n rather than taken from variableContext, so it always
        // holds a single integer token.
        resultCollector.addResult(getName(context),
                new ChangeRequest(Row.of(new NumberToken(Integer.valueOf(n))),
                        Row.of(new StringToken(roman))));
    }
}
