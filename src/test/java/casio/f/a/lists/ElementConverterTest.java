package casio.f.a.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import casio.calc.formula.FormulaUtils;
import casio.config.EvaluateConfig;
import casio.f.a.parser.error.TokenizedException;
import casio.matrix.array.Row;
import casio.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rows read into expression trees.
 */
@RunWith(RobolectricTestRunner.class)
public class ElementConverterTest {

    /** A value right after an operand is multiplied by it, read as the first launch's dialog set. */
    @Test
    public void impliedProductFollowsTheSetting() {
        Context context = RuntimeEnvironment.getApplication();
        Row row = FormulaUtils.parse("1/2Pi");
        assertEquals("1/2*Pi", FormulaUtils.toText(row, EvaluateConfig.createFromContext(context)));
        AppSettings.create(context).setConfirmExit(true);
        assertEquals("1/(2*Pi)", FormulaUtils.toText(row, EvaluateConfig.createFromContext(context)));
    }

    /** A plain variable where a braced variable list belongs gives the argument error. */
    @Test
    public void plainVariableForAVariableListIsAnArgumentError() {
        Context context = RuntimeEnvironment.getApplication();
        Row row = FormulaUtils.parse("GroebnerBasis({x^2-y,y-1},x)");
        try {
            FormulaUtils.toText(row, EvaluateConfig.createFromContext(context));
            fail("x is not a { } list");
        } catch (TokenizedException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Argument error, { } expected;"));
        }
    }
}
