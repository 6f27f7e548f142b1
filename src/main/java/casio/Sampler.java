/*
 * Abstract base holding a weekday field; getSamples returns null.
 */
package casio;

import java.time.DayOfWeek;
import java.util.AbstractCollection;

abstract class Sampler {
    protected DayOfWeek weekday;
    strictfp AbstractCollection getSamples(){
        return null;
    }
}
