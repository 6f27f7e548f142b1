/*
 * Builds the ordered list of calculation tasks for a matrix input. Each call to getTasks makes a
 * new list: a full simplification and the element total first, then one task per linear algebra
 * function. Each of those tasks pairs a string resource title with a plain function token that
 * names a symbol of the symbolic engine. Entries built as MatrixTask check through isValidMatrix
 * that the argument is a square matrix, so determinant, inverse, characteristic polynomial,
 * eigenvalues, eigenvectors, diagonalization and LU decomposition add nothing for non-square
 * input. The ResourceCalculationTask entries run for any shape.
 */
package casio.calc.matrix;

import com.soltavik.tool.calc.colorful.R;
import casio.calc.result.FullSimplifyTask;
import casio.calc.result.ResourceCalculationTask;
import casio.calc.result.TaskProvider;
import casio.calc.engine.MathEvaluator;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.function.node.FunctionFactory;
import casio.expr.syntax.Token;

import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

public class MatrixCalculator implements TaskProvider {

    /**
     * Whether the argument is a square matrix.
     */
    static boolean isValidMatrix(IExpr args0) {
        // Wraps the argument in SquareMatrixQ, lets the shared evaluator simplify it, and accepts
        // only an explicit true; a false or unresolved answer gives false. A 2x3 matrix, for
        // example, yields false.
        return MathEvaluator.getInstance().simplifyExpr(F.SquareMatrixQ.apply(new IExpr[]{args0})).isTrue();
    }

    public UnsatisfiedLinkError lastError;

    private Double scale;

    private InvalidObjectException createError(){

        return null;
    }

    @Override
    public List getTasks() {
        // The list is raw, so callers receive untyped elements, and the order of the adds below is
        // the order in which the list returns the tasks.
        List tasks = new ArrayList<>();

        tasks.add(new FullSimplifyTask());
        tasks.add(new TotalTask());

        tasks.add(new ResourceCalculationTask(R.string.matrix_dimensions_g938597b9, FunctionFactory.createPlainFunction(F.Dimensions.getSymbolName())));
        tasks.add(new ResourceCalculationTask(R.string.trace_g5ab0442e, FunctionFactory.createPlainFunction(F.Tr.getSymbolName())));

        tasks.add(new MatrixTask(R.string.determinant_gbc53fd7e, FunctionFactory.createPlainFunction(F.Det.getSymbolName())));
        tasks.add(new ResourceCalculationTask(R.string.matrix_rank_g5e79a520, FunctionFactory.createPlainFunction(F.MatrixRank.getSymbolName())));
        // Nullity is named by a plain string rather than by an F symbol, so the name must match a
        // function the engine knows.
        tasks.add(new ResourceCalculationTask(R.string.matrix_nullity_g4d95dd47, FunctionFactory.createPlainFunction("Nullity")));
        tasks.add(new MatrixTask(R.string.matrix_inverse_gc5e7b125, FunctionFactory.createPlainFunction(F.Inverse.getSymbolName())));
        // Only this entry passes an extra argument token, a variable made by ArgumentFactory, to
        // go with the matrix in the CharacteristicPolynomial call.
        tasks.add(new MatrixTask(R.string.characteristic_polynomial_g132f3eb4, FunctionFactory.createPlainFunction(F.CharacteristicPolynomial.getSymbolName()), new Token[]{ArgumentFactory.createVariable()}));
        tasks.add(new MatrixTask(R.string.eigenvalues_gdc7af9b7, FunctionFactory.createPlainFunction(F.Eigenvalues.getSymbolName())));
        tasks.add(new MatrixTask(R.string.eigenvectors_g22e6ce30, FunctionFactory.createPlainFunction(F.Eigenvectors.getSymbolName())));
        // Diagonalization is also named by a plain string, and as a MatrixTask it runs only for
        // square input.
        tasks.add(new MatrixTask(R.string.diagonalization_g299b12ba, FunctionFactory.createPlainFunction("Diagonalization")));
        tasks.add(new ResourceCalculationTask(R.string.matrix_row_reduce_g529ce030, FunctionFactory.createPlainFunction(F.RowReduce.getSymbolName())));
        tasks.add(new ResourceCalculationTask(R.string.matrix_pseudoinverse_g6748c11b, FunctionFactory.createPlainFunction(F.PseudoInverse.getSymbolName())));

        tasks.add(new ResourceCalculationTask(R.string.matrix_transpose_ga8bcc8dc, FunctionFactory.createPlainFunction(F.Transpose.getSymbolName())));
        tasks.add(new ResourceCalculationTask(R.string.conjugate_transpose_g748a4f81, FunctionFactory.createPlainFunction(F.ConjugateTranspose.getSymbolName())));

        // decomposition
        tasks.add(new MatrixTask(R.string.lu_decomposition_g17b4583a, FunctionFactory.createPlainFunction(F.LUDecomposition.getSymbolName())));
        tasks.add(new ResourceCalculationTask(R.string.qr_decomposition_ga6aeafd5, FunctionFactory.createPlainFunction(F.QRDecomposition.getSymbolName())));
        tasks.add(new ResourceCalculationTask(R.string.matrix_singular_value_decomposition_ge4a6d0ab, FunctionFactory.createPlainFunction(F.SingularValueDecomposition.getSymbolName())));
        return tasks;
    }

    public BigDecimal computeScalar(){

        return null;
    }

    protected ArrayIndexOutOfBoundsException createBoundsError(){

        return null;
    }

    protected Process startProcess(){

        return null;
    }
}
