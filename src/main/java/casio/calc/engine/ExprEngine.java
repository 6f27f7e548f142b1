package casio.calc.engine;

import casio.config.EvaluateConfig;
import org.h.c.l.ax;
import org.h.c.l.y;

/**
 * String and expression entry points to the symbolic engine, plus binding of variables and
 * functions.
 */
public interface ExprEngine {

    y parseString(String text);

    y simplifyExpr(y expr);

    y compileString(String text);

    y evaluateString(String text);

    y evaluateExpr(y expr);

    y evaluateInContext(y expr, EvaluateConfig config);

    void setVariable(String name, y value);

    void setFunction(ax function, y value);
}
