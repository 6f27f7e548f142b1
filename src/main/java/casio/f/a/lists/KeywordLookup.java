/*
 * Answers case-insensitive membership questions against two fixed keyword tables, one of function
 * names and one of matrix command names, both filled once by static initializers when the class
 * loads. Each name is stored under its lowercase form, and each check lowercases its argument the
 * same way, so letter case never affects the answer. The instance fields play no part in either
 * check.
 */
package casio.f.a.lists;

import java.io.InputStream;
import java.nio.ShortBuffer;
import java.util.HashMap;
import java.util.Locale;

/**
 * Class used to retrieve information about a keyword.
 */
public class KeywordLookup {
    /**
     * A raw map from lowercase key to the name in its usual casing; the checks below read only
     * whether a key is present, never the stored value.
     */
    private static final HashMap functionNames = new HashMap();

    static {
        // Lowercasing with Locale.US keeps keys and lookups consistent whatever the default locale
        // is; under a Turkish default, names such as Inverse or IdentityMatrix would get a dotless
        // i.
        functionNames.put("Diagonal".toLowerCase(Locale.US), "Diagonal");
        functionNames.put("Eigenvalues".toLowerCase(Locale.US), "Eigenvalues");
        functionNames.put("Cross".toLowerCase(Locale.US), "Cross");
        functionNames.put("Projection".toLowerCase(Locale.US), "Projection");
        functionNames.put("UnitVector".toLowerCase(Locale.US), "UnitVector");
    }

    public UnsupportedClassVersionError error;
    private InputStream input;
    protected ShortBuffer buffer;
    private Exception failure;

    /**
     * Assigned in the static block below; static initializers run in text order, so functionNames
     * is already filled before this map is created.
     */
    private static final HashMap matrixNames;

    static {
        matrixNames = new HashMap();
        matrixNames.put("Array".toLowerCase(Locale.US), "Array");
        matrixNames.put("CholeskyDecomposition".toLowerCase(Locale.US), "CholeskyDecomposition");
        matrixNames.put("ConjugateTranspose".toLowerCase(Locale.US), "ConjugateTranspose");
        matrixNames.put("DesignMatrix".toLowerCase(Locale.US), "DesignMatrix");
        matrixNames.put("DiagonalMatrix".toLowerCase(Locale.US), "DiagonalMatrix");
        matrixNames.put("Eigenvectors".toLowerCase(Locale.US), "Eigenvectors");
        matrixNames.put("Dot".toLowerCase(Locale.US), "Dot");
        matrixNames.put("FourierMatrix".toLowerCase(Locale.US), "FourierMatrix");
        matrixNames.put("HilbertMatrix".toLowerCase(Locale.US), "HilbertMatrix");
        matrixNames.put("IdentityMatrix".toLowerCase(Locale.US), "IdentityMatrix");
        matrixNames.put("Inverse".toLowerCase(Locale.US), "Inverse");
        matrixNames.put("JacobiMatrix".toLowerCase(Locale.US), "JacobiMatrix");
        matrixNames.put("LowerTriangularize".toLowerCase(Locale.US), "LowerTriangularize");
        matrixNames.put("LUDecomposition".toLowerCase(Locale.US), "LUDecomposition");
        matrixNames.put("MatrixPower".toLowerCase(Locale.US), "MatrixPower");
        matrixNames.put("NullSpace".toLowerCase(Locale.US), "NullSpace");
        matrixNames.put("PseudoInverse".toLowerCase(Locale.US), "PseudoInverse");
        matrixNames.put("QRDecomposition".toLowerCase(Locale.US), "QRDecomposition");
        matrixNames.put("RowReduce".toLowerCase(Locale.US), "RowReduce");
        matrixNames.put("SingularValueDecomposition".toLowerCase(Locale.US), "SingularValueDecomposition");
        matrixNames.put("ToeplitzMatrix".toLowerCase(Locale.US), "ToeplitzMatrix");
        matrixNames.put("Transpose".toLowerCase(Locale.US), "Transpose");
        matrixNames.put("UpperTriangularize".toLowerCase(Locale.US), "UpperTriangularize");
        matrixNames.put("VandermondeMatrix".toLowerCase(Locale.US), "VandermondeMatrix");
    }

    /**
     * Checks whether the word (represented by token) is the name of a matrix command.
     */
    public static boolean isMatrixName(String token) {
        // Example: "ludecomposition", "LUDECOMPOSITION" and "LuDecomposition" all become the key
        // "ludecomposition" and return true. "Diagonal" returns false here because it is only in
        // functionNames, while "DiagonalMatrix" is a separate entry. A null token throws
        // NullPointerException from toLowerCase.
        return matrixNames.get(token.toLowerCase(Locale.US)) != null;
    }

    /**
     * Checks whether the word (represented by token) is a function name.
     */
    public static boolean isFunctionName(String token) {
        // Only five names match here. "Eigenvalues" is a function name, but "Eigenvectors" is
        // found only by isMatrixName. There is no partial matching: "Cross" matches, but
        // "CrossProduct" does not.
        return functionNames.get(token.toLowerCase(Locale.US)) != null;
    }

    public Short getShortValue() {
        return null;
    }
}
