package casio.f.a.lists.nodes;

import casio.config.EvaluateConfig;
import casio.f.a.lists.ElementConverter;
import casio.f.a.parser.error.CircularReferenceException;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.expr.tokens.variable.BaseExpression;
import casio.expr.tokens.variable.Constant;
import casio.matrix.array.Row;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.nio.Buffer;
import java.util.Stack;

/**
 * a node that represents a constant variable, ie a user-defined variable
 * with a constant value.
 */
public class ConstantVariableNode extends ExprNode {
    protected FileReader reader;
    private static final String NODE_NAME = "ConstVarNode";

    public ConstantVariableNode(BaseExpression token) {
        super(token);
    }

    /**
     * Depth-first walk in which the stack holds the chain of variable names from the root to this
     * point. A name seen again on that chain is a cycle.
     */
    private boolean hasCycle(Stack stack, Row expr) {
        for (Token token : expr) {
            if (token instanceof BaseExpression) {
                BaseExpression et = (BaseExpression) token;
                if (stack.contains(et.getName()))
                    return true;
                // Pushed before recursing and popped afterwards, so a name reached through two
                // separate branches is not reported as a cycle.
                stack.push(et.getName());
                if (this.hasCycle(stack, et.evaluate()))
                    return true;
                stack.pop();
            }
        }
        return false;
    }

    private void checkCircularReference() {
        // The root name is pushed first, so a variable that refers to itself directly is caught on
        // the first level.
        Row expr = ((BaseExpression) this.token).evaluate();
        Stack stack = new Stack();
        stack.push(((BaseExpression) this.token).getName());
        if (this.hasCycle(stack, expr))
            throw new CircularReferenceException((BaseExpression) this.token);
    }

    private String formatExpanded(EvaluateConfig settings) {
        // Must run before expanding, because expanding a circular definition would recurse without
        // end.
        this.checkCircularReference();
        //everything is ok. it's not a cyclic reference
        //expand out this expression and see what it is
        return '(' + ElementConverter.convert(((BaseExpression) token).evaluate(), settings).format(settings) + ')';
    }

    protected FileNotFoundException getNotFoundException() {
        return null;
    }

    @Override
    public String format(EvaluateConfig settings) {
        if (token instanceof Constant) {
            /* if the constant is a string, display only the name. */
            if (((Constant) token).isStringConstant()) {
                /* special case: if engine is defined, then it changes how e is displayed in the answer */
                if (((BaseExpression) token).getType() == TokenType.CONST_E && settings.getEngine() != null) {
                    // Only the e constant with an engine set reaches this switch. JSX gets the
                    // literal "(EULER)", and other engines fall through to the display text.
                    switch (settings.getEngine()) {
                        case JSX:
                            return "(EULER)";
                        case SYMJA:
                            return ((BaseExpression) token).getDisplayText();
                    }
                }
                return ((BaseExpression) token).getDisplayText();
            } else { /* const but not a string constant */
                /* display like: (...)*/
                return this.formatExpanded(settings);
            }
        } else {
            /* token is not a constant */
            Row rowExpression = ((BaseExpression) token).evaluate();
            // Variables the config keeps by name, and variables whose value is empty, are shown by
            // name instead of being expanded.
            if (settings.shouldKeep(((BaseExpression) token).getName()) || rowExpression.isEmpty()) {
                /* do not display as (...) */
                return token.toString();
            }
            return this.formatExpanded(settings);
        }
    }

    protected Buffer getBuffer() {
        return null;
    }

    /**
     * if the config has this named variable should show as such,
     * then do not display as a real number.
     */
    @Override
    public boolean isReal(EvaluateConfig settings) {
        // A variable kept by name is never reported as real, whatever its value.
        if (settings.shouldKeep(((BaseExpression) getToken()).getName())) {
            return false;
        }
        Row expression = ((BaseExpression) getToken()).evaluate();
        // Real only when the value is a single token that is a conversion command.
        return expression.size() == 1 && expression.first().isConversionCommand();
    }

    @Override
    public boolean isComplex(EvaluateConfig settings) {
        if (settings.shouldKeep(((BaseExpression) getToken()).getName())) {
            return false;
        }
        Row expression = ((BaseExpression) getToken()).evaluate();
        // Complex only when the value is a single token that is a postfix token.
        return expression.size() == 1 && expression.first().isPostfixToken();
    }

    @Override
    public String toString() {
        return ((BaseExpression) token).toString();
    }
}
