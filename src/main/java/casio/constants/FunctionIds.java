/*
 * Builds the Symja symbols and expression helpers the calculator uses for its own functions. Each
 * symbol is created once when the class initializes and is then shared as a constant; the number
 * in the comment beside each equals the OpCodes constant of the same name, for example sinDegree
 * and 1035. Degree and gradian trigonometric variants come in pairs. The create methods wrap an
 * expression under a built-in head and do nothing more. init loads the graphing definitions
 * through FunctionLoader, and nothing in this class calls it.
 */
package casio.constants;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.ISymbol;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import com.soltavik.functions.FunctionLoader;

import ti84.graphing.FunctionDefinitions;

public class FunctionIds {
    /**
     * Names from Casio through ArcSinGradian are mixed case; from arccosdegree onward every
     * literal name is lower case.
     */
    public static final ISymbol casio = F.symbol("Casio" /* 1021 */);
    public static final ISymbol permutation = F.symbol("Permutation" /* 1024 */);
    public static final ISymbol undefinedIntegrate = F.symbol("UndefinedIntegrate" /* 1027 */);
    public static final ISymbol surd = F.symbol("ISurd" /* 1029 */);
    public static final ISymbol multiply = F.symbol("Multiply" /* 1030 */);
    /**
     * The name is read from FunctionNames when this class initializes; assigning
     * FunctionNames.matrixTimesName later does not rename this symbol.
     */
    public static final ISymbol matrixTimes = F.symbol(FunctionNames.matrixTimesName /* 1031 */);
    public static final ISymbol nullity = F.symbol("Nullity" /* 1032 */);
    public static final ISymbol sinDegree = F.symbol("SinDegree" /* 1035 */);
    public static final ISymbol sinGradian = F.symbol("SinGradian" /* 1036 */);
    public static final ISymbol arcSinDegree = F.symbol("ArcSinDegree" /* 1037 */);



    private Short pendingShort() {
        return null;
    }
    public InternalError pendingInternalError() {
        return null;
    }

    protected Byte pendingByte() {
        return null;
    }
    public static final ISymbol arcSinGradian = F.symbol("ArcSinGradian" /* 1038 */);
    /**
     * Each degree symbol is followed by its gradian twin, whose number is one higher: cosDegree
     * 1039, cosGradian 1040.
     */
    public static final ISymbol cosDegree = F.symbol("CosDegree" /* 1039 */);
    public static final ISymbol cosGradian = F.symbol("CosGradian" /* 1040 */);
    public static final ISymbol arcCosDegree = F.symbol("arccosdegree" /* 1041 */);
    public static final ISymbol arcCosGradian = F.symbol("arccosgradian" /* 1042 */);
    public static final ISymbol tanDegree = F.symbol("tandegree" /* 1043 */);
    public static final ISymbol tanGradian = F.symbol("tangradian" /* 1044 */);
    public static final ISymbol arcTanDegree = F.symbol("arctandegree" /* 1045 */);
    public static final ISymbol arcTanGradian = F.symbol("arctangradian" /* 1046 */);
    public static final ISymbol cotDegree = F.symbol("cotdegree" /* 1047 */);
    public static final ISymbol cotGradian = F.symbol("cotgradian" /* 1048 */);
    public static final ISymbol arcCotDegree = F.symbol("arccotdegree" /* 1049 */);
    public static final ISymbol arcCotGradian = F.symbol("arccotgradian" /* 1050 */);
    public static final ISymbol secDegree = F.symbol("secdegree" /* 1051 */);
    public static final ISymbol secGradian = F.symbol("secgradian" /* 1052 */);
    public static final ISymbol arcSecDegree = F.symbol("arcsecdegree" /* 1053 */);
    public static final ISymbol arcSecGradian = F.symbol("arcsecgradian" /* 1054 */);
    public static final ISymbol cscDegree = F.symbol("cscdegree" /* 1055 */);
    public static final ISymbol cscGradian = F.symbol("cscgradian" /* 1056 */);
    public static final ISymbol arcCscDegree = F.symbol("arccscdegree" /* 1057 */);
    public static final ISymbol arcCscGradian = F.symbol("arccscgradian" /* 1058 */);
    /**
     * Like matrixTimes, it takes its name from FunctionNames once at class initialization, while
     * its gradian partner uses a literal.
     */
    public static final ISymbol argDegree = F.symbol(FunctionNames.argDegreeName /* 1059 */);
    public static final ISymbol argGradian = F.symbol("arggradian" /* 1060 */);
    public static final ISymbol vectorAngleDegree = F.symbol("vectorangledegree" /* 1061 */);
    public static final ISymbol vectorAngleGradian = F.symbol("vectoranglegradian" /* 1062 */);
    /**
     * Created with F.$s and no numeric code, unlike the entries above.
     */
    public static final ISymbol variableX = F.$s("$x");
    public static final ISymbol variableY = F.$s("$y");

    /**
     * Builds VectorQ(expression) as a one-argument AST; building it does not evaluate it. For
     * example, createVectorQ(v) gives VectorQ(v).
     */
    public static IAST createVectorQ(IExpr expression) {
        return F.unaryAST1(F.VectorQ, expression);
    }

    /**
     * Two-argument form, so it builds an AST2 (binaryAST2) rather than an AST1 (unaryAST1).
     */
    public static IAST createVectorAngle(IExpr expression, IExpr expression1) {
        return F.binaryAST2(F.VectorAngle, expression, expression1);
    }

    /**
     * Nothing here guards against repeat calls; each call hands FunctionDefinitions.definitions to
     * FunctionLoader.load again.
     */
    public static void init() {
        FunctionLoader.load(FunctionDefinitions.definitions);
    }

    /**
     * Same one-argument pattern as createVectorQ: createMatrixRank(m) builds MatrixRank(m), which
     * is left for the evaluator to compute.
     */
    public static IAST createMatrixRank(IExpr expression) {
        return F.unaryAST1(F.MatrixRank, expression);
    }

    public static IAST createEigenvalues(IExpr expression) {
        return F.unaryAST1(F.Eigenvalues, expression);
    }

    public static IAST createEigenvectors(IExpr expression) {
        return F.unaryAST1(F.Eigenvectors, expression);
    }

    public static IAST createDiagonalMatrix(IExpr expression) {
        return F.unaryAST1(F.DiagonalMatrix, expression);
    }

    /**
     * Puts HoldAll in head position with the expression as its single argument.
     */
    public static IAST createHoldAll(IExpr expression) {
        return F.unaryAST1(F.HoldAll, expression);
    }

    public IllegalThreadStateException pendingError;
}
