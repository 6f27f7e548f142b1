/*
 * Evaluates calculator input rows with a symja ExprEvaluator held by a lazily created, replaceable
 * singleton. In evaluateWithSpecialOutput2 the row is copied and validated, then a trailing
 * fraction or decimal suffix and any store target are stripped from the copy. The copy is
 * classified into an output format by its last token or its root operator, turned into a node tree
 * and a string, and sent to the polar, DIV_MOD, rectangular, DMS or general path; the result is
 * then assigned to the store target. The static helpers, like NumericEvaluator and the polar
 * evaluators, reach the engine through getInstance, so they share its rules, variables and numeric
 * settings. Engine evaluation in simplifyExpr runs on a new thread with a large stack, and its
 * exceptions and errors are rethrown on the caller's thread.
 */
package casio.calc.engine;

import casio.config.AngleUnit;
import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.config.OutputFormat;
import casio.constants.FunctionIds;
import casio.f.a.lists.ElementConverter;
import casio.f.a.lists.nodes.ExprNode;
import casio.f.a.parser.ErrorFactory;
import casio.f.a.parser.InputException;
import casio.f.a.parser.ParserException;
import casio.f.a.parser.ReaderException;
import casio.f.a.parser.error.TokenizedException;
import casio.f.a.parser.error.ValidationException;
import casio.engine.matrix.DecimalResult;
import casio.engine.matrix.Result;
import casio.calc.engine.result.ResultFactory;
import casio.engine.matrix.SimultaneousResult;
import casio.expr.syntax.TokenType;
import casio.function.node.FunctionNode;
import casio.matrix.token.MatrixBaseToken;
import casio.expr.syntax.Token;
import casio.expr.syntax.ComplexRectToken;
import casio.expr.syntax.DecimalToken;
import casio.expr.syntax.DegreeToken;
import casio.expr.syntax.FractionToken;
import casio.expr.syntax.PolarToken;
import casio.expr.tokens.variable.BaseExpression;
import casio.expr.tokens.variable.ConstantFactory;
import casio.calc.formula.ExpressionUtils;
import casio.calc.formula.FormulaUtils;
import casio.calc.formula.FormulaValidator;
import casio.matrix.array.Row;
import casio.settings.SettingsStore;
import casio.view.Marker;
import com.soltavik.common.debug.DebugLog;
import java.util.ArrayList;
import lombok.SneakyThrows;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.ISymbol;
import org.matheclipse.core.interfaces.IExpr;
import ti84.c.errors.CalcException;
import ti84.c.errors.ErrorType;
import ti84.mathfunc.MathFunctions;

/**
 * Instance methods use this object's own engine; an instance from fromSettings or create is seen
 * by the static helpers only after it is passed to setInstance.
 */
public class MathEvaluator implements ExprEngine {
    private static MathEvaluator instance;
    /**
     * Built once per instance; loadFunctions writes the default rules into it and every ExprEngine
     * method delegates to it.
     */
    final org.matheclipse.core.eval.ExprEvaluator engine;
    private static final String TAG = "MathEvaluator";

    private MathEvaluator() {
        this(true);
    }

    private MathEvaluator(boolean rationalCoefficient) {
        // The flag goes straight to the EvalEngine constructor; the limit set next applies to that
        // same EvalEngine.
        engine = new org.matheclipse.core.eval.ExprEvaluator(new org.matheclipse.core.eval.EvalEngine(rationalCoefficient), true, (short) 0);
        org.matheclipse.core.eval.EvalEngine exprOptions = engine.getEvalEngine();
        // Every constructor path ends with a limit of 512; fromSettings replaces it afterwards
        // from the settings.
        exprOptions.setRecursionLimit(512);
        try {
            F.await();
        } catch (InterruptedException e) {
            // An interrupt while waiting on F is only printed; construction still goes on to load
            // the rules.
            e.printStackTrace();
        }
        // Runs after the engine exists because each rule is evaluated inside it.
        loadFunctions();
    }

    /**
     * Simplify expression
     *
     * @param inputExpression - expression, typed in
     * @param mode            - evaluation config
     * @return simplified expression
     */
    public static Row simplifyExpression(Row inputExpression, EvaluateConfig mode) {
        // A new simplifier is made per call, so nothing carries over between calls.
        ExpressionSimplifier simplifier = new ExpressionSimplifier();
        return simplifier.simplify(inputExpression, mode);
    }

    /**
     * Convert result
     *
     * @param inputExpression expression, which user enter
     * @param simplified      ast of the input expression
     * @param approximate     evaluated expression
     * @return the expression shown as input of the result
     */
    public static Row convertResult(Row inputExpression,
                                    IExpr simplified,
                                    IExpr approximate,
                                    EvaluateConfig mode) {

        // The approximate form replaces the typed input only when every condition holds: not a
        // vector, not a matrix, radian mode, a simplified form that is not a single value,
        // and no trailing block in the input. Otherwise the typed input is kept as it is.
        if (!ResultFactory.isVectorValue(approximate)
                && approximate.isMatrix() == null
                && mode.getAngleUnit() == AngleUnit.RADIAN
                && !ResultFactory.isSingleValue(simplified)
                && !ExpressionUtils.hasTrailingBlock(inputExpression)) {
            // What counts as approximate depends on the caller: calculateSimple2 passes the exact
            // simplified result, while NumericEvaluator passes the numeric value, so the row shown
            // varies with the path.
            return FormulaUtils.fromMarkup(approximate);
        }
        return inputExpression;
    }

    /**
     * Synchronized on the class, like setInstance, so concurrent first calls create one instance
     * and a replacement is seen by later callers.
     */
    public static synchronized MathEvaluator getInstance() {
        if (instance == null) {
            instance = new MathEvaluator();
        }
        return instance;
    }

    public static MathEvaluator fromSettings(SettingsStore settings) {
        // Always starts from a rational-coefficient engine and then overrides precision, numeric
        // mode and recursion limit, so the constructor's limit of 512 is replaced; the new object
        // is not registered as the singleton.
        MathEvaluator mathEvaluator = new MathEvaluator();
        org.matheclipse.core.eval.EvalEngine exprOptions = mathEvaluator.getEngine().getEvalEngine();
        exprOptions.setNumericPrecision(settings.getMaxPrecision());
        exprOptions.setNumericMode(settings.isNumericMode());
        exprOptions.setRecursionLimit(settings.getRecursionLimit());
        return mathEvaluator;
    }

    public static MathEvaluator create(boolean rationalCoefficient) {
        // Unlike fromSettings, no settings are applied, so numeric mode and precision stay at the
        // engine's defaults and the recursion limit stays 512.
        return new MathEvaluator(rationalCoefficient);
    }

    /**
     * Evaluate sexagesimal conversion
     * <p>
     * For example:
     * input: 45.6789->DMS
     * <p>
     * 45.6789 -> 45°40'44.04"
     */
    private static Result evaluateSymbolic(Row inputExpression, ExprNode expr, EvaluateConfig mode) {
        DmsConverter converter = new DmsConverter();
        return converter.convertToDms(inputExpression, expr, mode);
    }

    /**
     * We will determine the type of result needs and then calculate it
     * <p>
     * 1. Special value
     * 2. Polar coordinate  [\angle x°]
     * 3. Decimal
     * 4. A complex number  [x+yi]
     * 5. Modulus quotient [nMOD]
     * 6. Cartesian coordinates [(x,y)]
     *
     * @param inputExpression - expression, typed in
     */
    public static Result evaluateWithSpecialOutput2(Row inputExpression,
                                                    EvaluateConfig mode, boolean expandAll) {
        if (DebugLog.DEBUG) DebugLog.log(TAG, "evaluateWithSpecialOutput() called with: rawExpression = [" + inputExpression + "], config = [" + mode + "]");
        try {
            // The copy absorbs the token removals made by the next four steps, so the caller's row
            // keeps its suffix, store arrow and format token. applyModeSuffix still sets the
            // calculate type on the caller's mode object, not on a copy.
            Row rowCopy = new Row(inputExpression);

            FormulaValidator.validate(rowCopy);
            // applyModeSuffix looks only at the very last token, before the store target is
            // removed, so in a row ending with a store arrow and a variable a suffix is not found.
            applyModeSuffix(rowCopy, mode);
            Token targetVariable = extractStoreTarget(rowCopy, mode);

            // Runs after both strips so it sees the real last token, and it may remove a trailing
            // PolarToken or ComplexRectToken before the node tree is built next.
            OutputFormat resultType = detectResultType(rowCopy, mode);
            ExprNode nodeExpr = ElementConverter.toNode(rowCopy, mode);
            String expression = nodeExpr.format(mode);
            if (DebugLog.DEBUG) DebugLog.log(TAG, "inputString = " + expression);
            // Built from the original input, not the stripped copy, so results carry the row as
            // the user typed it; the string and node tree come from the stripped copy.
            Row sourceList = ElementConverter.normalize(inputExpression);
            Result result;
            // COMPLEX and any format without its own case take the same general path, which parses
            // the string and hands it to calculateSimple2.
            switch (resultType) {
                case POLAR_COORDINATES: {
                    result = evaluatePolar(sourceList, expression, mode);
                    break;
                }
                case DIV_MOD: {
                    result = evaluateModQuotient(nodeExpr, mode);
                    break;
                }
                case POLAR_TO_RECT: {
                    result = evaluateWithPolarToRect(sourceList, nodeExpr, mode);
                    break;
                }
                case RECT_TO_POLAR: {
                    result = evaluateRectToPolar(sourceList, nodeExpr, mode);
                    break;
                }
                case COMPLEX: {
                    result = evaluateExpression(sourceList, expression, mode, expandAll);//other calculation
                    break;
                }
                case DMS: {
                    result = evaluateSymbolic(sourceList, nodeExpr, mode);
                    break;
                }
                default: {
                    result = evaluateExpression(sourceList, expression, mode, expandAll);//other calculation
                }
            }

            // A null target, which means no assignment, matches neither branch of storeResult, so
            // nothing is stored.
            storeResult(targetVariable, result.getItems());
            return result;
        } catch (org.matheclipse.parser.client.SyntaxError e) {
            // Errors are mapped by kind: a symja SyntaxError becomes ValidationException, other
            // symja MathExceptions are printed and wrapped in ErrorFactory, ArithmeticException
            // and ParserException pass through unchanged, and anything else, checked or not, is
            // wrapped in InputException.
            throw new ValidationException(e);
        } catch (org.matheclipse.parser.client.math.MathException e) {
            e.printStackTrace();
            throw new ErrorFactory(e);
        } catch (ArithmeticException | ParserException e) {
            throw e;
        } catch (Exception e) {
            throw new InputException(e);
        }
    }

    /**
     * Evaluate a polar coordinates
     *
     * @param inputExpression - raw expression
     * @param expression      - string evaluate
     * @param config          - config
     * @return complex result
     */
    private static Result evaluatePolar(Row inputExpression,
                                        String expression,
                                        EvaluateConfig config) {
        PolarEvaluator polarEvaluator = new PolarEvaluator();
        return polarEvaluator.evaluatePolarCoordinates(inputExpression, expression, config);
    }

    public static Result evaluateExpression(Row inputExpression, String expression,
                                            EvaluateConfig config, boolean expandAll) {
        MathEvaluator evaluator = MathEvaluator.getInstance();
        // Only parses the string; evaluation happens in calculateSimple2.
        IExpr compiledString = evaluator.compileString(expression);
        return calculateSimple2(inputExpression, expression, compiledString, config, expandAll);
    }

    public static Result calculateSimple2(Row inputExpression, String inputString,
                                          IExpr inputAst, EvaluateConfig mode, boolean expandAll) {
        if (DebugLog.DEBUG) DebugLog.log(TAG, "calculateSimple() called with: inputExpression = [" + inputExpression + "], inputString = [" + inputString + "], inputAst = [" + inputAst + "], config = [" + mode + "], expandAll = [" + expandAll + "]");
        IExpr result;
        MathEvaluator evaluator = MathEvaluator.getInstance();
        // expandAll takes the evaluateExpr path, which passes the input through F.ExpandAll first;
        // otherwise the AST is only simplified.
        if (expandAll) {
            result = evaluator.evaluateExpr(inputAst);
        } else {
            result = evaluator.simplifyExpr(inputAst); //simplify
        }
        if (DebugLog.DEBUG) DebugLog.log(TAG, "result = " + result);
        //evaluate number
        if (result.isInexactNumber() && !ResultFactory.isSpecialValue(result)) {
            // A plain decimal is returned at once, paired with the typed row unchanged.
            return ResultFactory.toResult(inputExpression, result);
        }
        // needsSymbolicCheck decides the rest: in SYMBOLIC mode the exact result is shown;
        // otherwise an approximation is tried and matched in order as number, decimal value,
        // vector and matrix.
        if (ResultFactory.needsSymbolicCheck(result, mode)) {
            if (mode.getCalculateType() == CalculateType.SYMBOLIC) {//if requested symbolic result
                return ResultFactory.toSymbolicResult(result);
            } else {//try solve as much as possible
                try {
                    // This approximation runs on the calling thread through
                    // NumericEvaluator.approximate, not on the worker thread of simplifyExpr.
                    IExpr approximate = NumericEvaluator.approximate(result);
                    if (approximate.isInexactNumber()) {
                        // convertResult receives the input AST as the simplified form and the
                        // exact result as the approximate one, so in radian mode the shown input
                        // can become the markup of the exact result.
                        Row convertedResult = convertResult(inputExpression, inputAst, result, mode);
                        return ResultFactory.toResult(convertedResult, approximate);
                    } else if (ResultFactory.isDecimalValue(approximate)) {
                        Row convertedResult = FormulaUtils.fromMarkup(approximate);
                        return new DecimalResult(convertResult(inputExpression, inputAst, result, mode), convertedResult);
                    } else if (ResultFactory.isVectorValue(approximate)) {
                        return ResultFactory.toVectorResult((org.matheclipse.core.interfaces.IAST) approximate);
                    } else if (approximate.isMatrix() != null) {
                        return ResultFactory.toMatrixResult((org.matheclipse.core.interfaces.IAST) approximate);
                    }
                    // When no shape matches, the typed string is reparsed and evaluated
                    // numerically from scratch.
                    return NumericEvaluator.evaluateNumeric(convertResult(inputExpression, inputAst, result, mode), inputString, mode);
                } catch (Exception e) {
                    // Any Exception thrown by the numeric attempt, including one from
                    // evaluateNumeric, falls back to the exact symbolic result.
                    return ResultFactory.toSymbolicResult(result);
                }
            }
        }
        // When no symbolic check is needed, the exact result goes to evaluateNumericAst, which
        // approximates it and reparses inputString if no shape matches.
        return NumericEvaluator.evaluateNumericAst(inputExpression, inputString, result, mode);
    }

    private static Result evaluateModQuotient(ExprNode expr,
                                              EvaluateConfig mode) {
        // The node must have two children; detectResultType selects DIV_MOD only when the quotient
        // root has exactly two.
        MathEvaluator calculator = MathEvaluator.getInstance();
        expr.format(mode);
        String leftExprString = ((ExprNode) expr.getChildren().get(0)).format(mode);
        String rightExprString = ((ExprNode) expr.getChildren().get(1)).format(mode);
        // Despite the names, leftExpr holds Mod(a,b) and rightExpr holds Quotient(a,b);
        // parseString already evaluates each, and evaluateAst evaluates them again.
        IExpr leftExpr = calculator.parseString("Mod(" + leftExprString + "," + rightExprString + ")");
        IExpr rightExpr = calculator.parseString("Quotient(" + leftExprString + "," + rightExprString + ")");

        Row resultLast = evaluateAst(leftExpr, mode);
        Row resultFirst = evaluateAst(rightExpr, mode);
        // The quotient is passed twice and the remainder last. For 17 and 5, Quotient gives 3 and
        // Mod gives 2, so the result is built from 3, 3 and 2.
        return new SimultaneousResult(resultFirst, resultFirst, resultLast);
    }

    /**
     * @param input - expression
     * @param mode  - angle unit and num base
     * @return evaluated result
     */
    public static Result evaluate(String input, EvaluateConfig mode) {
        // Skips validation, suffix and store handling and output-format detection, and always
        // takes the ExpandAll path.
        Row parse = FormulaUtils.parse(input);
        return evaluateAndExpand(parse, input, mode);
    }

    public static synchronized void setInstance(MathEvaluator evaluator) {
        // Affects every static helper here and NumericEvaluator.approximate; null makes the next
        // getInstance build a new default instance.
        MathEvaluator.instance = evaluator;
    }

    /**
     * Assigns the result to the target variable; a matrix variable only accepts a single matrix value
     *
     * @param target      - the target variable
     * @param resultStack - value
     */
    private static void storeResult(Token target, Row resultStack) {
        // A variable target receives the whole result row. A matrix target stores nothing here;
        // the row must be one token for which isConversionCommand is true, or a CalcException with
        // DATA_TYPE is thrown. Any other target, null included, is ignored.
        if (target instanceof BaseExpression) {
            ((BaseExpression) target).setValue(resultStack);
        } else if (target instanceof MatrixBaseToken) {
            if (resultStack.size() != 1 || !resultStack.first().isConversionCommand()) {
                throw new CalcException(ErrorType.DATA_TYPE, "Attempt to save non-matrix value to a matrix variable");
            }
        }
    }

    /**
     * Evaluate expression from user input
     *
     * @param expression expression typed in
     * @return evaluated expression
     */
    public static Row evaluateToValue(Row expression, EvaluateConfig config) {
        try {
            // Validates the caller's row in place, with no copy, and skips suffix, store and
            // format handling; the string is only parsed, and evaluateAst does the evaluation.
            FormulaValidator.validate(expression);
            ExprNode head = ElementConverter.toNode(expression, config);
            String string = head.format(config);
            MathEvaluator evaluator = MathEvaluator.getInstance();
            IExpr parselString = evaluator.compileString(string);
            return evaluateAst(parselString, config);
        } catch (org.matheclipse.parser.client.SyntaxError e) {
            throw new ValidationException(e);
        } catch (org.matheclipse.parser.client.math.MathException e) {
            throw new ErrorFactory(e);
        } catch (ArithmeticException | ParserException e) {
            throw e;
        } catch (Exception e) {
            throw new InputException(e);
        }
    }


    public static Row evaluateAst(IExpr inputAst, EvaluateConfig config) {
        IExpr result;
        MathEvaluator mathEvaluator = MathEvaluator.getInstance();
        // Always takes the ExpandAll path, whatever the caller's expand choice.
        result = mathEvaluator.evaluateExpr(inputAst);
        //simple check if output is decimal
        if (result.isInexactNumber() && !ResultFactory.isSpecialValue(result)) {
            // A plain decimal becomes its markup row directly.
            return FormulaUtils.fromMarkup(result);
        }

        if (ResultFactory.needsSymbolicCheck(result, config)) {
            if (config.getCalculateType() == CalculateType.SYMBOLIC) {//if requested symbolic result
                // In SYMBOLIC mode a value that isDecimalValue accepts becomes the single infinity
                // constant token. Vectors and matrices become one token each, and anything else is
                // shown as markup.
                if (ResultFactory.isDecimalValue(result)) {
                    return new Row(new Token[]{ConstantFactory.createInfinity()});
                } else if (ResultFactory.isVectorValue(result)) {
                    return new Row(new Token[]{ResultFactory.toSymbolicToken((org.matheclipse.core.interfaces.IAST) result)});
                } else if (result.isMatrix() != null) {
                    return new Row(new Token[]{ResultFactory.toMatrixToken((org.matheclipse.core.interfaces.IAST) result)});
                } else {
                    return FormulaUtils.fromMarkup(result);
                }
            } else {//try solve as much as possible
                // The approximation is matched in the order number, vector, matrix, decimal value;
                // any other shape raises ReaderException with its plain text.
                IExpr approximate = NumericEvaluator.approximate(result);
                if (approximate.isInexactNumber()) {
                    return FormulaUtils.fromMarkup(approximate);
                } else if (ResultFactory.isVectorValue(approximate)) {
                    return new Row(new Token[]{ResultFactory.toSymbolicToken((org.matheclipse.core.interfaces.IAST) approximate)});
                } else if (approximate.isMatrix() != null) {
                    return new Row(new Token[]{ResultFactory.toMatrixToken((org.matheclipse.core.interfaces.IAST) approximate)});
                } else if (ResultFactory.isDecimalValue(approximate)) {
                    return new Row(new Token[]{ConstantFactory.createInfinity()});
                } else {
                    throw new ReaderException(FormulaUtils.toPlainText(approximate));
                }
            }
        }

        // With no symbolic check, only a number or a decimal value is accepted here, so a vector
        // or matrix approximation also ends in ReaderException.
        IExpr approximate = NumericEvaluator.approximate(result);
        if (approximate.isInexactNumber()) {
            return FormulaUtils.fromMarkup(approximate);
        } else if (ResultFactory.isDecimalValue(approximate)) {
            return new Row(new Token[]{ConstantFactory.createInfinity()});
        } else {
            throw new ReaderException(FormulaUtils.toPlainText(approximate));
        }
    }

    /**
     * Evaluate polar to rectangular
     */
    private static Result evaluateWithPolarToRect(Row inputExpression,
                                                  ExprNode inputExpressionTree,
                                                  EvaluateConfig mode) {
        PolarToRectEvaluator converter = new PolarToRectEvaluator();
        return converter.evaluatePolarToRect(inputExpression, inputExpressionTree, mode);
    }

    /**
     * @return result of the evaluation, always expanded
     */
    private static Result evaluateAndExpand(Row inputExpression, String inputString,
                                            EvaluateConfig mode) {
        // Both arguments are used: the string is reparsed for evaluation and the row is kept for
        // display.
        return evaluateExpression(inputExpression, inputString, mode, true);
    }

    /**
     * Evaluate rectangular to polar, e.g. pol(x,y)
     */
    private static Result evaluateRectToPolar(Row inputExpression,
                                              ExprNode inputExpressionTree,
                                              EvaluateConfig mode) {
        RectToPolarEvaluator evaluator = new RectToPolarEvaluator();
        return evaluator.evaluateRectToPolar(inputExpression, inputExpressionTree, mode);
    }

    public static Result evaluateFully(Row input, EvaluateConfig config) {
        // Runs the full pipeline of evaluateWithSpecialOutput2, always with expansion.
        return MathEvaluator.evaluateWithSpecialOutput2(input, config, true);
    }

    /**
     * Load initial function rules for evaluation
     */
    private void loadFunctions() {
        try {
            // A failing rule is skipped in release builds. With DebugLog.DEBUG it is rethrown,
            // then caught and printed by the outer Throwable handler; that ends the loop and skips
            // FunctionIds.init and MathFunctions.initTokens for that load.
            ArrayList<String> functions = BuiltinRules.defaultRules();
            for (String functionRule : functions) {
                try {
                    engine.eval(functionRule);
                } catch (Exception e) {
                    if (DebugLog.DEBUG) {
                        throw new RuntimeException(e);
                    }
                }
            }
            // These run after every rule has been loaded, and again each time simplifyExpr reloads
            // the rules.
            FunctionIds.init();
            MathFunctions.initTokens();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Checks if a target variable is defined (if user wants to save to variable).
     * <p>
     * If it's defined, it strips these tokens and returns it.
     *
     * @return given variable
     */
    private static Token extractStoreTarget(Row inputExpression, EvaluateConfig config) {
        Token targetVar = null;
        // Requires the store operator in second-to-last place. For [2, +, 3, →, A] the size is 5
        // and index 3 is the store token, so A and then the arrow are popped, leaving [2, +, 3].
        // Rows shorter than two tokens are left alone.
        if (config.isAssignmentEnabled()) {//check if it is an assignment statement, if so, pull the target from the end of the tokens
            if (inputExpression.size() >= 2 && inputExpression.get(inputExpression.size() - 2).getType().equals(TokenType.OPERATOR_STORE)) {
                targetVar = inputExpression.dropLast();
                inputExpression.dropLast(); //drop the store token
                // A target that is a number, a conversion command or a postfix token passes this
                // check; anything else throws TokenizedException.
                if (!(targetVar.isNumber() || targetVar.isConversionCommand() || targetVar.isPostfixToken())) {
                    throw new TokenizedException(1, "Attempt to save value to a non-variable", targetVar);
                }
            }
        }
        return targetVar;
    }


    /**
     * Checks for a trailing fraction or decimal token.
     * <p>
     * If found, it is removed and the calculate type of the config is set to symbolic or decimal.
     */
    @Marker
    private static void applyModeSuffix(Row inputExpression, EvaluateConfig config) {
        // At most one suffix is removed. For [1, ÷, 3, FractionToken] the row becomes [1, ÷, 3]
        // and the calculate type becomes SYMBOLIC on the config passed in, so the caller sees the
        // change afterwards.
        Token trailingSign = inputExpression.last();
        CalculateType newType;
        if (trailingSign instanceof FractionToken) {
            inputExpression.dropLast();
            newType = CalculateType.SYMBOLIC;
        } else if (trailingSign instanceof DecimalToken) {
            inputExpression.dropLast();
            newType = CalculateType.DECIMAL;
        } else {
            return;
        }

        config.setCalculateType(newType);
    }

    /**
     * Based on the options and the type of result received, work out how to display the result to the user
     */
    private static OutputFormat detectResultType(Row inputExpression, EvaluateConfig config) {
        // Starts from the configured format; each branch below can override it.
        OutputFormat format = config.getOutputFormatType();

        //check for a trailing output format token
        Token lastToken = inputExpression.get(inputExpression.size() - 1);

        // A trailing PolarToken wins over every other rule and is removed so it is not evaluated.
        if (lastToken instanceof PolarToken) {
            format = OutputFormat.POLAR_COORDINATES;
            inputExpression.remove(lastToken);

        } else if (config.isComplexMode() && config.getComplexOutputType() == OutputFormat.POLAR_COORDINATES
                && !(lastToken instanceof ComplexRectToken)) {
            // In complex mode with polar output preferred, polar is chosen unless the row ends in
            // ComplexRectToken; no token is removed in this branch.
            format = OutputFormat.POLAR_COORDINATES;

        } else if (lastToken instanceof ComplexRectToken) {
            // A trailing ComplexRectToken forces rectangular output and is removed.
            format = OutputFormat.COMPLEX;
            inputExpression.remove(lastToken);

        } else {
            //check for a leading operator such as pol(1,π) or a quotient
            ExprNode nodes = ElementConverter.toNode(inputExpression, config);
            Token token = nodes.getToken();
            TokenType type = token.getType();
            // A quotient root qualifies only with exactly two children, which evaluateModQuotient
            // relies on.
            if (type == TokenType.OPERATOR_QUOTIENT && nodes.getChildren().size() == 2) {
                format = OutputFormat.DIV_MOD;
            } else if (token instanceof FunctionNode && type == TokenType.FUN_POL) {
                format = OutputFormat.RECT_TO_POLAR;
            } else if (token instanceof FunctionNode && type == TokenType.FUN_REC) {
                format = OutputFormat.POLAR_TO_RECT;
            } else if (config.isAutoDetectDms() && format != OutputFormat.DMS) {
                for (Token t : inputExpression) {
                    if (t instanceof DegreeToken) {
                        // expressions containing functions keep the configured format
                        boolean hasFunction = false;
                        for (Token t2 : inputExpression) {
                            if (t2 instanceof FunctionNode) {
                                hasFunction = true;
                                break;
                            }
                        }
                        if (!hasFunction) {
                            // For [30, DegreeToken, +, 15, DegreeToken] with no function token,
                            // the format becomes DMS.
                            format = OutputFormat.DMS;
                        }
                        break;
                    }
                }
            }
        }
        return format;
    }

    //ExprEngine API

    @Override
    public IExpr evaluateString(String expression) {
        // Parses with the EvalEngine and simplifies without ExpandAll, unlike parseString, which
        // expands first.
        org.matheclipse.core.eval.EvalEngine options = engine.getEvalEngine();
        IExpr x = options.parse(expression);
        IExpr expr = simplifyExpr(x);
        return expr;
    }

    /**
     * Used by evaluateAst, by calculateSimple2 when expandAll is true and by parseString.
     */
    @Override
    public IExpr evaluateExpr(IExpr expression) {
        // Applies F.ExpandAll and then the same time-limited simplification as simplifyExpr.
        return simplifyExpr(F.ExpandAll(expression));
    }

    @Override
    public IExpr evaluateInContext(IExpr expression, EvaluateConfig context) {
        IExpr result = evaluateExpr(expression);
        // Follows the same decision order as evaluateAst but returns the expression itself; in
        // SYMBOLIC mode every branch returns result unchanged.
        if (result.isInexactNumber() && !ResultFactory.isSpecialValue(result)) {//simple decimal
            return result;
        } else if (ResultFactory.needsSymbolicCheck(result, context)) {
            if (context.getCalculateType() == CalculateType.SYMBOLIC) {//if requested symbolic result
                if (ResultFactory.isDecimalValue(result)) {
                    return result;
                } else if (ResultFactory.isVectorValue(result)) {
                    return result;
                } else if (result.isMatrix() != null) {//matrix
                    return result;
                }
                return result;
            } else {//try solve as much as possible
                IExpr approximate = NumericEvaluator.approximate(result);
                if (approximate.isInexactNumber()) {
                    return approximate;
                } else if (ResultFactory.isDecimalValue(approximate)) {
                    return approximate;
                } else if (ResultFactory.isVectorValue(approximate)) {
                    return approximate;
                } else if (approximate.isMatrix() != null) {
                    return approximate;
                }
                throw new ReaderException(FormulaUtils.toPlainText(approximate));
            }
        }

        IExpr approximate = NumericEvaluator.approximate(result);
        if (approximate.isInexactNumber()) {
            return approximate;
        } else if (ResultFactory.isDecimalValue(approximate)) {
            return approximate;
        } else if (ResultFactory.isVectorValue(approximate)) {
            return approximate;
        } else if (approximate.isMatrix() != null) {//matrix
            return approximate;
        } else {
            // The message here comes from the exact result, not the approximation.
            throw new ReaderException(FormulaUtils.toPlainText(result));
        }
    }

    @Override
    public void setVariable(String variable, IExpr value) {
        // Defined on this instance's evaluator, so the static helpers see it only if this is the
        // current singleton.
        engine.defineVariable(variable, value);
    }

    @Override
    public void setFunction(ISymbol function, IExpr value) {
        // Makes the same call as setVariable, keyed by a symbol instead of a name.
        engine.defineVariable(function, value);
    }

    public org.matheclipse.core.eval.ExprEvaluator getEngine() {
        return engine;
    }

    @Override
    public IExpr parseString(String string) {
        org.matheclipse.core.eval.EvalEngine options = engine.getEvalEngine();
        IExpr expression = options.parse(string);
        return evaluateExpr(expression);
    }

    @Override
    @SneakyThrows
    public IExpr simplifyExpr(IExpr expression) {
        // reload the rules if the built-in definitions were lost
        if (!engine.eval("SinDegree(x)").toString().equals("Sin(1/180*Pi*x)")
                || !engine.eval("SinGradian(x)").toString().equals("Sin(1/200*Pi*x)")) {
            // Reached when either probe prints differently. The probes run on the calling thread
            // on every call, adding two engine evaluations each time.
            loadFunctions();
        }
        // One-element arrays let the anonymous Runnable pass back its result and failures, since
        // captured locals must be effectively final.
        final IExpr[] result = new IExpr[1];
        final ThreadGroup threadGroup = new ThreadGroup("CalculateThread");
        final Exception[] error = new Exception[1];
        final Error[] endError = new Error[1];
        final IExpr input = expression;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    result[0] = engine.getEvalEngine().evaluate(input);
                } catch (Exception e) {
                    error[0] = e;
                } catch (Error e) {
                    endError[0] = e;
                }
            }
        };
        // Requests a stack of 20 × 1024 × 1024 = 20,971,520 bytes for deep recursion; Java treats
        // this size as platform-dependent. A new ThreadGroup and thread are created per call.
        Thread t = new Thread(threadGroup, runnable, "CalculateThread", 20 * 1024 * 1024);
        t.start();
        try {
            // join has no timeout, so the caller blocks until the engine finishes.
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // On interrupt the unevaluated input is returned while the worker thread may still be
            // running.
            return expression;
        }
        if (error[0] != null) {
            // @SneakyThrows lets a checked exception from the worker be rethrown as it is; an
            // Error such as StackOverflowError is rethrown too.
            throw error[0];
        } else if (endError[0] != null) {
            throw endError[0];
        }
        return result[0];
    }

    @Override
    public IExpr compileString(String string) {
        // Parses through the ExprEvaluator without evaluating and without the rule probe; callers
        // evaluate the result afterwards.
        return engine.parse(string);
    }
}
