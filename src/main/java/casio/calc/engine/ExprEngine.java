/*
 * Contract for an expression engine that parses, compiles, simplifies and evaluates text or IExpr
 * values, optionally under an EvaluateConfig. It also binds variables and function symbols to
 * values.
 */
package casio.calc.engine;

import casio.config.EvaluateConfig;
import org.matheclipse.core.interfaces.ISymbol;
import org.matheclipse.core.interfaces.IExpr;

public interface ExprEngine {

    IExpr parseString(String text);

    IExpr simplifyExpr(IExpr expr);

    IExpr compileString(String text);

    IExpr evaluateString(String text);

    IExpr evaluateExpr(IExpr expr);

    IExpr evaluateInContext(IExpr expr, EvaluateConfig config);

    void setVariable(String name, IExpr value);

    void setFunction(ISymbol function, IExpr value);
}
