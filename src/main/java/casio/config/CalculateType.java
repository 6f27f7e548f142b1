/*
 * Two calculation modes with short symbols; settings pick SYMBOLIC under the default theme.
 */
package casio.config;

public enum CalculateType {
    DECIMAL("DECI"), SYMBOLIC("FRAC");

    private final String symbol;

    CalculateType(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
