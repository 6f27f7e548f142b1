/*
 * Builds the tasks for an integer input: full simplification, a prime check, a Roman numeral, the
 * divisors, the digit count and two digit listings. Each call makes a new list. Both listings call
 * IntegerDigits and differ only in the extra number token passed as the base.
 */
package casio.calc.number;

import com.soltavik.tool.calc.colorful.R;
import casio.calc.result.FullSimplifyTask;
import casio.calc.result.ResourceCalculationTask;
import casio.calc.result.TaskProvider;
import casio.function.node.FunctionFactory;
import casio.expr.tokens.NumberToken;

import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.F;

public class IntegerCalculator implements TaskProvider {

    @Override
    public List getTasks() {

        List tasks = new ArrayList<>();

        tasks.add(new FullSimplifyTask());
        tasks.add(new PrimeCheckTask());
        tasks.add(new RomanNumeralTask());
        tasks.add(new DivisorsTask());

        // general integer functions
        tasks.add(new ResourceCalculationTask(R.string.length_g106f4f4c, FunctionFactory.createPlainFunction(F.IntegerLength.getSymbolName())));

        // The extra token 2 is the base, so 6 gives the digits {1, 1, 0}.
        tasks.add(new ResourceCalculationTask(R.string.list_digits_g65016c70,
                FunctionFactory.createPlainFunction(F.IntegerDigits.getSymbolName()), new NumberToken[]{new NumberToken(Integer.valueOf(2))}));
        // With base 16, each list entry is one hex digit, so 255 gives {15, 15}.
        tasks.add(new ResourceCalculationTask(R.string.list_hex_digits_gc3dfbca2,
                FunctionFactory.createPlainFunction(F.IntegerDigits.getSymbolName()),
                new NumberToken[]{new NumberToken(Integer.valueOf(16))}));

        return tasks;
    }

    public UnsupportedClassVersionError createVersionError(){

        return null;
    }

    protected Process createProcess(){

        return null;
    }

    protected Iterable createIterable(){

        return null;
    }
}
