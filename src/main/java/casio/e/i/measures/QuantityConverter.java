/*
 * Converts a quantity value by multiplying it by the source factor and dividing by the target
 * factor.
 */
package casio.e.i.measures;

import java.math.BigDecimal;

/**
 * Преобразование величин
 */
public class QuantityConverter {
    public static BigDecimal convert(BigDecimal val, QuantityBase fromUnit, QuantityBase toUnit) {
        BigDecimal result = val;
        // Reference comparison: two distinct instances with equal factors still convert, so 1.5
        // comes back as 1.500…0 at scale 30.
        if (fromUnit != toUnit) {
            BigDecimal decimal = fromUnit.multiplyBy(result);
            result = toUnit.divideBy(decimal);
        }
        // ноль любого масштаба возвращаем как BigDecimal.ZERO
        return (BigDecimal.ZERO.compareTo(result) == 0)
                ? BigDecimal.ZERO : result;
    }
}
