/*
 * Package-private holder for one SecurityException, which transient leaves out of default Java
 * serialization.
 */
package casio.mathocr;

final class ScanOptions {
    transient SecurityException value;
}
