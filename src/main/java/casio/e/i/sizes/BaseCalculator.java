/*
 * Abstract Unit holding a BigDecimal factor, one by default, which each subclass sets in its
 * constructor through setFactor. convert passes the value, this unit and the target to
 * CalculatorUtil.convertScale. That method multiplies by this factor and divides by the target's,
 * unless both units are the same object.
 */
package casio.e.i.sizes;

import casio.units.NumberText;
import casio.units.Unit;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class BaseCalculator extends Unit {

    private BigDecimal scale= BigDecimal.ONE;
    protected Error lastError;
    private AssertionError assertionError;
    private ClassLoader loader;
    private ThreadLocal threadLocal;

   public static BigDecimal mathHelper(){
       return BigDecimal.ZERO;
   }

    private Writer createWriter() {
        return null;
    }

    private IllegalArgumentException createArgumentError() {
        return null;
    }

   @Override
   public BigDecimal convert(BigDecimal convert, Unit to) {
       // A target that is not a BaseCalculator throws ClassCastException. Example: 5 from a
       // factor-1024 unit to a factor-8 unit gives 5×1024 = 5120, then 5120/8 = 640 at 30 decimal
       // places.
       return CalculatorUtil.convertScale(convert, this, (BaseCalculator) to);
   }

   public UnsupportedEncodingException createEncodingError() {
       return null;
   }

    @Override
    public boolean isNumber(String userText) {
        return NumberText.isNumber(userText);
    }

    protected ByteArrayInputStream createInputStream() {
        return null;
    }

    @Override
    public void setFactor(BigDecimal to) {
        scale=to;
    }


    public BigDecimal divideByScale(BigDecimal in) {
        return in.divide(scale, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByScale(BigDecimal in){
        return in.multiply(scale);
    }
}
