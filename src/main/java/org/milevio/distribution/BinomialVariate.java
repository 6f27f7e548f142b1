package org.milevio.distribution;

import java.util.Random;

import org.milevio.random.bits.BinaryConversion;
import org.milevio.random.bits.BitSequence;
import org.milevio.value.ConstantNumber;
import org.milevio.value.NumberSource;

/**
 * A random variable that models Binomial Distribution.
 */
public class BinomialVariate implements NumberSource {

    /**
     * The binary digits of the most recent p
     */
    private transient BitSequence t;

    /**
     * The most recent sampled value of p
     */
    private transient double lastP;

    /**
     * The number of trials, or way to get them.
     */
    private final NumberSource trials;

    /**
     * The probability of success, or way to get it.
     */
    private final NumberSource probability;

    /**
     * The random generator
     */
    private final Random rng;

    /**
     * Constructor.
     *
     * @param trials      the number of bernoulli (=success/failure) experiments
     * @param probability the probability of success.
     * @param rng         the random engine.
     */
    public BinomialVariate(int trials, double probability, Random rng) {
        // The this(...) call must come first, so these checks run after the fields are set. If a
        // check throws, the object is never returned.
        this(new ConstantNumber(trials), new ConstantNumber(probability), rng);
        if (trials <= 0) {
            throw new IllegalArgumentException("n must be a positive integer.");
        }
        // Exactly 0 and exactly 1 are rejected too. The NumberSource constructor does no checks at
        // all.
        if (probability <= 0 || probability >= 1) {
            throw new IllegalArgumentException("p must be between 0 and 1.");
        }
    }

    /**
     * Constructor.
     *
     * @param trials      the number of bernoulli (=success/failure) experiments
     * @param probability the probability of success.
     * @param rng         the random engine.
     */
    public BinomialVariate(NumberSource trials, NumberSource probability, Random rng) {
        this.trials = trials;
        this.probability = probability;
        this.rng = rng;
    }

    /**
     * Counts the successes of n trials, each with a success probability of 1/2.
     *
     * @param n number of trials
     * @return the number of successes
     */
    private int drawChunk(int n) {
        // one random bit per trial; the set bits are the successes
        BitSequence t = new BitSequence(n, rng);
        return t.countSetBits();
    }

    @Override
    public Number get() {
        return sample();
    }

    /**
     * A random integer sampled according to the random generator and parameters.
     */
    public Integer sample() {
        // The probability source must yield a Double and the trials source an Integer, or the
        // casts throw. Both are read on every sample.
        final double p = (Double) probability.get();
        // The binary digits of p are recomputed only when p differs from the last value seen.
        if (t == null || p != lastP) {
            lastP = p;
            t = BinaryConversion.toBits(p);
        }

        int n = (Integer) trials.get();
        int randSum = 0;
        int remain = n;
        // walk the binary digits of p, drawing a fair chunk of the remaining trials for each
        for (int i = t.length() - 1; remain > 0 && i >= 0; --i) {
            // Each draw takes about half of the remaining trials. For example, n=8 gives about 4,
            // then about 2 of the other 4. A chunk counts as successes only where its digit of p
            // is set.
            final int rand = drawChunk(remain);
            remain -= rand;
            if (t.isSet(i)) {
                randSum += rand;
            }
        }
        // Trials still left when the digits run out are counted as failures. An n of 0 or less
        // returns 0.
        return randSum;
    }
}
