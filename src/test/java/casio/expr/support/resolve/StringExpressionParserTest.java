/*
 * Parses a short LaTeX text into tokens, inserts them into a FormulaView and checks how the layout
 * draws them. The last child of the formula container must be a superscript view. This shows that
 * the exponent is laid out as a raised power and sits at the end of the parsed expression.
 */
package casio.expr.support.resolve;

import static org.junit.Assert.assertTrue;

import casio.formula.layout.Container;
import casio.formula.layout.SuperscriptView;

import com.parser.latex.LatexParser;
import com.soltavik.tool.calc.colorful.view.display.FormulaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Text read into tokens, as the camera scan's result screen and the premium screen read it.
 */
@RunWith(RobolectricTestRunner.class)
public class StringExpressionParserTest {

    /** A scanned x^2+1 (read back from the engine as 1+x^2) is drawn with its power raised. */
    @Test
    public void parsedPowerIsDrawnRaised() {
        FormulaView view = new FormulaView(RuntimeEnvironment.getApplication());
        view.insertToken(new LatexParser().parse("x^2+1"));
        Container formula = view.getFormulaView();
        assertTrue(formula.getChildAt(formula.getChildCount() - 1) instanceof SuperscriptView);
    }
}
