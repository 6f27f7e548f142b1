package org.milevio.distribution;

import java.util.Random;

import org.milevio.value.ConstantNumber;
import org.milevio.value.NumberSource;

/**
 * A Random variable that generates Exponentially Distributed numbers
 * (defined on {0, inf])
 */
public class ExponentialVariate implements NumberSource {

    /**
     * The rate
     */
    private final NumberSource rate;
    /**
     * The random engine
     */
    private final Random random;

    /**
     * Constructor.
     *
     * @param rate   the rate parameter.
     * @param random the random engine.
     */
    public ExponentialVariate(double rate, Random random) {
        this(new ConstantNumber(rate), random);
    }

    /**
     * Constructor.
     *
     * @param rate   variable for the rate parameter.
     * @param random the random engine.
     */
    public ExponentialVariate(NumberSource rate, Random random) {
        this.rate = rate;
        this.random = random;
    }

    @Override
    public Number get() {
        return sample();
    }

    /**
     * Implementation  is based on the inverse transform method.
     */
    public Double sample() {
        double uniform;
        // nextDouble lies in [0, 1). Excluding 0 keeps the result finite and positive for a
        // positive rate.
        do { 
            uniform = random.nextDouble();
        } while (uniform == 0.0);  // log(0) is not finite
        // This is the inverse transform. For example, U = 0.5 and rate 2 give ln 2 / 2, about
        // 0.35. The rate source must yield a Double.
        return -Math.log(uniform) / (Double) rate.get();
    }

}
