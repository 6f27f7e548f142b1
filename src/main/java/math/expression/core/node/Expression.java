/*
 * Pairs a parsed tree with the evaluator that owns the variables, so evaluate re-runs the tree
 * against whatever values those variables hold now. derivative builds a new Expression on the same
 * evaluator, so a derivative reads the same variables as its source.
 */
package math.expression.core.node;

import org.matheclipse.parser.client.ast.ASTNode;
import org.matheclipse.parser.client.eval.DoubleEvaluator;

/**
 * A parsed real-valued expression of the graph variables, evaluated in double precision with
 * Symja's DoubleEvaluator. The variables' current values are read at each evaluation.
 */
public class Expression {
    private final DoubleEvaluator engine;
    private final ASTNode node;

    public Expression(DoubleEvaluator engine, ASTNode node) {
        this.engine = engine;
        this.node = node;
    }

    /**
     * The value at the variables' current values; NaN where the expression is undefined, so the
     * graph leaves a gap there.
     */
    public double evaluate() {
        try {
            return engine.evaluateNode(node);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /**
     * The symbolic derivative with respect to the variable.
     */
    public Expression derivative(Variable variable) {
        return new Expression(engine, engine.derivative(node, variable.getName()));
    }

    @Override
    public String toString() {
        return node.toString();
    }
}
