/*
 * Rate unit whose factor is BigDecimal.ONE, so 5 converted between two PenaltyRate instances comes
 * back as 5 with thirty zero decimals.
 */
package casio.rates;

import java.io.FilterWriter;
import java.math.BigDecimal;

public class PenaltyRate extends AbstractRate {{setFactor(BigDecimal.ONE);}

    public FilterWriter filterWriter() { return null; }
    protected NoSuchMethodException methodFault() { return null; }
    private RuntimeException runtimeFault() { return null; }

    protected UnsatisfiedLinkError linkError;

}
