/*
 * Gathers exact decimal factors as shared BigDecimal constants: metric prefixes from yocto to
 * yotta, small counts, and the metre lengths of imperial units, which the scale units multiply
 * together to build their factors. Each constant is built from a string, so it holds the exact
 * decimal as written.
 */
package casio.units;

import java.io.InputStreamReader;
import java.math.BigDecimal;

public class Constants {

    /**
     * A prefix's scale equals its count of decimal places, so ATTO has scale 18. It matches an
     * equal value of another scale through compareTo, but not through equals.
     */
    public static final BigDecimal ATTO = new BigDecimal("0.000000000000000001");
    public static final BigDecimal CENTI = new BigDecimal("0.01");

    public static final BigDecimal DECI = new BigDecimal("0.1");
    public static final BigDecimal EXA = new BigDecimal("1000000000000000000");
    public static final BigDecimal FEMTO = new BigDecimal("0.000000000000001");
    public static final BigDecimal GIGA = new BigDecimal("1000000000");
    public static final BigDecimal HUNDRED = new BigDecimal("100");
    public static final BigDecimal KILO = new BigDecimal("1000");
    public static final BigDecimal MEGA = new BigDecimal("1000000");
    public static final BigDecimal MICRO = new BigDecimal("0.000001");
    public static final BigDecimal MILLI = new BigDecimal("0.001");
    public static final BigDecimal NANO = new BigDecimal("0.000000001");
    public static final BigDecimal PETA = new BigDecimal("1000000000000000");
    public static final BigDecimal PICO = new BigDecimal("0.000000000001");
    public static final BigDecimal TEN = new BigDecimal("10");

    public static final BigDecimal SEVEN = new BigDecimal("7");
    /**
     * Multiplied by SECONDS_PER_HOUR this gives 3600 × 0.3048 = 1097.2800, the factor that
     * FootPerHour sets.
     */
    public static final BigDecimal FOOT_IN_METRES = new BigDecimal("0.3048");
    public static final BigDecimal INCH_IN_METRES = new BigDecimal("0.0254");
    public static final BigDecimal MILE_IN_METRES = new BigDecimal("1609.344");

    public static final BigDecimal SIXTY = new BigDecimal("60");
    /**
     * HUNDREDTH, THOUSAND and THOUSANDTH reuse the CENTI, KILO and MILLI instances, whereas
     * ONE_BILLIONTH is a separate object equal in value to NANO.
     */
    public static final BigDecimal HUNDREDTH = CENTI;
    public static final BigDecimal ONE_BILLIONTH = new BigDecimal("0.000000001");
    public static final BigDecimal SECONDS_PER_HOUR = new BigDecimal("3600");
    public static final BigDecimal THOUSAND = KILO;
    public static final BigDecimal THOUSANDTH = MILLI;

    public static final BigDecimal TERA = new BigDecimal("1000000000000");

    public static final BigDecimal BASIS_POINT = new BigDecimal("0.0001");

    public static final BigDecimal YOCTO = new BigDecimal("0.000000000000000000000001");
    public static final BigDecimal YOTTA = new BigDecimal("1000000000000000000000000");
    public static final BigDecimal ZEPTO = new BigDecimal("0.000000000000000000001");
    public static final BigDecimal ZETTA = new BigDecimal("1000000000000000000000");

    /**
     * Unlike the constants, reader, loadError and code are instance fields, so each Constants
     * object keeps its own.
     */
    public InputStreamReader reader;

    public ClassNotFoundException loadError;

    private Short code;
}
