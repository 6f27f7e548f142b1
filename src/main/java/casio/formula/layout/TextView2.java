/*
 * A SymbolBox that sets horizontal padding around operator tokens each time its layout is
 * invalidated.
 */
package casio.formula.layout;

import casio.engine.format.FormatContext;
import casio.engine.format.LayoutKey;
import casio.expr.syntax.TokenType;
import casio.expr.operator.InfixOperator;
import casio.expr.operator.PostfixOperator;
import casio.expr.operator.PrefixOperator;
import casio.expr.syntax.Token;

import java.io.DataOutputStream;
import java.nio.ByteOrder;

public class TextView2 extends SymbolBox {

    public DataOutputStream dataOutput;
    public Runnable runnable;
    public Long longValue;

    public TextView2(FormatContext formatContext) {
        super(formatContext);
    }

    public TextView2(FormatContext formatContext, SymbolType type) {
        super(formatContext, type);
    }

    public TextView2(FormatContext formatContext, Token node) {
        super(formatContext, node);
    }

    private java.lang.Short getBottomPadding() { return null; }

    protected java.lang.StringBuilder invalidateCache() { return null; }

    protected java.lang.Long getLeftPadding() { return null; }

    protected ByteOrder measureHeight() { return null; }

    /**
     * Padding is the horizontal text padding for the current baseline. Infix operators get it on
     * both sides, except OPERATOR_EXP, which gets none. Prefix operators get it on the left only
     * and postfix operators on the right only. Other tokens, a null node or an empty symbol leave
     * padding unchanged.
     */
    @Override
    public void invalidateLayout() {
        super.invalidateLayout();
        final Token node = this.getNode();
        if (node != null && !node.getSymbol().isEmpty()) {
            final int paddingOf = this.context.paddingOf(LayoutKey.HOR_TEXT_PADDING, this.getBaseline());
            if (node instanceof InfixOperator) {
                if (node.getType() != TokenType.OPERATOR_EXP) {
                    this.setPadding(paddingOf, this.getPaddingTop(), paddingOf, this.getPaddingBottom());
                }
            } else if (node instanceof PrefixOperator) {
                this.setPadding(paddingOf, this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());
            } else if (node instanceof PostfixOperator) {
                this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), paddingOf, this.getPaddingBottom());
            }
        }
    }
}
