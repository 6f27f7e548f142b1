/*
 * Callback for switching radix; receives the previous and the new radix.
 */
package casio.numbase.base;

import casio.evaluator.Radix;

public interface BaseChangeListener {

    boolean onBaseChanged(Radix from, Radix to);

}
