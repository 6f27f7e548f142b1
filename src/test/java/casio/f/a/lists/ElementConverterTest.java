/*
 * Parses the text 1/2Pi into a row and writes it back as text twice, each time with the
 * configuration read from the context. The first pass uses default settings, and the second comes
 * after setConfirmExit(true) is stored.
 */
package casio.f.a.lists;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import casio.calc.formula.FormulaUtils;
import casio.config.EvaluateConfig;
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
        // By default the implied product is an ordinary multiplication, applied left to right
        // after the division: 1/2*Pi.
        assertEquals("1/2*Pi", FormulaUtils.toText(row, EvaluateConfig.createFromContext(context)));
        AppSettings.create(context).setConfirmExit(true);
        // With that setting stored, the implied product binds tighter and 2Pi becomes the whole
        // denominator: 1/(2*Pi).
        assertEquals("1/(2*Pi)", FormulaUtils.toText(row, EvaluateConfig.createFromContext(context)));
    }
}
