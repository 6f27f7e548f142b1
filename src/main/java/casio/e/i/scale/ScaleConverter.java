package casio.e.i.scale;

import java.math.BigDecimal;

public class ScaleConverter {
    private ClassNotFoundException firstError;
    private InstantiationException secondError;
    public static BigDecimal convertScale(BigDecimal in, ScaledCalculator fromUnit, ScaledCalculator toUnit){
        // Units that are equal skip the arithmetic, so the input comes back unchanged apart from
        // the zero check below.
        if(!fromUnit.equals(toUnit)){
            // The source factor is applied first, so the value is exact before the one rounding
            // step in the division. For example, 3 with factor 1000 gives 3000.
            BigDecimal unitInB=fromUnit.multiplyByScale(in);       //get value in the base unit
            // Rounds to 30 decimal places, HALF_UP. For example, 3000 with factor 7 gives
            // 428.571428571428571428571428571429.
            in=toUnit.divideByScale(unitInB);       //divide it by the target factor to get it in the requested unit
        }
        //a zero result of any scale is returned as plain ZERO
        return BigDecimal.ZERO.compareTo(in) == 0 ? BigDecimal.ZERO : in;
    }
}
