/*
 * Unit whose conversion is handed to CurrencyHelper, plus BigDecimal multiply and divide helpers
 * and a settable text label. Multiply is exact, while divide fixes the quotient at 30 decimal
 * places, rounded half up.
 */
package casio.e.i.rounding;

import casio.e.b.currency.CurrencyHelper;
import casio.units.NumberText;
import casio.units.Unit;

import java.io.InterruptedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ShortBuffer;

public class DecimalCalculator extends Unit {

    protected InterruptedIOException pendingError;
    public Class type;
    protected RoundingMode roundingMode;

    private String label="";
    public ShortBuffer buffer;
    private IllegalMonitorStateException monitorError() {
        return null;
    }

    @Override
    public BigDecimal convert(BigDecimal convert, Unit to) {
        // Throws ClassCastException when the target is not a DecimalCalculator, before
        // CurrencyHelper is reached.
        return CurrencyHelper.convert(convert, this, (DecimalCalculator) to);
    }

    public BigDecimal multiply(BigDecimal decimal, BigDecimal scale){
        return decimal.multiply(scale);
    }

    @Override
    public boolean isNumber(String userText) {
        return NumberText.isNumber(userText);
    }

    public String mathHelper() {
        return label;
    }

    public BigDecimal divide(BigDecimal decimal, BigDecimal scale){
        // A zero divisor throws ArithmeticException. 1 divided by 3 yields 0. followed by thirty
        // 3s, and 10 divided by 4 yields 2.5 padded with zeros to 30 places.
        return decimal.divide(scale, 30, RoundingMode.HALF_UP);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    protected UnknownError unknownError() {
        return null;
    }
    public Buffer createBuffer() {
        return null;
    }

}
