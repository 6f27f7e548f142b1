/*
 * Holds one DoubleEvaluator with the variables x, t and y defined once, and turns function text
 * into Expression objects bound to that evaluator. parse checks every name the text uses against
 * the defined variables before building an expression. Cache.store parses a text ahead of time, so
 * later parse calls for that text return the kept object. Every Expression shares the same three
 * Variable objects, so a value set for one function is seen by all.
 */
package casio.graph.evaluation;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import math.expression.core.node.Expression;
import math.expression.core.node.Variable;

import org.matheclipse.parser.client.ast.ASTNode;
import org.matheclipse.parser.client.eval.DoubleEvaluator;

/**
 * Parses the graphed functions' text into expressions of the shared variables x (cartesian), t
 * (polar and parametric) and x, y (implicit relations). There is one instance, so every function writes the same variables:
 * set a variable, then evaluate right away.
 */
public class EvaluationContext {
    /**
     * INSTANCE must be declared before cache: static fields are initialised in text order, so the
     * Cache receives the finished instance rather than null.
     */
    public static final EvaluationContext INSTANCE = new EvaluationContext();
    /**
     * Parsed expressions by their text.
     */
    public static final Cache cache = new Cache(INSTANCE);

    private final DoubleEvaluator engine = new DoubleEvaluator(true);
    private final Variable variable = new Variable("x");
    private final Variable variableT = new Variable("t");
    private final Variable variableY = new Variable("y");

    /**
     * The constructor never reads cache, which is still null while INSTANCE is being built.
     */
    private EvaluationContext() {
        engine.defineVariable(variable.getName(), variable);
        engine.defineVariable(variableT.getName(), variableT);
        engine.defineVariable(variableY.getName(), variableY);
    }

    public Variable getVariable() {
        return variable;
    }

    public Variable getVariableT() {
        return variableT;
    }

    public Variable getVariableY() {
        return variableY;
    }

    /**
     * Parses the text, or takes the expression stored for it. Throws when the text is not an
     * expression of the known variables.
     */
    public synchronized Expression parse(String text) {
        // Only texts put through Cache.store are found here. A text handled by parse alone is not
        // kept and is parsed again the next time.
        Expression stored = cache.get(text);
        if (stored != null) {
            return stored;
        }
        ASTNode node = engine.parse(text);
        Set<String> names = new TreeSet<>();
        // Names are collected into a TreeSet, so when a text has several unknown names, the error
        // reports the alphabetically first one.
        DoubleEvaluator.getVariables(node, names);
        for (String name : names) {
            // Example: "x*a" throws on a, because only x, t and y are defined.
            if (engine.getVariable(name) == null) {
                throw new IllegalArgumentException("Unknown variable " + name + " in " + text);
            }
        }
        return new Expression(engine, node);
    }

    /**
     * Keeps the parsed form of the texts that are stored, so they are parsed once.
     */
    public static class Cache {
        private final EvaluationContext context;
        private final Map<String, Expression> expressions = new HashMap<>();

        Cache(EvaluationContext context) {
            this.context = context;
        }

        /**
         * Parses the text and keeps the result; throws when it does not parse.
         */
        public void store(String text) {
            // Parsing runs under the context's lock, outside this cache's own lock, so a failing
            // text throws before anything is stored. Storing a text already kept finds it in parse
            // and puts back the same object.
            Expression expression = context.parse(text);
            synchronized (this) {
                expressions.put(text, expression);
            }
        }

        /**
         * Package-private, so outside code reaches stored expressions only through parse.
         */
        synchronized Expression get(String text) {
            return expressions.get(text);
        }
    }
}
