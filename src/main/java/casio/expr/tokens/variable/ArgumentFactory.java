package casio.expr.tokens.variable;

import casio.expr.syntax.TokenType;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Creates the variable tokens and keeps the values of the named variables, which
 * {@link ExprVariable} tokens read and write by name. An instance stands for one stored variable:
 * {@link #getInstance()} is the memory M, {@link #getSecondaryInstance()} the last answer Ans.
 */
public class ArgumentFactory {

    /** The variables listed on the variables screen. */
    public static final String[] NAMES = {"A", "B", "C", "D", "E", "F", "X", "Y", "M"};

    /** The variables whose values are saved between runs. */
    public static final String[] VARIABLE_NAMES = {"A", "B", "C", "D", "E", "F", "X", "Y", "M", "Ans"};

    private static final String DEFAULT_ARGUMENT = "X";

    private static final Map<String, Row> values = new LinkedHashMap<>();

    private static final ArgumentFactory MEMORY = new ArgumentFactory("M");

    private static final ArgumentFactory ANSWER = new ArgumentFactory("Ans");

    private final String storedName;

    protected ArgumentFactory() {
        this(null);
    }

    private ArgumentFactory(String storedName) {
        this.storedName = storedName;
    }

    public static ArgumentFactory getInstance() {
        return MEMORY;
    }

    public static ArgumentFactory getSecondaryInstance() {
        return ANSWER;
    }

    /**
     * A copy of the stored value, empty when nothing is stored.
     */
    public Row getStoredRow() {
        Row row = get(storedName);
        return row == null ? new Row() : new Row(row);
    }

    public void setStoredRow(Row row) {
        put(storedName, new Row(row));
    }

    /**
     * The stored value of the named variable, or null.
     */
    public static synchronized Row get(String name) {
        return values.get(name);
    }

    public static synchronized void put(String name, Row value) {
        values.put(name, value);
    }

    public static synchronized Set getVariableEntries() {
        return new LinkedHashMap<>(values).entrySet();
    }

    /**
     * Restores a saved variable token; other types give null.
     */
    public static BaseExpression create(TokenType type, Attributes attributes) {
        if (type == TokenType.EXPR_VARIABLE) {
            return new ExprVariable(attributes);
        } else if (type == TokenType.ANONYMOUS_VARIABLE) {
            return new Variable(attributes);
        }
        return null;
    }

    /**
     * A token of the named variable, whose value is the stored one.
     */
    public static ExprVariable create(String name) {
        return new ExprVariable(name);
    }

    public static ExprVariable createVariable(String name) {
        return create(name);
    }

    public static ExprVariable getVariable(String name) {
        return create(name);
    }

    public static ExprVariable createArgument(String name) {
        return create(name);
    }

    /** The variable that functions and tables run over, X. */
    public static ExprVariable create() {
        return create(DEFAULT_ARGUMENT);
    }

    public static ExprVariable createVariable() {
        return create();
    }

    public static ExprVariable defaultArgument() {
        return create();
    }

    public static ExprVariable createFunctionArgument() {
        return create();
    }

    public static ExprVariable createHelpToken() {
        return create();
    }

    /**
     * A variable of its own (not stored by name) called X, with an empty value.
     */
    public static BaseExpression createEmpty() {
        return new Variable(DEFAULT_ARGUMENT);
    }

    public static ExprVariable createVariableX() {
        return create("X");
    }

    public static ExprVariable createVariableY() {
        return create("Y");
    }

    public static ExprVariable createVariableZ() {
        return create("Z");
    }

    public static ExprVariable variableX() {
        return create("X");
    }

    public static ExprVariable variableY() {
        return create("Y");
    }

    public static ExprVariable xVariable() {
        return create("X");
    }

    public static ExprVariable yVariable() {
        return create("Y");
    }

    public static ExprVariable zVariable() {
        return create("Z");
    }

    public static ExprVariable forX() {
        return create("X");
    }

    public static ExprVariable forY() {
        return create("Y");
    }

    public static ExprVariable variableA() {
        return create("A");
    }

    public static ExprVariable variableB() {
        return create("B");
    }

    public static ExprVariable variableC() {
        return create("C");
    }

    /**
     * Stores the items as the last answer.
     */
    public static void fromItems(Row items) {
        ANSWER.setStoredRow(items);
    }

    /**
     * Whether the token is a named variable, whose value is stored by name.
     */
    public static boolean isVariable(BaseExpression expression) {
        return expression instanceof ExprVariable;
    }

    public static boolean isPlainVariable(BaseExpression expression) {
        return isVariable(expression);
    }

    public static boolean isArgument(BaseExpression expression) {
        return isVariable(expression);
    }

    /**
     * A named variable with a name, which an equation can be solved for.
     */
    public static boolean isValidArgument(BaseExpression expression) {
        return isVariable(expression) && !expression.getName().isEmpty();
    }
}
