/*
 * Angle units, each carrying a three-letter symbol; EvaluateConfig starts at RADIAN.
 */
package casio.config;

public enum AngleUnit {
    DEGREE("DEG"), RADIAN("RAD"), GRADIAN("GRA");
    private final String symbol;

    AngleUnit(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
