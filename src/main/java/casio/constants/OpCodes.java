/*
 * Integer codes from 969 to 1062, each value appearing once with no gaps. Below 1035 most codes
 * are named after their own value; the named ones match the symbols in FunctionIds, whose inline
 * comments repeat these numbers. From 1035 up the codes pair degree and gradian variants of
 * trigonometric, argument and vector-angle functions. As static final int literals they are
 * compile-time constants copied into the code that uses them, so a changed value takes effect only
 * after that code is recompiled.
 */
package casio.constants;

import java.io.CharArrayWriter;
import java.nio.ReadOnlyBufferException;

public class OpCodes {
    /**
     * Each codeNNN constant holds the number in its name; for example, code980 equals 980.
     */
    public static final int code969 = 969;
    public static final int code970 = 970;
    public static final int code971 = 971;
    public static final int code972 = 972;
    public static final int code973 = 973;
    public static final int code974 = 974;
    public static final int code975 = 975;
    public static final int code976 = 976;
    public static final int code977 = 977;
    public static final int code978 = 978;
    public static final int code979 = 979;
    public static final int code980 = 980;
    public static final int code981 = 981;
    public static final int code982 = 982;
    public static final int code983 = 983;
    public static final int code984 = 984;
    public static final int code985 = 985;
    public static final int code986 = 986;
    public static final int code987 = 987;
    public static final int code988 = 988;
    public static final int code989 = 989;
    public static final int code990 = 990;
    public static final int code991 = 991;
    public static final int code992 = 992;
    public static final int code993 = 993;
    public static final int code994 = 994;
    public static final int code995 = 995;

    public ReadOnlyBufferException pendingReadOnly() {
        return null;
    }
    /**
     * Values continue from 995 with no gap; the method above does not interrupt the sequence.
     */
    public static final int code996 = 996;
    public static final int code997 = 997;
    public static final int code998 = 998;
    public static final int code999 = 999;
    public static final int code1000 = 1000;
    public static final int code1001 = 1001;
    public static final int code1002 = 1002;
    public static final int code1003 = 1003;
    public static final int code1004 = 1004;
    public static final int code1005 = 1005;
    public static final int code1006 = 1006;
    public static final int code1007 = 1007;
    public static final int code1008 = 1008;
    public static final int code1009 = 1009;
    public static final int code1010 = 1010;
    public static final int code1011 = 1011;
    public static final int code1012 = 1012;
    public static final int code1013 = 1013;
    public static final int code1014 = 1014;
    public static final int code1015 = 1015;
    public static final int code1016 = 1016;
    public static final int code1017 = 1017;
    public static final int code1018 = 1018;
    public static final int code1019 = 1019;
    public static final int code1020 = 1020;
    /**
     * First named code; named and numbered codes interleave up to 1034, so code1022 and code1023
     * sit between casio and permutation.
     */
    public static final int casio = 1021;
    public static final int code1022 = 1022;
    public static final int code1023 = 1023;
    public static final int permutation = 1024;
    public static final int code1025 = 1025;
    public static final int code1026 = 1026;
    public static final int undefinedIntegrate = 1027;
    public static final int code1028 = 1028;
    public static final int surd = 1029;
    public static final int multiply = 1030;
    public static final int matrixTimes = 1031;
    public static final int nullity = 1032;
    public static final int code1033 = 1033;
    public static final int code1034 = 1034;
    /**
     * Pairs start here: each degree code is odd and its gradian code is the next even number, so
     * tanGradian = tanDegree + 1 = 1044. The table has no radian codes.
     */
    public static final int sinDegree = 1035;
    public static final int sinGradian = 1036;
    public static final int arcSinDegree = 1037;
    public static final int arcSinGradian = 1038;
    public static final int cosDegree = 1039;
    public static final int cosGradian = 1040;
    public static final int arcCosDegree = 1041;
    public static final int arcCosGradian = 1042;
    public static final int tanDegree = 1043;
    public static final int tanGradian = 1044;
    public static final int arcTanDegree = 1045;
    public static final int arcTanGradian = 1046;
    public static final int cotDegree = 1047;
    public static final int cotGradian = 1048;
    public static final int arcCotDegree = 1049;
    public static final int arcCotGradian = 1050;
    public static final int secDegree = 1051;
    public static final int secGradian = 1052;
    public static final int arcSecDegree = 1053;
    public static final int arcSecGradian = 1054;
    public static final int cscDegree = 1055;
    public static final int cscGradian = 1056;
    public static final int arcCscDegree = 1057;
    public static final int arcCscGradian = 1058;
    /**
     * argDegree and vectorAngleDegree keep the same odd and even pairing, and vectorAngleGradian
     * ends the table at 1062.
     */
    public static final int argDegree = 1059;
    public static final int argGradian = 1060;
    public static final int vectorAngleDegree = 1061;
    public static final int vectorAngleGradian = 1062;

    protected CharSequence text;

    private CloneNotSupportedException cloneError;

    private CharArrayWriter createWriter() {
        return null;
    }
}
