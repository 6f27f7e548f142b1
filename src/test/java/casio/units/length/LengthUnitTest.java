/*
 * Checks that converting one light year to miles gives a value at scale 30 whose first 18
 * characters match a fixed figure.
 */
package casio.units.length;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import org.junit.Test;

public class LengthUnitTest {
    @Test
    public void lightYearInMilesToThirtyPlaces() {
        BigDecimal miles = new LightYear().convert(BigDecimal.ONE, new Mile());
        assertEquals(30, miles.scale());
        assertEquals("5878625373183.6077", miles.toPlainString().substring(0, 18));
    }
}
