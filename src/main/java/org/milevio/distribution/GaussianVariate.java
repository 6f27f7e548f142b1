package org.milevio.distribution;

import java.util.Random;

import org.milevio.value.ConstantNumber;
import org.milevio.value.NumberSource;

/**
 * Random varible that models Normal Distribution.
 */
public class GaussianVariate implements NumberSource {

    /**
     * The mean
     */
    private final NumberSource mean;
    /**
     * The standard deviation
     */
    private final NumberSource stdDev;

    /**
     * The random engine
     */
    private final Random random;

    /**
     * Constructor.
     *
     * @param mean   the mean
     * @param stdDev the standard deviation
     * @param random the random engine
     */
    public GaussianVariate(double mean, double stdDev, Random random) {
        this(new ConstantNumber(mean), new ConstantNumber(stdDev), random);
    }

    /**
     * Constructor.
     *
     * @param mean   variable for the mean
     * @param stdDev variable for the standard deviation
     * @param random the random engine
     */
    public GaussianVariate(NumberSource mean, NumberSource stdDev, Random random) {
        this.mean = mean;
        this.stdDev = stdDev;
        this.random = random;
    }

    @Override
    public Number get() {
        return sample();
    }

    public Double sample() {
        // Scales a standard normal draw. For example, a draw of 1.0 with stdDev 2 and mean 5 gives
        // 7.0. Both sources are read on each call and must yield Doubles.
        return random.nextGaussian() * (Double) stdDev.get() + (Double) mean.get();
    }
}
