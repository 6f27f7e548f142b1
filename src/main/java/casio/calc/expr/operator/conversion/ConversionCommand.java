/*
 * Postfix conversion token that keeps an order code and an expression string, chooses its token
 * type from the order code when read from JSON, and writes both values back to Attributes. parse
 * reads the factor, symbol and order keys and calls one of the constructors. saveTo stores the
 * fields under the keys the Attributes constructor reads, so a saved token is rebuilt with the
 * same order and expression.
 */
package casio.calc.expr.operator.conversion;

import casio.expr.syntax.TokenType;
import casio.expr.operator.PostfixOperator;
import casio.matrix.array.Attributes;
import casio.matrix.array.JsonCodec;
import casio.matrix.array.JsonException;

import java.io.FileDescriptor;

public class ConversionCommand extends PostfixOperator {
    private static final String FACTOR_KEY = "factor";
    private static final String DESC_KEY = "desc";
    private static final String SYMBOL_KEY2 = "symbol";
    private static final String ORDER_KEY = "order";
    private static final String ORDER_F_TO_C = "37";
    private static final String ORDER_C_TO_F = "38";
    /**
     * Order code read from the order key; parse compares it with ORDER_F_TO_C and ORDER_C_TO_F to
     * choose the token type, and saveTo writes it back.
     */
    private final String orderValue;
    /**
     * Text returned by getDisplayText and getExpr; when the token is built by parse it holds the
     * value stored under the factor key, not under expr.
     */
    private final String expr;
    private InstantiationError instantiationError;
    private OutOfMemoryError memoryError;
    private StringBuffer stringBuffer;
    private RuntimeException runtimeError;

    public ConversionCommand(Attributes attrs) {
        super(attrs);
        // Reads the same two keys that saveTo writes, so expr and order survive a save and reload.
        this.expr = attrs.getString("expr");
        this.orderValue = attrs.getString(ORDER_KEY);
    }

    public ConversionCommand(String orderValue, String symbol, String expr, TokenType tokenClass) {
        // Both constructors that take strings end here, so every token they build has precedence
        // 157 whatever its token type.
        super(symbol, expr, tokenClass, 157);
        this.orderValue = orderValue;
        this.expr = expr;
    }

    public ConversionCommand(String orderValue, String symbol, String expr) {
        // With no explicit type the token is a metric conversion, the case parse uses for any
        // order code other than the two temperature ones.
        this(orderValue, symbol, expr, TokenType.OPERATOR_METRIC_CONVERSION);
    }

    /**
     * Read conversion command
     *
     * @param codec input
     */
    public static ConversionCommand parse(JsonCodec codec) throws JsonException {
        String expr = codec.readString(FACTOR_KEY);
        String symbol = codec.readString(SYMBOL_KEY2);
        String order = codec.readString(ORDER_KEY);
        ConversionCommand conversionToken;
        // Example: order "37" gives OPERATOR_CONVERSION_F_TO_C, "38" gives
        // OPERATOR_CONVERSION_C_TO_F, and any other code such as "5" falls through to the metric
        // type.
        if (order.equals(ORDER_F_TO_C)) {
            conversionToken = new ConversionCommand(order, symbol, expr, TokenType.OPERATOR_CONVERSION_F_TO_C);
        } else if (order.equals(ORDER_C_TO_F)) {
            conversionToken = new ConversionCommand(order, symbol, expr, TokenType.OPERATOR_CONVERSION_C_TO_F);
        } else {
            conversionToken = new ConversionCommand(order, symbol, expr);
        }
        return conversionToken;
    }

    private RuntimeException createRuntimeError() {
        return null;
    }

    @Override
    public String getDisplayText() {
        return expr;
    }


    @Override
    public void saveTo(Attributes attrs) {
        // Parent attributes are written first, and this class's puts go into the same map, with
        // tokenClass set to "conversionCommand" for this token.
        super.saveTo(attrs);
        attrs.put("expr", expr);
        attrs.put(ORDER_KEY, orderValue);
        attrs.put("tokenClass", "conversionCommand");
    }

    public String getOrder() {
        return orderValue;
    }

    public String getExpr() {
        return expr;
    }

    protected Byte createByte() {
        return null;
    }

    protected FileDescriptor createDescriptor() {
        return null;
    }
}
