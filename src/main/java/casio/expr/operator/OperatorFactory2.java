/*
 * Factory for operator tokens: each named static method returns a new instance, and create
 * rebuilds a token from saved attributes. Restoring first switches on the token type for the
 * dedicated subclasses, then falls back on the tokenClass string that PostfixOperator and
 * PrefixOperator write in saveTo. The precedence numbers here decide grouping: for 2+3×4, × at 120
 * outranks + at 110, giving 2+(3×4). PREFIXES is one shared list of prefix value tokens.
 */
package casio.expr.operator;

import java.util.Arrays;
import java.util.List;

import casio.expr.syntax.Associativity;
import casio.expr.syntax.TokenType;
import casio.calc.expr.operator.conversion.ConversionCommand;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;

public class OperatorFactory2 {
    /**
     * The private constructor leaves only the static methods in use.
     */
    private OperatorFactory2() {}

    public static PrefixOperator negativeOperator() {
        return new NegativeOperator();
    }

    public static InfixOperator plusOperator() {
        return new PlusOperator();
    }

    public static InfixOperator subtractOperator() {
        return new SubtractOperator();
    }

    /**
     * Plain multiplication at 120 with no associativity shares a level with ÷, mod and ÷R and sits
     * above + and - at 110.
     */
    public static InfixOperator multiplyOperator() {
        return new InfixOperator("×", "*", TokenType.OPERATOR_MUL, 120, Associativity.NONE);
    }

    /**
     * Same symbol, operator string and type as multiplyOperator, but at 155 it binds tighter than
     * P, C and ∠ at 150 and looser than the minus sign at 160.
     */
    public static InfixOperator scaledMultiplyOperator() {
        return new InfixOperator("×", "*", TokenType.OPERATOR_MUL, 155, Associativity.NONE);
    }

    public static InfixOperator divideOperator() {
        return new DivideOperator();
    }

    public static InfixOperator fractionOperator() {
        return new FractionOperator();
    }

    public static InfixOperator powerOperator() {
        return new PowerOperator();
    }

    public static PostfixOperator factorialOperator() {
        return new FactorialOperator();
    }

    public static PostfixOperator percentOperator() {
        return new PercentOperator();
    }

    /**
     * At 150, P binds tighter than × at 120, so 2×5P2 groups as 2×(5P2); left association makes
     * 6P2P1 group as (6P2)P1.
     */
    public static InfixOperator permutationOperator() {
        return new InfixOperator("P", TokenType.OPERATOR_PERMUTATION, 150, Associativity.LEFT_ASSOCIATIVE);
    }

    public static InfixOperator combinationOperator() {
        return new InfixOperator("C", TokenType.OPERATOR_COMBINATION, 150, Associativity.LEFT_ASSOCIATIVE);
    }

    public static InfixOperator quotientOperator() {
        return new QuotientOperator();
    }

    public static InfixOperator modOperator() {
        return new ModOperator();
    }

    public static InfixOperator polarOperator() {
        return new InfixOperator("∠", TokenType.OPERATOR_POLAR, 150, Associativity.LEFT_ASSOCIATIVE);
    }

    public static InfixOperator expOperator() {
        return new ExpOperator();
    }

    /**
     * 31 is the lowest precedence in this factory, so a->b+c groups as a->(b+c); right association
     * turns a->b->c into a->(b->c).
     */
    public static InfixOperator ruleOperator() {
        return new InfixOperator("->", "->", TokenType.OPERATOR_RULE, 31, Associativity.RIGHT_ASSOCIATIVE);
    }

    /**
     * Shares the symbol ' with infixPrimeOperator; the two differ in token type, in postfix versus
     * infix form, and in precedence (180 versus 165).
     */
    public static Token postfixPrimeOperator() {
        return new PostfixOperator("'", TokenType.OPERATOR_POSTFIX_D, 180);
    }

    public static Token infixPrimeOperator() {
        return new InfixOperator("'", TokenType.OPERATOR_INFIX_D, 165, Associativity.LEFT_ASSOCIATIVE);
    }

    /**
     * Shares the rule's precedence of 31, so 1+2→A groups as (1+2)→A, but it declares no
     * associativity.
     */
    public static Token storeOperator() {
        return new InfixOperator("→", TokenType.OPERATOR_STORE, 31, Associativity.NONE);
    }

    /**
     * Built once at class load and shared by every caller; Arrays.asList gives a fixed-size view,
     * so add and remove throw, and its ValueOperator entries are the same objects each time. Each
     * entry pairs a prefix with a power of ten, for example k with 10^3.
     */
    public static List PREFIXES = Arrays.asList(new ValueOperator[] {
            createPrefix("m", "10^-3"), createPrefix("\u00b5", "10^-6"), createPrefix("n", "10^-9"), createPrefix("p", "10^-12"),
            createPrefix("f", "10^-15"), createPrefix("k", "10^3"), createPrefix("M",  "10^6"), createPrefix("G", "10^9"),
            createPrefix("T", "10^12"), createPrefix("P", "10^15"), createPrefix("E", "10^18")
    });

    static ValueOperator createPrefix(String prefix, String value) {
        return new ValueOperator(prefix, value);
    }

    /**
     * The type switch runs first, so a factorial saved with tokenClass postfixOperator comes back
     * as a FactorialOperator, not as a plain PostfixOperator.
     */
    public static Token create(TokenType type, Attributes a) {
        switch (type) {
        case OPERATOR_NEGATIVE:
            return new NegativeOperator(a);
        case OPERATOR_PLUS:
            return new PlusOperator(a);
        case OPERATOR_SUBTRACT:
            return new SubtractOperator(a);
        case OPERATOR_DIV:
            return new DivideOperator(a);
        case OPERATOR_FRACTION:
            return new FractionOperator(a);
        case OPERATOR_POWER:
            return new PowerOperator(a);
        case OPERATOR_FACTORIAL:
            return new FactorialOperator(a);
        case OPERATOR_PERCENT:
            return new PercentOperator(a);
        case OPERATOR_QUOTIENT:
            return new QuotientOperator(a);
        case OPERATOR_MOD:
            return new ModOperator(a);
        case OPERATOR_EXP:
            return new ExpOperator(a);
        case OPERATOR_ENGINEER:
            return new ValueOperator(a);
        }
        // Types with no dedicated subclass, such as OPERATOR_MUL, OPERATOR_RULE or OPERATOR_POLAR,
        // reach this point and are rebuilt from the saved tokenClass name.
        String tc = a.getString("tokenClass");
        // The guard is needed because a switch on a null String throws NullPointerException; a
        // null tokenClass ends in a null result.
        if (tc != null) {
            switch (tc) {
            case "infixOperator":
                return new InfixOperator(a);
            case "prefixOperator":
                return new PrefixOperator(a);
            case "postfixOperator":
                return new PostfixOperator(a);
            case "conversionCommand":
                return new ConversionCommand(a);
            }
        }
        // Null means that neither the type nor the tokenClass was recognised, so callers must
        // check for it.
        return null;
    }
}
