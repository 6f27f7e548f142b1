/*
 * Checks that once the relations are registered, the evaluator gives exact multiples of Pi for
 * points in three quadrants and on the y axis.
 */
package ti84.graphing;

import static org.junit.Assert.assertEquals;

import com.soltavik.tokens.TokenNameFunctions;
import org.junit.Test;
import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.F;

/**
 * The two-argument ArcTan rule as MathFunctions registers it: y / x shifted into the right
 * quadrant, Indeterminate at the origin.
 */
public class InverseTrigRelationsTest {

    @Test
    public void quadrantsAndOrigin() {
        ExprEvaluator evaluator = new ExprEvaluator(new EvalEngine(true), true, (short) 0);
        TokenNameFunctions.register(InverseTrigRelations.relations);
        // Here x=-1, y=1: y/x=-1 gives -Pi/4, moved up by Pi into the second quadrant as 3/4 Pi;
        // with y=-1 instead it is moved down to -3/4 Pi.
        assertEquals(F.Times(F.QQ(3, 4), F.Pi), evaluator.eval("ArcTan(-1,1)"));
        assertEquals(F.Times(F.QQ(-3, 4), F.Pi), evaluator.eval("ArcTan(-1,-1)"));
        assertEquals(F.Times(F.C1D4, F.Pi), evaluator.eval("ArcTan(1,1)"));
        assertEquals(F.CPiHalf, evaluator.eval("ArcTan(0,2)"));
        assertEquals(F.Indeterminate, evaluator.eval("ArcTan(0,0)"));
    }
}
