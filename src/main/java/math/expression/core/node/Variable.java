/*
 * A DoubleVariable that starts at 0 and also keeps its name. The name is used to take derivatives
 * and to print the variable as name=value, for example x=0.0.
 */
package math.expression.core.node;

import org.matheclipse.parser.client.eval.DoubleVariable;

/**
 * A named variable whose value the expressions that use it read when evaluated.
 */
public class Variable extends DoubleVariable {
    private final String name;

    public Variable(String name) {
        super(0);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name + "=" + getValue();
    }
}
