package casio.calc.matrix;

import casio.calc.result.FullSimplifyTask;
import casio.calc.result.ResourceCalculationTask;
import casio.calc.result.TaskProvider;
import casio.calc.engine.MathEvaluator;
import casio.expr.tokens.variable.ArgumentFactory;
import casio.function.node.FunctionFactory;
import casio.token.Token;

import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.h.c.f.ac;
import org.h.c.l.y;

/**
 * Supplies the task list shown for matrix input; the list order is the order results are
 * collected.
 */
public class MatrixCalculator implements TaskProvider {

    /**
     * Whether the argument is a square matrix.
     */
    static boolean isValidMatrix(y args0) {
        return MathEvaluator.getInstance().simplifyExpr(ac.SquareMatrixQ.a(new y[]{args0})).bV();
    }

    public UnsatisfiedLinkError lastError;

    private Double scale;

    private InvalidObjectException createError(){

        return null;
    }

    @Override
    public List getTasks() {
        // A new list is built on every call, so tasks are fresh instances each time.
        List tasks = new ArrayList<>();

        tasks.add(new FullSimplifyTask());
        tasks.add(new TotalTask());

        tasks.add(new ResourceCalculationTask(R.string.matrix_dimensions_g938597b9, FunctionFactory.createPlainFunction(ac.Dimensions.ah())));
        tasks.add(new ResourceCalculationTask(R.string.trace_g5ab0442e, FunctionFactory.createPlainFunction(ac.Tr.ah())));

        // Determinant, inverse, characteristic polynomial, eigenvalues, eigenvectors,
        // diagonalization and LU use MatrixTask, so they run only for square input; the rest run
        // for any matrix.
        tasks.add(new MatrixTask(R.string.determinant_gbc53fd7e, FunctionFactory.createPlainFunction(ac.Det.ah())));
        tasks.add(new ResourceCalculationTask(R.string.matrix_rank_g5e79a520, FunctionFactory.createPlainFunction(ac.MatrixRank.ah())));
        // Nullity and Diagonalization are looked up by plain name rather than through the ac
        // symbol table.
        tasks.add(new ResourceCalculationTask(R.string.matrix_nullity_g4d95dd47, FunctionFactory.createPlainFunction("Nullity")));
        tasks.add(new MatrixTask(R.string.matrix_inverse_gc5e7b125, FunctionFactory.createPlainFunction(ac.Inverse.ah())));
        // Passes one extra variable token as an additional argument, the polynomial variable.
        tasks.add(new MatrixTask(R.string.characteristic_polynomial_g132f3eb4, FunctionFactory.createPlainFunction(ac.CharacteristicPolynomial.ah()), new Token[]{ArgumentFactory.createVariable()}));
        tasks.add(new MatrixTask(R.string.eigenvalues_gdc7af9b7, FunctionFactory.createPlainFunction(ac.Eigenvalues.ah())));
        tasks.add(new MatrixTask(R.string.eigenvectors_g22e6ce30, FunctionFactory.createPlainFunction(ac.Eigenvectors.ah())));
        tasks.add(new MatrixTask(R.string.diagonalization_g299b12ba, FunctionFactory.createPlainFunction("Diagonalization")));
        tasks.add(new ResourceCalculationTask(R.string.matrix_row_reduce_g529ce030, FunctionFactory.createPlainFunction(ac.RowReduce.ah())));
        tasks.add(new ResourceCalculationTask(R.string.matrix_pseudoinverse_g6748c11b, FunctionFactory.createPlainFunction(ac.PseudoInverse.ah())));

        tasks.add(new ResourceCalculationTask(R.string.matrix_transpose_ga8bcc8dc, FunctionFactory.createPlainFunction(ac.Transpose.ah())));
        tasks.add(new ResourceCalculationTask(R.string.conjugate_transpose_g748a4f81, FunctionFactory.createPlainFunction(ac.ConjugateTranspose.ah())));

        // decomposition
        tasks.add(new MatrixTask(R.string.lu_decomposition_g17b4583a, FunctionFactory.createPlainFunction(ac.LUDecomposition.ah())));
        tasks.add(new ResourceCalculationTask(R.string.qr_decomposition_ga6aeafd5, FunctionFactory.createPlainFunction(ac.QRDecomposition.ah())));
        tasks.add(new ResourceCalculationTask(R.string.matrix_singular_value_decomposition_ge4a6d0ab, FunctionFactory.createPlainFunction(ac.SingularValueDecomposition.ah())));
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
