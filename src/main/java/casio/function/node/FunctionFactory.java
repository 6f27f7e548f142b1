package casio.function.node;

import casio.expr.syntax.TokenType;
import casio.f.d.bracket.BracketFactory;
import casio.expr.tokens.variable.Constant;
import casio.expr.tokens.variable.ConstantFactory;
import casio.expr.syntax.BlockTokens;
import casio.expr.syntax.Tokens;
import casio.expr.syntax.Token;
import casio.matrix.array.Attributes;
import casio.matrix.array.Row;

import java.util.Iterator;
import java.util.Locale;

/**
 * Factory Class for creating {@link FunctionNode}
 */
public class FunctionFactory {

	/**
	 * The constructor is private so the class is never instantiated and its members are only used
	 * statically.
	 */
	private FunctionFactory() {
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the ceiling ( &lceil;x&rceil; ) function
	 * @return a new instance of {@link FunctionNode} for the ceiling ( &lceil;x&rceil; ) function
	 */
	public static FunctionNode createCeil() {
		return createFunction("Ceil", "Ceiling");
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the floor ( &lfloor;x&rfloor; ) function
	 * @return a new instance of {@link FunctionNode} for the floor ( &lfloor;x&rfloor; ) function
	 */
	public static FunctionNode createFloor() {
		return new FunctionNode("Floor");
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the polar (<code>Pol</code> ) function
	 * @return a new instance of {@link FunctionNode} for the polar (<code>Pol</code> ) function
	 */
	public static FunctionNode createPol() {
		return new FunctionNode("Pol", TokenType.FUN_POL);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the rectangular ( <code>Rec</code> ) function
	 * @return a new instance of {@link FunctionNode} for the rectangular ( <code>Rec</code> ) function
	 */
	public static FunctionNode createRec() {
		return new FunctionNode("Rec", TokenType.FUN_REC);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the integrate (<code>Integrate</code>) function
	 * @return a new instance of {@link FunctionNode} for the integrate (<code>Integrate</code> ) function
	 */
	public static FunctionNode createIntegrate() {
		return new FunctionNode("Integrate", "Integrate", TokenType.FUN_DEFINED_INTEGRATE);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the argument, i.e.
	 * the inverse tangent of <code>Im</code> by <code>Re</code>
	 * (<code>Arg</code>), function
	 * @return a new instance of {@link FunctionNode} for the argument, i.e.
	 * the inverse tangent of <code>Im</code> by <code>Re</code>
	 * (<code>Arg</code>), function
	 */
	public static FunctionNode createArg() {
		return new FunctionNode("Arg", TokenType.FUN_ARG);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the conjugate of a
	 * complex number function
	 * @return a new instance of {@link FunctionNode} for the conjugate of a
	 * complex number function
	 */
	public static FunctionNode createConjugate() {
		return new FunctionNode("Conjugate");
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the product (
	 * &prod;<sub>n=a</sub><sup>b</sup> x<sub>n</sub> ) function
	 * @return a new instance of {@link FunctionNode} for the product (
	 * &prod;<sub>n=a</sub><sup>b</sup> x<sub>n</sub> ) function
	 */
	public static FunctionNode createProduct() {
		return new FunctionNode("\u220f", "Product", TokenType.FUN_PRODUCT);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the sum (
	 * &sum;<sub>n=a</sub><sup>b</sup> x<sub>n</sub> ) function
	 * @return a new instance of {@link FunctionNode} for the sum (
	 * &sum;<sub>n=a</sub><sup>b</sup> x<sub>n</sub> ) function
	 */
	public static FunctionNode createSum() {
		return new FunctionNode("\u2211", "Sum", TokenType.FUN_SUM);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the inverse hyperbolic
	 * cosecant (csch<sup>-1</sup> x, <code>ArcCsch</code>) function
	 * @return a new instance of {@link FunctionNode} for the inverse hyperbolic
	 * cosecant (csch<sup>-1</sup> x, <code>ArcCsch</code>) function
	 */
	public static FunctionNode createArcCsch() {
		return createPlainFunction("ArcCsch");
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the real part of a
	 * complex number (Re(x)) function
	 * @return a new instance of {@link FunctionNode} for the real part of a
	 * complex number (Re(x)) function
	 */
	public static FunctionNode createRe() {
		return createPlainFunction("Re");
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the imaginary part of a
	 * complex number (Im(x)) function
	 * @return a new instance of {@link FunctionNode} for the imaginary part of a
	 * complex number (Im(x)) function
	 */
	public static FunctionNode createIm() {
		return createPlainFunction("Im");
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the hyperbolic cotangent
	 * (cosh(x)/sinh(x), <code>coth(x)</code>) function
	 * @return a new instance of {@link FunctionNode} for the hyperbolic cotangent
	 * (cosh(x)/sinh(x), <code>coth(x)</code>) function
	 */
	public static FunctionNode createCoth() {
		return createPlainFunction("Coth");
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the inverse hyperbolic
	 * cotangent (&#8981;coth<sup>-1</sup> x, <code>ArcCoth</code>) function
	 * @return a new instance of {@link FunctionNode} for the inverse hyperbolic
	 * cotangent (&#8981;coth<sup>-1</sup> x, <code>ArcCoth</code>) function
	 */
	public static FunctionNode createArcCoth() {
		return createFunction("Coth\u207b\u00b9", "ArcCoth");
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the limit (lim
	 * x&#8594;a, <code>LimitAt</code>) function
	 * @return a new instance of {@link FunctionNode} for the limit (lim
	 * x&#8594;a, <code>LimitAt</code>) function
	 */
	public static FunctionNode createLimit() {
		return new FunctionNode("Lim", "LimitAt", TokenType.FUN_LIMIT);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the rationalize (
	 * <code>rationalize(x)</code>) function
	 * @return a new instance of {@link FunctionNode} for the rationalize (
	 * <code>rationalize(x)</code>) function
	 */
	public static FunctionNode createRationalize() {
		return new FunctionNode("Rationalize");
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the ordered sequence of numbers (
	 * <code>{1, 2, 3, ...}</code> ) function
	 * @return a new instance of {@link FunctionNode} for the ordered sequence of numbers (
	 * <code>{1, 2, 3, ...}</code> ) function
	 */
	public static FunctionNode createList() {
		return new FunctionNode("", "List", TokenType.FUN_LIST);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the solve ( <code>solve(</code> )
	 * function
	 * @return a new instance of {@link FunctionNode} for the solve ( <code>solve(</code> )
	 * function
	 */
	public static FunctionNode createSolve() {
		return new FunctionNode("Solve", TokenType.FUN_SOLVE);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the simplify ( <code>simplify(</code> )
	 * function
	 * @return a new instance of {@link FunctionNode} for the simplify ( <code>simplify(</code> )
	 * function
	 */
	public static FunctionNode createSimplify() {
		return new FunctionNode("", "Simplify", TokenType.FUN_SIMPLIFY);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the expand all ( <code>expandall(</code> )
	 * function
	 * @return a new instance of {@link FunctionNode} for the expand all ( <code>expandall(</code> )
	 * function
	 */
	public static FunctionNode createExpandAll() {
		return new FunctionNode("", "ExpandAll", TokenType.FUN_EXPAND_ALL);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for an undefined integral
	 * function
	 * @return a new instance of {@link FunctionNode} for an undefined integral
	 * function
	 */
	public static FunctionNode createUndefinedIntegrate() {
		return new FunctionNode("UndefinedIntegrate", TokenType.FUN_UNDEFINED_INTEGRATE);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the factor (
	 * <code>factor(</code> ) function
	 * @return a new instance of {@link FunctionNode} for the factor (
	 * <code>factor(</code> ) function
	 */
	public static FunctionNode createFactor() {
		return new FunctionNode("", "Factor", TokenType.FUN_FACTOR);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the derivative (
	 * <code>derivative(</code> ) function
	 * @return a new instance of {@link FunctionNode} for the derivative (
	 * <code>derivative(</code> ) function
	 */
	public static FunctionNode createDerivative() {
		return new FunctionNode("Derivative", "D", TokenType.FUN_DERIVATIVE);
	}

	/**
	 * Create a new {@link Constant} for the random real number
	 * @return a new {@link Constant} for the random real number
	 */
	public static Constant createRandomReal() {
		return ConstantFactory.createNamedConstant("Ran#", "RandomReal()");
	}

	/**
	 * Create a new instance of {@link FunctionNode} as the mixed fraction function
	 * @return a new instance of {@link FunctionNode} as the mixed fraction function
	 */
	public static FunctionNode createMixedFraction() {
		return new FunctionNode("MixedFraction", TokenType.FUN_MIXED_FRACTION);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the "round" function
	 * @return a new instance of {@link FunctionNode} for the "round" function
	 */
	public static FunctionNode createRound() {
		return createPlainFunction("Round");
	}

	/**
	 * Create the tokens of a "1&times;N" vector
	 * @param elements amount of vector elements
	 * @return the tokens of a "1&times;N" vector, starting with its {@link VectorFunction}
	 */
	public static Row createVectorList(int elements) {
		return buildMatrixNodes(1, elements, new VectorFunction(elements));
	}

	/**
	 * Create the tokens of a "N&times;M" matrix
	 * @param rowCount amount of rows
	 * @param colCount amount of columns
	 * @return the tokens of a "N&times;M" matrix, starting with its {@link MatrixFunction}
	 */
	public static Row createMatrixList(int rowCount, int colCount) {
		return buildMatrixNodes(rowCount, colCount, new MatrixFunction(rowCount, colCount));
	}

	/**
	 * Builds the flat token run fieldWrapper, intOpen, then per row a termOpen, each cell as
	 * termOpen, empty block, termClose with separators between cells, the row's termClose,
	 * separators between rows, and finally intClose. For a 2x2 matrix this gives 2 + 2*(1 + 2*3 +
	 * 1 + 1) - 1 + 1 = 19 tokens.
	 */
	private static Row buildMatrixNodes(int rowCount, int colCount, FunctionNode fieldWrapper) {
		Row row = new Row();
		row.add(fieldWrapper);
		row.add(BracketFactory.intOpen());
		// A rowCount or colCount of zero or less skips the loop, leaving only wrapper, intOpen and
		// intClose, so the row.get(3) below would be out of range.
		for(int ai = 0; ai < rowCount; ai++) {
			final Token openTerm = BracketFactory.termOpen();
			// The row's opening bracket is not a cursor stop, so the cursor lands inside cells
			// rather than between row and cell brackets.
			openTerm.setCanPutCursorAfter(false);
			row.add(openTerm);
			for(int bi = 0; bi < colCount; bi++) {
				row.add(BracketFactory.termOpen());
				row.add(BlockTokens.createEmptyBlock());
				row.add(BracketFactory.termClose());

				//add termSeparator, but not after the last one
				if (bi != colCount - 1) {
					row.add(Tokens.newTermSeparator());
				}
			}
			row.add(BracketFactory.termClose());
			//add termSeparator, but not after the last one
			if (ai != rowCount - 1) {
				row.add(Tokens.newTermSeparator());
			}
		}
		row.add(BracketFactory.intClose());

		// the opening bracket of the first cell depends on every other token
		@SuppressWarnings("unchecked")	//we know what's put in
		final Token targetTerm = (Token) row.get(3);
		// Index 3 is the first cell's termOpen, since indexes 0 to 2 hold the wrapper, intOpen and
		// the first row's termOpen. Changing the order of the adds above moves this index.
		targetTerm.setCanDelete(true);

		// Every other token in the row, the wrapper and the outer brackets included, is registered
		// as a dependency of that one bracket, so it is the single deletable handle for the whole
		// structure.
		for (Iterator<Token> i = row.iterator(); i.hasNext();) {
			final Token elem = i.next();
			if(targetTerm != elem) {
				targetTerm.addDependencies(new Token[]{elem});
			}
		}
		return row;
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the "I or C surd" function
	 * @return a new instance of {@link FunctionNode} for the "I or C surd" function
	 */
	public static FunctionNode createISurd() {
		return new FunctionNode("", "ISurd", TokenType.FUN_I_SURD);
	}

	/**
	 * Return the correct {@link FunctionNode} for the given "func"
	 * @param func a string representation of a function
	 * @return the correct {@link FunctionNode} for the given "func"
	 */
	public static FunctionNode lookupFunction(String func) {
		// Matching uses Locale.US so that lowercasing does not depend on the default locale; under
		// a Turkish locale, for example, "ISURD" would not lowercase to "isurd". A null func
		// throws here.
		switch (func.toLowerCase(Locale.US)) {

			case "isurd":
				return createISurd();

			//trigonometry
			case "csc":
				return createCsc();
			case "sec":
				return createSec();
			case "cot":
				return createCot();
			case "arccot":
			case "acot":
				return createArcCot();
			case "sin":
				return createSin();
			case "arcsin":
			case "asin":
				return createArcSin();
			case "cos":
				return createCos();
			case "arccos":
			case "acos":
				return createArcCos();
			case "tan":
				return createTan();
			case "arctan":
			case "atan":
				return createArcTan();
			//logarithms and roots
			case "log10":
				return createLog10();
			case "log":
			// "log" maps to the natural logarithm, not to base 10; only "log10" gives createLog10.
			case "ln":
				return createLn();
			case "sqrt":
				return createSqrt();
			//miscellaneous
			case "abs":
				return createAbs();

			//complex number
			case "pol":
				return createPol();
			case "rec":
				return createRec();
			case "arg":
				return createArg();

			case "sum":
				return createSum();
			case "prod":
			case "product":
				return createProduct();

			//hyperbolics
			case "coth":
				return createCoth();
			case "arccoth":
			case "acoth":
				return createArcCoth();

			case "limit":
			case "lim":
				return createLimit();

			case "list":
				return createList();

			case "solve":
				return createSolve();

			case "simplify":
				return createSimplify();
			case "expandall":
				return createExpandAll();

			// "int" and "integrate" yield the undefined integral, while the defined form needs
			// "nintegrate" or "dintegrate".
			case "int":
			case "integrate":
			case "undefinedintegrate":
				return createUndefinedIntegrate();

			case "nintegrate":
			case "dintegrate":
				return createIntegrate();

			case "factor":
				return createFactor();
			case "derivative":
				return createDerivative();
			case "numericderivative":
				return createNumericDerivative();
			case "mixedfraction":
				return createMixedFraction();

			default:
				// Names not listed fall back to a plain FUNCTION node that keeps the caller's
				// original casing as its symbol, so unknown names never cause an error here.
				return createPlainFunction(func);
		}
	}

	/**
	 * Return a {@link FunctionNode} of type {@link TokenType#FUNCTION}
	 * @param dummy the displayed symbol of the {@link FunctionNode}
	 * @param symbol the machine expression of the {@link FunctionNode}
	 * @return a new {@link FunctionNode}
	 */
	public static FunctionNode createFunction(String dummy, String symbol) {
		return createTypedFunction(dummy, symbol, TokenType.FUNCTION);
	}

	/**
	 * Return a {@link FunctionNode} with the given {@link TokenType}
	 * @param dummy the displayed symbol of the {@link FunctionNode}
	 * @param symbol the machine expression of the {@link FunctionNode}
	 * @param tokenType the tokenType of the {@link FunctionNode}
	 * @return a new {@link FunctionNode} with the given {@link TokenType}
	 */
	public static FunctionNode createTypedFunction(String dummy, String symbol, TokenType tokenType) {
		return new FunctionNode(dummy, symbol, tokenType);
	}

	/**
	 * Read a {@link FunctionNode} and return null if the {@link TokenType} doesn't match
	 * @param type the {@link TokenType} to read
	 * @param attributes the {@link Attributes} of the {@link FunctionNode} to read
	 * @return a new {@link FunctionNode} object
	 * or null if the {@link TokenType} doesn't match
	 */
	public static Token readFunction(TokenType type, Attributes attributes) {
		switch (type) {
			case FUN_MATRIX:
				return new MatrixFunction(attributes);
			case FUN_VECTOR:
				return new VectorFunction(attributes);
			default:
				// Tokens other than matrix and vector are only rebuilt when saveTo wrote
				// tokenClass "function"; otherwise null tells the caller that this factory does
				// not handle the type.
				String tokenClass = attributes.getString("tokenClass");
				if (tokenClass != null && "function".equals(tokenClass)) {
					return new FunctionNode(attributes);
				}
				return null;
		}
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the cosecant ( 1/sin(x), csc(x), <code>Csc</code>) function
	 * @return a new instance of {@link FunctionNode} for the cosecant ( 1/sin(x), csc(x), <code>Csc</code>) function
	 */
	public static FunctionNode createCsc() {
		return new FunctionNode("Csc", "Csc", TokenType.FUN_CSC);
	}

	/**
	 * Create a new instance of {@link FunctionNode} with the given symbol
	 * @param symbol the symbol of the {@link FunctionNode}
	 * @return a new instance of {@link FunctionNode} with the given symbol
	 */
	public static FunctionNode createPlainFunction(String symbol) {
		return new FunctionNode(symbol, TokenType.FUNCTION);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the secant ( 1/cos(x), sec(x), <code>Sec</code>) function
	 * @return a new instance of {@link FunctionNode} for the secant ( 1/cos(x), sec(x), <code>Sec</code>) function
	 */
	public static FunctionNode createSec() {
		return new FunctionNode("Sec", "Sec", TokenType.FUN_SEC);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the cotangent ( cos(x)/sin(x), cot(x), <code>Cot</code>) function
	 * @return a new instance of {@link FunctionNode} for the cotangent ( cos(x)/sin(x), cot(x), <code>Cot</code>) function
	 */
	public static FunctionNode createCot() {
		return createTypedFunction("Cot", "Cot", TokenType.FUN_COT);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the inverse cotangent
	 * ( &#8981;cot<sup>-1</sup> x, <code>ArcCot</code>) function
	 * @return a new instance of {@link FunctionNode} for the inverse cotangent
	 * ( &#8981;cot<sup>-1</sup> x, <code>ArcCot</code>) function
	 */
	public static FunctionNode createArcCot() {
		return new FunctionNode("Cot\u207b\u00b9", "ArcCot", TokenType.FUN_ARCCOT);
	}

	/**
	 * Create a new instance of {@link FunctionNode} for the sine
	 * ( sin(x), <code>Sin</code>) function
	 * @return a new instance of {@link FunctionNode} for the sine
	 * ( sin(x), <code>Sin</code>) function
	 */
	public static FunctionNode createSin() {
		return new FunctionNode("Sin", "Sin", TokenType.FUN_SIN);
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the inverse sine function (&#8981;sin<sup>-1</sup> x, <code>ArcSin</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the inverse sine function (&#8981;sin<sup>-1</sup> x, <code>ArcSin</code>)
	 */
	public static FunctionNode createArcSin() {
		return new FunctionNode("Sin\u207b\u00b9", "ArcSin", TokenType.FUN_ARCSIN);
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the cosine function (cos x, <code>Cos</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the cosine function (cos x, <code>Cos</code>)
	 */
	public static FunctionNode createCos() {
		return new FunctionNode("Cos", TokenType.FUN_COS);
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the inverse cosine function (&#8981;cos<sup>-1</sup> x, <code>ArcCos</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the inverse cosine function (&#8981;cos<sup>-1</sup> x, <code>ArcCos</code>)
	 */
	public static FunctionNode createArcCos() {
		return new FunctionNode("Cos\u207b\u00b9", "ArcCos", TokenType.FUN_ARCCOS);
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the tangent function (tan x, <code>Tan</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the tangent function (tan x, <code>Tan</code>)
	 */
	public static FunctionNode createTan() {
		return new FunctionNode("Tan", TokenType.FUN_TAN);
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the inverse tangent function (&#8981;tan<sup>-1</sup> x, <code>ArcTan</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the inverse tangent function (&#8981;tan<sup>-1</sup> x, <code>ArcTan</code>)
	 */
	public static FunctionNode createArcTan() {
		return new FunctionNode("Tan\u207b\u00b9", "ArcTan", TokenType.FUN_ARCTAN);
	}

	// HYPERBOLICS

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the hyperbolic sine function (sinh x, <code>Sinh</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the hyperbolic sine function (sinh x, <code>Sinh</code>)
	 */
	public static FunctionNode createSinh() {
		return createPlainFunction("Sinh");
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the inverse hyperbolic sine function (&#8981;sinh<sup>-1</sup> x, <code>ArcSinh</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the inverse hyperbolic sine function (&#8981;sinh<sup>-1</sup> x, <code>ArcSinh</code>)
	 */
	public static FunctionNode createArcSinh() {
		return createFunction("Sinh\u207b\u00b9", "ArcSinh");
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the hyperbolic cosine function (cosh x, <code>Cosh</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the hyperbolic cosine function (cosh x, <code>Cosh</code>)
	 */
	public static FunctionNode createCosh() {
		return createFunction("Cosh", "Cosh");
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the inverse hyperbolic cosine function (&#8981;cosh<sup>-1</sup> x, <code>ArcCosh</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the inverse hyperbolic cosine function (&#8981;cosh<sup>-1</sup> x, <code>ArcCosh</code>)
	 */
	public static FunctionNode createArcCosh() {
		return createFunction("Cosh\u207b\u00b9", "ArcCosh");
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the hyperbolic tangent function (tanh x, <code>Tanh</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the hyperbolic tangent function (tanh x, <code>Tanh</code>)
	 */
	public static FunctionNode createTanh() {
		return new FunctionNode("Tanh");
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the inverse hyperbolic tangent function (&#8981;tanh<sup>-1</sup> x, <code>ArcTanh</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the inverse hyperbolic tangent function (&#8981;tanh<sup>-1</sup> x, <code>ArcTanh</code>)
	 */
	public static FunctionNode createArcTanh() {
		return createFunction("Tanh\u207b\u00b9", "ArcTanh");
	}

	// EXPONENTIAL

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the logarithm function (log x, <code>Log10</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the logarithm function (log x, <code>Log10</code>)
	 */
	public static FunctionNode createLog10() {
		return new FunctionNode("Log", "Log10", TokenType.FUN_LOG10);
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the natural logarithm function (ln x, <code>Ln</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the natural logarithm function (ln x, <code>Ln</code>)
	 */
	public static FunctionNode createLn() {
		return new FunctionNode("Ln");
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the square root function (&#8730;x, <code>Sqrt</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the square root function (&#8730;x, <code>Sqrt</code>)
	 */
	public static FunctionNode createSqrt() {
		return new FunctionNode("", "Sqrt", TokenType.FUN_SQRT);
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the lowest common multiple function (<code>LCM</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the lowest common multiple function (<code>LCM</code>)
	 */
	public static FunctionNode createLcm() {
		return new FunctionNode("LCM");
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the absolute value function (|x|, <code>Abs</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the absolute value function (|x|, <code>Abs</code>)
	 */
	public static FunctionNode createAbs() {
		return new FunctionNode("Abs", TokenType.FUN_ABS);
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the greatest common divisor function (<code>GCD</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the greatest common divisor function (<code>GCD</code>)
	 */
	public static FunctionNode createGcd() {
		return new FunctionNode("GCD");
	}

	/**
	 * Create a new instance of {@link FunctionNode}
	 * for the numeric derivative function (<code>NumericDerivative</code>)
	 * @return a new instance of {@link FunctionNode}
	 * for the numeric derivative function (<code>NumericDerivative</code>)
	 */
	public static FunctionNode createNumericDerivative() {
		return new FunctionNode("NumericDerivative", TokenType.FUN_NUMERIC_DERIVATIVE);
	}

	public static FunctionNode createLogN() {
		return new FunctionNode("Log", TokenType.FUN_LOG_N);
	}

	public static FunctionNode createRanInt() {
		return createFunction("RanInt#", "RandomInt");
	}
}
