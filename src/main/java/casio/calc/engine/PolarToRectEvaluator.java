/*
 * Converts rec(r, θ) into rectangular form. It builds r·cos θ and r·sin θ as strings from the
 * node's two children, with the trig names matched to the angle unit, and evaluates each through
 * MathEvaluator.evaluateAst. For r = 2 and θ = 60 degrees the two rows hold 1 and about 1.732.
 */
package casio.calc.engine;

import casio.config.EvaluateConfig;
import casio.f.a.lists.nodes.ExprNode;
import casio.f.a.lists.nodes.TrigTranslationUtil;
import casio.engine.matrix.CartesianResult;
import casio.engine.matrix.Result;
import casio.matrix.array.Row;
import java.io.InvalidClassException;
import java.math.MathContext;
import org.matheclipse.core.interfaces.IExpr;

class PolarToRectEvaluator {
    protected MathContext context;
    public InvalidClassException fallback;

    public Result evaluatePolarToRect(Row inputExpression, ExprNode inputExpressionTree, EvaluateConfig mode) {
        MathEvaluator evaluator = MathEvaluator.getInstance();

        inputExpressionTree.format(mode);

        // Child 0 is the radius and child 1 the angle; the node needs at least two children.
        String firstBranchString = ((ExprNode) inputExpressionTree.getChildren().get(0)).format(mode);
        String secondBranchString = ((ExprNode) inputExpressionTree.getChildren().get(1)).format(mode);


        //convert angle to degrees/radians
        String firstChild = "(" + firstBranchString + ")*" + TrigTranslationUtil.applyAngleUnitName("Cos", secondBranchString, mode);
        // The radius is parenthesised so a sum keeps its precedence: r = 1+1 gives "(1+1)*" before
        // the cosine, not "1+1*".
        String secondChild = "(" + firstBranchString + ")*" + TrigTranslationUtil.applyAngleUnitName("Sin", secondBranchString, mode);
        // A copy, as in PolarEvaluator, so the caller's mode is left as it was.
        mode = mode.copy();
        mode.setComplexMode(true);
        IExpr firstExpr = evaluator.compileString(firstChild);
        // compileString only parses; evaluateAst performs the evaluation under the complex-mode
        // copy.
        Row resultFirst = MathEvaluator.evaluateAst(firstExpr, mode);
        IExpr secondExpr = evaluator.compileString(secondChild);
        Row resultSecond = MathEvaluator.evaluateAst(secondExpr, mode);
        return new CartesianResult(inputExpression, resultFirst, resultSecond);
    }
}
