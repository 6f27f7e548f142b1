/*
 * Factor is the ImperialFluidOunce factor divided by 4.8, cut to 26 decimals; toBase divides and
 * rounds HALF_UP at 30 places, and fromBase multiplies exactly.
 */
package casio.unit.conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;

    public class ImperialTeaspoon extends UnitScale {
        private final BigDecimal factor = new BigDecimal("0.00000591938802083333333333");

        @Override
        public BigDecimal toBase(BigDecimal value) {
            return value.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase(BigDecimal base) {
            return base.multiply(factor);
        }
    }
