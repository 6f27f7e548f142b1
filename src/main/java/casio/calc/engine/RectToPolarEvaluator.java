/*
 * Converts rectangular coordinates to polar. Two engine strings are built from the formatted x and
 * y children of the pol node, each is evaluated to a row, and both rows are packed with the input
 * into a PolarResult.
 */
package casio.calc.engine;

import casio.config.EvaluateConfig;
import casio.f.a.lists.nodes.ExprNode;
import casio.f.a.lists.nodes.TrigTranslationUtil;
import casio.engine.matrix.PolarResult;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Evaluates pol(x, y): the radius sqrt(x² + y²) and the angle ArcTan(x, y) in the configured
 * unit, the reverse of PolarToRectEvaluator.
 */
class RectToPolarEvaluator {

    public Result evaluateRectToPolar(Row inputExpression, ExprNode inputExpressionTree, EvaluateConfig mode) {
        MathEvaluator evaluator = MathEvaluator.getInstance();

        // Needs at least two children, x and y; extra children are ignored.
        String xString = ((ExprNode) inputExpressionTree.getChildren().get(0)).format(mode);
        String yString = ((ExprNode) inputExpressionTree.getChildren().get(1)).format(mode);

        // Each coordinate is bracketed so that a sum such as 1+2 is squared as a whole. Example: x
        // = 3 and y = 4 give Sqrt((3)^2+(4)^2), which evaluates to 5.
        String radiusString = "Sqrt((" + xString + ")^2+(" + yString + ")^2)";
        // The two-argument ArcTan decides the quadrant from the signs of x and y.
        String angleString = TrigTranslationUtil.applyAngleUnitName("ArcTan", xString + "," + yString, mode);
        IExpr radiusExpr = evaluator.compileString(radiusString);
        // Radius and angle are compiled and evaluated as two separate engine calls under the same
        // mode.
        Row radiusList = MathEvaluator.evaluateAst(radiusExpr, mode);
        IExpr angleExpr = evaluator.compileString(angleString);
        Row angleList = MathEvaluator.evaluateAst(angleExpr, mode);
        return new PolarResult(inputExpression, radiusList, angleList);
    }
}
