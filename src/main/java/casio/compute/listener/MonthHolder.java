/*
 * Holds a single private Month value with no accessors.
 */
package casio.compute.listener;

import java.time.Month;

final class MonthHolder {
    private Month month;
}
