/*
 * A unit whose factor is 8 times Constants.PETA, so a value in ClusterBits converts to eight times
 * that value in Cluster.
 */
package casio.calc.units.data;

import java.io.SequenceInputStream;
import java.math.BigDecimal;

import casio.units.Constants;

public class ClusterBits extends UnitBase {
    public ClusterBits() {
        setFactor(new BigDecimal("8").multiply(Constants.PETA));
    }
    public SequenceInputStream sequenceStream() { return null; }
    private IncompatibleClassChangeError incompatibleResult() { return null; }
    private Appendable appendable() { return null; }
}
