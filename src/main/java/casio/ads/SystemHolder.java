/*
 * Final class holding one public field of type System.
 */
package casio.ads;

final class SystemHolder {
    public System systemRef;
}
