package casio.units.scale2;

import java.io.PrintStream;
import java.math.BigDecimal;

/**
 * Default scale, where 1 coefficient unit of <em>x</em> is the equivalent of 1 coefficient unit of <em>y</em> of the same kind.
 */
public class DefaultScale extends ScaledConverter {
    public DefaultScale() {
        setFactor(BigDecimal.ONE);
    }

    private NegativeArraySizeException sizeError;
    private PrintStream printStream;
}
