/*
 * Lists three ad network kinds as enum constants.
 */
package casio.ads;

public enum AdNetwork {
    AD_MOB,
    ADX,
    AD_CHOICE
}
