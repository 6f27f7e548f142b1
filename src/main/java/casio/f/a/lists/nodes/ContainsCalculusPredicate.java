/*
 * Searches an expression tree depth-first for integration or derivative calls and stops at the
 * first match; test adapts this search to the ObjectPredicate interface.
 */
package casio.f.a.lists.nodes;

import casio.expr.syntax.TokenType;
import com.soltavik.functional.ObjectPredicate;

/**
 * Returns true if an expression contains any calculus expressions.
 */
final class ContainsCalculusPredicate implements ObjectPredicate {
    public boolean containsCalculus(ExprNode expr) {
        if (expr instanceof FunctionNode) {
            TokenType type = expr.getToken().getType();
            // Only FunctionNode instances are checked by token type; any other node is just a path
            // to its children.
            if (type == TokenType.FUN_DEFINED_INTEGRATE ||
                    type == TokenType.FUN_UNDEFINED_INTEGRATE ||
                    type == TokenType.FUN_DERIVATIVE ||
                    type == TokenType.FUN_NUMERIC_DERIVATIVE) {
                return true;
            }
        }
        for (ExprNode next : expr.getChildren()) {
            if (containsCalculus(next)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean test(Object o) {
        // An argument that is not an ExprNode throws ClassCastException; null passes the cast but
        // then fails on getChildren.
        return containsCalculus((ExprNode) o);
    }
}
