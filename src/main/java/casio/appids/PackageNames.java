package casio.appids;

import java.io.UnsupportedEncodingException;

/**
 * Supplies package-name segments, each a fixed lowercase word with a dot appended from SEPARATOR,
 * so comPackage() returns "com." and casioPackage() returns "casio.". Callers join the static
 * results in any order to build a dotted name, for example comPackage() + casioPackage() gives
 * "com.casio.". No method keeps or changes state, and the three instance methods take no input and
 * return null.
 */
public class PackageNames {
    private static final String SEPARATOR = Character.toString('.');

    public static String studioPackage() {
        return "examplestudio" + SEPARATOR;

    }

    public static String comPackage() {

        return "com" + SEPARATOR;
    }

    public static String ownerPackage() {

        return "exampledev" + SEPARATOR;
    }

    public static String calculatorPackage() {

        return "calculator" + SEPARATOR;
    }

    public static String lisyPackage() {

        return "lisy" + SEPARATOR;
    }

    public static String calcPackage() {

        return "calc" + SEPARATOR;
    }

    public static String casioPackage() {

        return "casio" + SEPARATOR;
    }

    public static String fx991Package() {

        return "fx991" + SEPARATOR;
    }

    public static String esPackage() {

        return "es" + SEPARATOR;
    }

    public static String ownerAliasPackage() {

        return "mrexampledev" + SEPARATOR;
    }

    public static String toolPackage() {

        return "tool" + SEPARATOR;
    }

    private VirtualMachineError getVmError() {
        return null;
    }

    private IllegalStateException getStateError() {
        return null;
    }

    protected UnsupportedEncodingException getEncodingError() {
        return null;
    }
}
