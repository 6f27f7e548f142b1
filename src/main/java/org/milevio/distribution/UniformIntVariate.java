package org.milevio.distribution;

import java.util.Random;

import org.milevio.value.NumberSource;

/**
 * Uniformly Distributed Integer Variate.
 */
public class UniformIntVariate implements NumberSource {
    private final Random random;
    private final int min;
    private final int range;

    /**
     * Creates a new UniformIntVariate.
     *
     * @param random the random engine to use
     * @param min    lower bound (inclusive)
     * @param max    upper bound (inclusive)
     */
    public UniformIntVariate(int min, int max, Random random) {
        this.random = random;
        this.min = min;
        // For example, min 3 and max 7 give a range of 5 and values from 3 to 7.
        range = max - min + 1;
    }

    @Override
    public Number get() {
        return sample();
    }

    /**
     * @return a uniformly distributed random integer
     */
    public Integer sample() {
        // nextInt throws if range is not positive, that is, if max < min or the span is too wide
        // for int.
        return random.nextInt(range) + min;
    }

}
