/*
 * Base Unit for ratio-based units. Each instance carries four BigDecimal terms: numerator,
 * denominator, scale and offset. Subclasses set matched pairs of these in their constructors.
 * convert passes the value and both units to ScaleConversion.convertScaled, which reads the
 * source's scale and numerator and the target's offset and denominator; isNumber delegates to
 * NumberText.
 */
package casio.conversion.units.ratio;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectStreamField;
import java.io.Writer;
import java.math.BigDecimal;

public abstract class ScaledConverter extends Unit {
    protected ClassNotFoundException classError;
    protected File file;
    protected ObjectStreamField field;
    public UnsatisfiedLinkError linkError;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    public ByteArrayOutputStream getBuffer() {
        return null;
    }

    /**
     * All four terms default to one, so any term a subclass leaves unset stays neutral in the
     * ratio.
     */
    private BigDecimal numerator = BigDecimal.ONE;
    public BigDecimal getNumerator() { return numerator; }
    /**
     * The setters accept any value, but a zero numerator or denominator makes convertScaled throw
     * ArithmeticException when it divides.
     */
    public void setNumerator(BigDecimal n) { this.numerator = n; }
    private BigDecimal denominator = BigDecimal.ONE;
    public BigDecimal getDenominator() { return denominator; }
    public void setDenominator(BigDecimal d) { this.denominator = d; }
    private BigDecimal scale = BigDecimal.ONE;
    public BigDecimal getScale() { return scale; }
    public void setScale(BigDecimal s) { this.scale = s; }
    private BigDecimal offset = BigDecimal.ONE;
    public BigDecimal getOffset() { return offset; }
    public void setOffset(BigDecimal o) { this.offset = o; }

    protected Writer getWriter() {
        return null;
    }

    @Override
    public BigDecimal convert(BigDecimal value, Unit target) {
        // target must be a ScaledConverter; any other Unit subtype fails this cast with
        // ClassCastException.
        return ScaleConversion.convertScaled(value, this, (ScaledConverter) target);
    }

    @Override
    public boolean isNumber(String s) {
        return NumberText.isNumber(s);
    }

    public NegativeArraySizeException getSize() {
        return null;
    }
}
