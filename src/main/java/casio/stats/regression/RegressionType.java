/*
 * Enumerates the supported fit kinds, each with an HTML display label, a variable count and a
 * formula template whose placeholders carry a "$" prefix. RegressionFunction strips that prefix
 * from getFormat before parsing. SINGLE_VAR is the one constant with no template.
 */
package casio.stats.regression;

public enum RegressionType {
    SINGLE_VAR("1-VAR (single variable)", 1, null),
    LINEAR_REG("A+BX (linear regression)", 2, "$a+$b*$x"),
    QUADRATIC_REG("A+BX+CX<sup><small>2</small></sup> (quadratic regression)", 2, "$a+$b*$x+$c*$x^2"),
    LOGARITHMIC_REG("A+B*ln(X) (logarithm regression)", 2, "$a+$b*ln($x)"),
    E_EXPONENTIAL_REG("Ae<sup><small>BX</small></sup> (e exponential regression)", 2, "$a*E^($b*$x)"),
    AB_EXPONENTIAL_REG("A*B<sup><small>X</small></sup> (ab exponential regression)", 2, "$a*$b^$x"),
    POWER_REG("A*X<sup><small>B</small></sup> (power regression)", 2, "$a*$x^$b"),
    INVERSE_REG("A+B/X (inverse regression)", 2, "$a+$b/$x");

    private final String displayName;
    /**
     * Only compared against 1 in isSingleVariable; QUADRATIC_REG also has 2 even though its
     * template uses a, b and c.
     */
    private final int variableCount;
    private final String template;

    RegressionType(String displayName, int variableCount, String template) {
        this.displayName = displayName;
        this.variableCount = variableCount;
        this.template = template;
    }

    public String getFormat() {
        return this.template;
    }

    /**
     * True only for SINGLE_VAR, the sole constant with a count of 1.
     */
    public boolean isSingleVariable() {
        return this.variableCount == 1;
    }

    public String getDisplayName() {
        return this.displayName;
    }
}
