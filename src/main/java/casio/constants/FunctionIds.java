package casio.constants;

import org.h.c.f.ac;
import org.h.c.f.d_2;
import org.h.c.l.ax;
import org.h.c.l.c_2;
import org.h.c.l.y;

import com.soltavik.functions.FunctionLoader;

import ti84.graphing.FunctionDefinitions;

/**
 * Registers named symbols together with their numeric codes, which match the constants of the same
 * name in OpCodes.
 */
public class FunctionIds {
    /**
     * Each code has to equal its OpCodes counterpart, e.g. permutation is 1024 in both places;
     * change them together.
     */
    public static final ax casio = ac.a("Casio", 1021);
    public static final ax permutation = ac.a("Permutation", 1024);
    public static final ax undefinedIntegrate = ac.a("UndefinedIntegrate", 1027);
    public static final ax surd = ac.a("ISurd", 1029);
    public static final ax multiply = ac.a("Multiply", 1030);
    public static final ax matrixTimes = ac.a(FunctionNames.matrixTimesName, 1031);
    public static final ax nullity = ac.a("Nullity", 1032);
    public static final ax sinDegree = ac.a("SinDegree", 1035);
    public static final ax sinGradian = ac.a("SinGradian", 1036);
    public static final ax arcSinDegree = ac.a("ArcSinDegree", 1037);



    private Short pendingShort() {
        return null;
    }
    public InternalError pendingInternalError() {
        return null;
    }

    protected Byte pendingByte() {
        return null;
    }
    public static final ax arcSinGradian = ac.a("ArcSinGradian", 1038);
    public static final ax cosDegree = ac.a("CosDegree", 1039);
    public static final ax cosGradian = ac.a("CosGradian", 1040);
    /**
     * From here on the names are lower-case, unlike the capitalised ones above; keep each string
     * as it stands, since it is the name registered with its code.
     */
    public static final ax arcCosDegree = ac.a("arccosdegree", 1041);
    public static final ax arcCosGradian = ac.a("arccosgradian", 1042);
    public static final ax tanDegree = ac.a("tandegree", 1043);
    public static final ax tanGradian = ac.a("tangradian", 1044);
    public static final ax arcTanDegree = ac.a("arctandegree", 1045);
    public static final ax arcTanGradian = ac.a("arctangradian", 1046);
    public static final ax cotDegree = ac.a("cotdegree", 1047);
    public static final ax cotGradian = ac.a("cotgradian", 1048);
    public static final ax arcCotDegree = ac.a("arccotdegree", 1049);
    public static final ax arcCotGradian = ac.a("arccotgradian", 1050);
    public static final ax secDegree = ac.a("secdegree", 1051);
    public static final ax secGradian = ac.a("secgradian", 1052);
    public static final ax arcSecDegree = ac.a("arcsecdegree", 1053);
    public static final ax arcSecGradian = ac.a("arcsecgradian", 1054);
    public static final ax cscDegree = ac.a("cscdegree", 1055);
    public static final ax cscGradian = ac.a("cscgradian", 1056);
    public static final ax arcCscDegree = ac.a("arccscdegree", 1057);
    public static final ax arcCscGradian = ac.a("arccscgradian", 1058);
    public static final ax argDegree = ac.a(FunctionNames.argDegreeName, 1059);
    public static final ax argGradian = ac.a("arggradian", 1060);
    public static final ax vectorAngleDegree = ac.a("vectorangledegree", 1061);
    public static final ax vectorAngleGradian = ac.a("vectoranglegradian", 1062);
    /**
     * Created with ac.f and no numeric code, unlike the entries above.
     */
    public static final ax variableX = ac.f("$x");
    public static final ax variableY = ac.f("$y");

    /**
     * Wraps one expression under the VectorQ head; the create methods below do the same with other
     * heads.
     */
    public static c_2 createVectorQ(y expression) {
        return new org.h.c.f.c_2(ac.VectorQ, expression);
    }

    /**
     * Two-argument form, so it builds a d_2 rather than a c_2.
     */
    public static c_2 createVectorAngle(y expression, y expression1) {
        return new d_2(ac.VectorAngle, expression, expression1);
    }

    /**
     * Loads FunctionDefinitions.definitions into FunctionLoader; call before the definitions are
     * needed.
     */
    public static void init() {
        FunctionLoader.load(FunctionDefinitions.definitions);
    }

    public static c_2 createMatrixRank(y expression) {
        return new org.h.c.f.c_2(ac.MatrixRank, expression);
    }

    public static c_2 createEigenvalues(y expression) {
        return new org.h.c.f.c_2(ac.Eigenvalues, expression);
    }

    public static c_2 createEigenvectors(y expression) {
        return new org.h.c.f.c_2(ac.Eigenvectors, expression);
    }

    public static c_2 createDiagonalMatrix(y expression) {
        return new org.h.c.f.c_2(ac.DiagonalMatrix, expression);
    }

    public static c_2 createHoldAll(y expression) {
        return new org.h.c.f.c_2(ac.HoldAll, expression);
    }

    public IllegalThreadStateException pendingError;
}
