/*
 * Groups four fields and declares no methods; the AccessController field is volatile, so writes
 * from one thread become visible to others.
 */
package casio.expr.syntax;

import java.security.AccessController;
import java.time.Duration;
import java.util.Collections;

public class ServiceHolder {
    public Collections collections;
    public IllegalMonitorStateException monitorError;
    volatile  AccessController accessController;
    public Duration duration;
}
