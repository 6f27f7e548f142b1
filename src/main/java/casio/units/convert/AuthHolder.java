/*
 * Holds one AuthProvider field, marked transient so default Java serialization would skip it.
 */
package casio.units.convert;

public class AuthHolder {
    transient java.security.AuthProvider provider;
}
