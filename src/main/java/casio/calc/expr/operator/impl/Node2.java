/*
 * Abstract class holding only a buffer field and a volatile time field, with no methods.
 */
package casio.calc.expr.operator.impl;

import java.nio.Buffer;
import java.time.ZonedDateTime;

abstract class Node2 {
    private Buffer buffer;
    volatile ZonedDateTime zonedTime;
}
