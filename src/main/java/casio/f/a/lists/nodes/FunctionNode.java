/*
 * Translates a function-call node of the parsed expression tree into the call text for the
 * evaluation engine, checking argument counts and argument kinds as it goes. format first asks
 * translateTrig, which handles trigonometric and inverse-trigonometric names according to the
 * angle unit and returns null for anything else. It then switches on the token type for
 * derivatives, integrals, sums, products, limits, polar/rectangular forms, roots and solve. Any
 * remaining type goes to translateNamedFunction, which applies per-name arity rules. Bound
 * variables are added to a config from config.copy(), and that config is used to format the
 * arguments.
 */
package casio.f.a.lists.nodes;

import android.os.Build;

import casio.config.AngleUnit;
import casio.config.EvaluateConfig;
import casio.config.Engine;
import casio.f.a.lists.KeywordLookup;
import casio.f.a.parser.error.TokenizedException;
import casio.expr.syntax.TokenType;
import casio.expr.syntax.Token;
import casio.expr.tokens.variable.BaseExpression;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.functional.ObjectPredicate;

import java.util.Locale;

public class FunctionNode extends ExprNode {
    /**
     * translateRoot returns the plain power form instead of Surd when this predicate matches the
     * tree root from getRoot().
     */
    private static final ObjectPredicate rootNameRule = new ContainsCalculusPredicate();
    /**
     * translateRoot also returns the power form when this predicate matches the second child node.
     */
    private static final ObjectPredicate nonNegativeRule = new OpaqueNodePredicate();

    public FunctionNode(casio.function.node.FunctionNode token) {
        super(token);
    }

    /**
     * Compares case-insensitively against TrigTranslationUtil.simplifyFunctionNames, so
     * "trigexpand" matches "TrigExpand"; format uses a match to force radians.
     */
    private boolean isSimplifyFunction(String name) {
        for (String simplifyFunctionName : TrigTranslationUtil.simplifyFunctionNames) {
            if (name.equalsIgnoreCase(simplifyFunctionName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * checkVariableAt must run before the cast, so a non-variable child raises its own error
     * rather than a ClassCastException; the caller must go on formatting with the returned config.
     */
    private EvaluateConfig translateVariableArg(int child, EvaluateConfig config) {
        checkVariableAt(child);
        BaseExpression var = (BaseExpression) getChildren().get(child).getToken();
        return config.copy().addVariables(var.getName());
    }

    /**
     * The child must be a braced list, and each element is cast to ConstantVariableNode, so a
     * non-variable element throws ClassCastException; each name goes into one config.copy().
     */
    private EvaluateConfig translateArgList(int child, EvaluateConfig config) {
        validateBracedChildren(child);

        FunctionNode argsList = (FunctionNode) getChildren().get(child);
        EvaluateConfig localConfig = config.copy();
        for (ExprNode arg : argsList.getChildren()) {
            BaseExpression var = (BaseExpression) ((ConstantVariableNode) arg).getToken();
            localConfig.addVariables(var.getName());
        }
        return localConfig;
    }


    /**
     * Names are matched ignoring case, and each group fixes the arity and which argument holds the
     * bound variable(s); e.g. Roots(x^2-1,x) passes checkArity(2), registers x from child 1 and
     * yields "Roots(" + formatAll(config) + ")". Unlisted names are only renamed on the JSX
     * engine.
     */
    private String translateNamedFunction(EvaluateConfig config) {
        String functionName = ((casio.function.node.FunctionNode) token).toString();
        if (functionName.equalsIgnoreCase("Discriminant")
                || functionName.equalsIgnoreCase("Roots")
                || functionName.equalsIgnoreCase("Exponent")
                || functionName.equalsIgnoreCase("Eliminate")
                || functionName.equalsIgnoreCase("InterpolatingPolynomial")) {
            checkArity(2);
            config = translateVariableArg(1, config);
        } else if (functionName.equalsIgnoreCase("Resultant")
                || functionName.equalsIgnoreCase("Fit")) {
            checkArity(3);
            config = translateVariableArg(2, config);
        } else if (functionName.equalsIgnoreCase("FindInstance")
                || functionName.equalsIgnoreCase("GroebnerBasis")
                || functionName.equalsIgnoreCase("MonomialList")
                || functionName.equalsIgnoreCase("NMaximize")
                || functionName.equalsIgnoreCase("NMinimize")
                || functionName.equalsIgnoreCase("SatisfiableQ")
                || functionName.equalsIgnoreCase("TautologyQ")) {
            checkArity(2);
            config = translateArgList(1, config);
        } else if (functionName.equalsIgnoreCase("FindRoot")) {
            checkArity(2);
            // FindRoot's second argument must be a braced list of exactly three items whose first
            // is the variable, such as {x,0,1}; only that first item is registered.
            checkBracedAt(1);
            FunctionNode argsList = (FunctionNode) getChildren().get(1);
            argsList.checkArity(3);
            argsList.checkVariableAt(0);
            config = argsList.translateVariableArg(0, config);
        } else if (functionName.equalsIgnoreCase("Solve")) {
            // Both branches require two arguments; only the kind of the second one changes with
            // whether the first is bracketed.
            checkArity(2);
            if (getChildren().get(0).isBracketed()) {
                //simultaneous equations
                config = translateArgList(1, config);
            } else {
                //1 equation and variable
                config = translateVariableArg(1, config);
            }
        } else if (functionName.equalsIgnoreCase("SatisfiabilityCount")) {
            // Fewer than two arguments must be exactly one, with no variables registered; two or
            // more must be exactly two, with child 1 as a braced variable list.
            if (getChildren().size() < 2) {
                checkArity(1);
            } else {
                checkArity(2);
                config = translateArgList(1, config);
            }
        } else if (functionName.equalsIgnoreCase("SatisfiabilityInstances")) {
            // Accepts two or three arguments, and in both cases child 1 must be a braced variable
            // list.
            if (getChildren().size() != 2) {
                checkArity(3);
            } else {
                checkArity(2);
            }
            config = translateArgList(1, config);
        } else if (functionName.equalsIgnoreCase("NRoots")) {
            checkArity(1);
            // NRoots takes a single argument and always treats x as its variable.
            config = config.copy().addVariables("x");
        } else if (config.getEngine() == Engine.JSX) {
            // Non-JSX engines keep the name as typed; on JSX, e.g., "ArcSin" becomes "asin".
            functionName = TrigTranslationUtil.mapStandardName(functionName, config);
        }

        return functionName + "(" + formatAll(config) + ")";
    }


    /**
     * The integrand is formatted with mainConfig, which holds the integration variable, while
     * bounds use the outer config; e.g. three children f, 0, 1 give "Integrate(f,{x,0,1})".
     */
    private String translateIntegral(EvaluateConfig config) {
        String functionName;
        // 3 children: function, lowerBound, upperBound
        // 4 children: function, variable, lowerBound, upperBound
        if (childCount() != 3 && childCount() != 4) {
            // Any count other than 3 or 4 fails here through checkArity(3).
            checkArity(3);
        }
        EvaluateConfig mainConfig;
        if (childCount() == 4) {
            mainConfig = translateVariableArg(1, config);
        } else {//standard
            String variableName = "x";
            mainConfig = config.copy().addVariables(variableName);
        }

        if (childCount() == 3) {
            // Integrate is emitted on API 21+ or in non-debug builds; only debug builds below API
            // 21 get NIntegrate with Romberg.
            if (Build.VERSION.SDK_INT >= 21 || !DebugLog.DEBUG) {
                functionName = "Integrate(" + children.get(0).format(mainConfig) + ",{" + "x," + children.get(1).format(config) + "," + children.get(2).format(config) + "})";
            } else {
                functionName = "NIntegrate(" + children.get(0).format(mainConfig) + ",{x," + children.get(1).format(config) + "," + children.get(2).format(config) + "},Method->Romberg)";
            }
        } else {
            if (Build.VERSION.SDK_INT >= 21 || !DebugLog.DEBUG) {
                functionName = "Integrate(" + children.get(0).format(mainConfig) + ",{" + children.get(1).format(config) + "," + children.get(2).format(config) + "," + children.get(3).format(config) + "})";
            } else {
                functionName = "NIntegrate(" + children.get(0).format(mainConfig) + ",{" + children.get(1).format(config) + "," + children.get(2).format(config) + "," + children.get(3).format(config) + "},Method->Romberg)";
            }
        }
        return functionName;
    }

    private String translateRoot(EvaluateConfig config) {
        checkArity(2);

        ExprNode radicand = getFirstChild();
        ExprNode index = getSecondChild();
        // Unless exponentiation is exact, a decimal anywhere inside the first child marks that
        // child inexact before it is formatted.
        if (!config.isExactlyExponentiation() && containsDecimalDeep(radicand)) {
            markInexact(radicand);
        }

        String radicandStr = index.format(config);
        String indexStr = radicand.format(config);

        final String name = "((" + radicandStr + ")^(1/(" + indexStr + ")))";

        // Each check below returns the same power form; Surd is reached only when none of them
        // applies.
        if (config.getEngine() == Engine.JSX ||
                config.getEngine() == Engine.JCM) {
            return name;
        }

        if (config.isComplexMode()) {
            return name;
        }

        if (rootNameRule.test(getRoot())) {
            return name;
        }

        if (!radicand.isInteger()) {
            return name;
        }

        if (nonNegativeRule.test(index)) {
            return name;
        }

        return "Surd(" + radicandStr + "," + indexStr + ")";
    }

    /**
     * Matching upper-cases with Locale.US, so case-folding does not depend on the device locale.
     * Forward functions take exactly one argument; on JSX the argument is converted, elsewhere the
     * name gets an angle-unit suffix, e.g. Cos of 60 in degrees gives "Cos((60)*(Pi/180))" on JSX
     * and "CosDegree(60)" otherwise.
     */
    private String translateTrig(EvaluateConfig config) {
        final String functionName = ((casio.function.node.FunctionNode) token).toString();
        switch (functionName.toUpperCase(Locale.US)) {
            case "SIN":
            case "COS":
            case "TAN":
            case "COT":
            case "CSC":
            case "SEC":
                checkArity(1);
                String funcName = ((casio.function.node.FunctionNode) token).toString();
                String formatted = this.formatAll(config);
                if (config.getEngine() == Engine.JSX) {
                    return TrigTranslationUtil.wrapWithAngleUnit(funcName, formatted, config);
                } else {
                    return TrigTranslationUtil.applyAngleUnitName(funcName, formatted, config);
                }

            // Inverse functions have no arity check here; on JSX the result, not the argument, is
            // converted.
            case "ARCCOS":
            case "ARCSIN":
            case "ARCTAN":
            case "ARCCOT":
            case "ARCSEC":
            case "ARCCSC":
            case "ARG":
            case "VECTORANGLE":
                funcName = ((casio.function.node.FunctionNode) token).toString();
                formatted = this.formatAll(config);
                if (config.getEngine() == Engine.JSX) {
                    return TrigTranslationUtil.wrapInverseWithAngleUnit(funcName, formatted, config);
                } else {
                    return TrigTranslationUtil.applyAngleUnitName(funcName, formatted, config);
                }
            default:
                // Other names count as trigonometric by token type or by the name table, and get
                // the "Degree" or "Gradian" suffix directly; radians keep the bare name.
                if (isTrigonometric()) {
                    String str;
                    switch (config.getAngleUnit()) {
                        case DEGREE:
                            str = ((casio.function.node.FunctionNode) token).toString() + "Degree";
                            break;
                        case GRADIAN:
                            str = ((casio.function.node.FunctionNode) token).toString() + "Gradian";
                            break;
                        default:
                            str = ((casio.function.node.FunctionNode) token).toString();
                            break;
                    }
                    return str + "(" + this.formatAll(config) + ")";
                }
                // null tells format that this node is not trigonometric and must be translated by
                // type.
                return null;


        }
    }

    @Override
    public String format(EvaluateConfig config) {
        // Trig handling runs first, so a trig name wins over any token-type case below.
        String translation = translateTrig(config);
        if (translation != null) {
            return translation;
        }
        String functionName;
        switch (((casio.function.node.FunctionNode) token).getType()) {
            case FUN_DERIVATIVE:
                checkArity(2);

                // The second argument must be a variable token, otherwise TokenizedException
                // carries that token; the result is then formed in radians with all variables
                // kept.
                Token token = getChildren().get(1).getToken();
                if (!(token instanceof BaseExpression)) {
                    throw new TokenizedException(token);
                }

                config = config.copy();
                config.setKeepAllVariable(true);
                config.setAngleUnit(AngleUnit.RADIAN);
                functionName = ((casio.function.node.FunctionNode) this.token).toString() + "(" + formatAll(config) + ")";
                break;
            case FUN_NUMERIC_DERIVATIVE:
                checkArity(2);

                // Unlike the symbolic derivative, the second argument is not checked, and x is
                // registered as the variable.
                String variableName = "x";
                config = config.copy().addVariables(variableName);
                functionName = ((casio.function.node.FunctionNode) this.token).toString() + "(" + formatAll(config) + ")";
                break;

            case FUN_UNDEFINED_INTEGRATE:
                /*Integrate((8*x+9),x)*/
                checkArity(2);

                Token variableToken = getChildren().get(1).getToken();
                if (!(variableToken instanceof BaseExpression)) {
                    throw new TokenizedException(variableToken);
                }

                // The variable's symbol is registered and radians are forced, giving e.g.
                // "Integrate((8*x+9),x)".
                config = config.copy().addVariables(variableToken.getSymbol());
                config.setAngleUnit(AngleUnit.RADIAN);
                functionName = ((casio.function.node.FunctionNode) this.token).toString() + "(" + formatAll(config) + ")";
                break;
            case FUN_DEFINED_INTEGRATE:
                functionName = translateIntegral(config);
                break;
            case FUN_SUM:
            case FUN_PRODUCT:
                // With three children, x is implied: Sum(f,0,5) becomes "Sum(f,{x,0,5})". With
                // four, child 1 names the variable and the range comes from children 2 and 3. The
                // range is always formatted with the outer config.
                if (childCount() == 3) {
                    String constVariableName = "x";
                    EvaluateConfig mainConfig = config.copy().addVariables(constVariableName);
                    functionName = ((casio.function.node.FunctionNode) this.token).toString() + "(" + children.get(0).format(mainConfig) + ",{" + constVariableName + "," + children.get(1).format(config) + "," + children.get(2).format(config) + "})";
                } else {
                    checkArity(4);
                    checkVariableAt(1);

                    String argSymbol = ((BaseExpression) ((ConstantVariableNode) getChildren().get(1)).getToken()).getName();
                    EvaluateConfig mainConfig = config.copy().addVariables(argSymbol);
                    functionName = ((casio.function.node.FunctionNode) this.token).toString() + "(" + children.get(0).format(mainConfig) + ",{" + argSymbol + "," + children.get(2).format(config) + "," + children.get(3).format(config) + "})";
                }
                break;

            // The limit always uses x as its variable and is evaluated in radians.
            case FUN_LIMIT:
                /*Limit(n^2,n,1) */
                checkArity(2);

                String var = "x";
                config = config.copy().addVariables(var);
                config.setAngleUnit(AngleUnit.RADIAN);
                functionName = ((casio.function.node.FunctionNode) this.token).toString() + "(" + formatAll(config) + ")";
                break;

            case FUN_POL:
                checkArity(2);
                // Builds a complex number from the two arguments: with 3 and 4 this gives
                // "(3+(4)*I)".
                functionName = "(" + children.get(0).format(config) + "+(" + children.get(1).format(config) + ")*I)";
                break;
            case FUN_REC:
                checkArity(2);
                String mod = children.get(0).format(config);
                String theta = children.get(1).format(config);

                String a = "(" + mod + ")*" + TrigTranslationUtil.applyAngleUnitName("Cos", theta, config);
                String b = "(" + mod + ")*" + TrigTranslationUtil.applyAngleUnitName("Sin", theta, config);
                functionName = a + "+(" + b + ")*I";
                break;
            case FUN_I_SURD:
                functionName = translateRoot(config);
                break;
            case FUN_SOLVE:
                config = config.copy().setKeepAllVariable(true);
                functionName = ((casio.function.node.FunctionNode) this.token).toString() + "(" + formatAll(config) + ")";
                break;
            default:
                boolean requireRealArg = isSimplifyFunction(((casio.function.node.FunctionNode) this.token).toString());
                // Simplification functions are formatted in radians whatever unit the config
                // holds.
                if (requireRealArg) {
                    config = config.copy().setAngleUnit(AngleUnit.RADIAN);
                }
                functionName = translateNamedFunction(config);
                break;
        }
        return functionName;
    }


    /**
     * True for a TRIG_FUNCTION token or a display text found in the trig name table, ignoring
     * case.
     */
    public boolean isTrigonometric() {
        String name = ((casio.function.node.FunctionNode) getToken()).getDisplayText();
        return ((casio.function.node.FunctionNode) this.token).getType() == TokenType.TRIG_FUNCTION
                || TrigTranslationUtil.isTrigName(name);
    }


    @Override
    public boolean isReal(EvaluateConfig config) {
        // A function list is real only when each child is itself a function list, so an empty list
        // counts as real; other nodes are real by matrix-name lookup.
        if (this.isFunctionList()) {
            for (ExprNode exprNode : this.getChildren()) {
                if (!exprNode.isFunctionList()) return false;
            }
            return true;
        }
        String name = ((casio.function.node.FunctionNode) token).toString();
        return KeywordLookup.isMatrixName(name);
    }

    @Override
    public boolean isComplex(EvaluateConfig config) {
        // For a function list, the loop returns false at the first child that is a function list,
        // real or complex, and true when no child is any of these, including an empty list.
        if (this.isFunctionList()) {
            for (ExprNode exprNode : this.getChildren()) {
                if (!exprNode.isFunctionList() && !exprNode.isReal(config) && !exprNode.isComplex(config)) continue;
                return false;
            }
            return true;
        }
        String name = ((casio.function.node.FunctionNode) token).toString();
        return KeywordLookup.isFunctionName(name);
    }

    @Override
    public String toString() {
        // Delegates to the wrapped token, so the text is the function name, not the translated
        // call.
        return ((casio.function.node.FunctionNode) token).toString();
    }
}
