package org.milevio.distribution;

import java.util.Random;

import org.milevio.value.ConstantNumber;
import org.milevio.value.NumberSource;

/**
 * The Poisson distribution models rare events per time interval.
 * <p>
 * The probability mass function (PMF) of a Poisson random variable X is given by:
 * P_λ (X=k) = λ^k * e^(-λ) / k!
 * The expected value of the Poisson distribution is also λ.
 * <p>
 * The parameter must always be a positive number.
 *
 */
public class PoissonVariate implements NumberSource {

    /** the rate parameter for this Poisson Distribution. */
    private final NumberSource mean;

    private final Random random;

    /**
     * Constructor.
     *
     * @param mean   the mean = 1 / average time interval
     * @param random random number source
     */
    public PoissonVariate(double mean, Random random) {
        this(new ConstantNumber(mean), random);
        // This check runs after delegation because this(...) must come first. The NumberSource
        // constructor checks nothing.
        if (mean <= 0) {
            throw new IllegalArgumentException("Mean must be a positive value.");
        }
    }

    /**
     * Constructor.
     *
     * @param mean   variable source for the mean = 1 / average time interval
     * @param random random number source
     */
    public PoissonVariate(NumberSource mean, Random random) {
        this.mean = mean;
        this.random = random;
    }

    @Override
    public Number get() {
        return sample();
    }

    /**
     * Assuming each time block has a small, independent probability of a rare event,
     * the number of occurrences over the whole time interval is Poisson distributed.
     * <p>
     * This code uses the above assumption to get Poisson distributed numbers --
     * within each unit time interval, it uses the exponential distribution.
     *
     * @return a random number based on the given rate.
     */
    public Integer sample() {
        int x = 0;
        double u = 0.0d;

        // Adds exponential gaps with rate mean until their sum passes 1, and the count of gaps
        // that fit is the sample. For example, gaps 0.3, 0.4 and 0.5 give sums 0.3, 0.7 and 1.2,
        // and the method returns 2.
        for (; ; ) {
            // The mean source is read on every step and must yield a Double. Expect about mean + 1
            // steps per sample.
            u -= Math.log(random.nextDouble()) / (Double) mean.get();
            if (u > 1) {
                break;
            }
            x++;
        }
        return x;
    }
}
