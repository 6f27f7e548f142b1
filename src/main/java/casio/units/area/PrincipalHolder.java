/*
 * Package-private holder for a raw map and a volatile Principal reference.
 */
package casio.units.area;

import java.security.Principal;
import java.util.AbstractMap;

final class PrincipalHolder {
    protected AbstractMap map;
    volatile Principal principal;
}
