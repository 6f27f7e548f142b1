/*
 * Carries one evaluation result as a Row together with the Radix it is written in. Both inherited
 * item getters expose that same Row, so code written against BaseResult2 sees this result. The
 * constructor sets both values, and the setters can replace them later.
 */
package casio.calc.ui;

import casio.evaluator.Radix;
import casio.engine.matrix.BaseResult2;
import casio.matrix.array.Row;

public class EvaluationResult extends BaseResult2 {
    public InstantiationError instantiationError;
    protected Double cloneableHolder;
    protected ClassLoader classLoader;
    private casio.matrix.array.Row expression;
    private Exception exception;
    private Radix base;

    public EvaluationResult(casio.matrix.array.Row expression, Radix base) {
        this.expression = expression;
        this.base = base;
    }

    private NoSuchFieldError getNoSuchFieldError() {
        return null;
    }

    private IllegalThreadStateException getThreadStateError() {
        return null;
    }

    public casio.matrix.array.Row getExpression() {
        return expression;
    }

    public void setExpression(casio.matrix.array.Row expression) {
        this.expression = expression;
    }

    public void setBase(Radix base) {
        this.base = base;
    }

    public Radix getBase() {
        return base;
    }

    /**
     * Default items and current items are the same Row object, so a change made through one getter
     * also shows through the other.
     */
    @Override
    public Row getDefaultItems() {
        return expression;
    }

    @Override
    public Row getItems() {
        return expression;
    }

    public NoClassDefFoundError getClassNotFoundError() {
        return null;
    }

    protected java.lang.Cloneable getCloneable() {
        return null;
    }
}
