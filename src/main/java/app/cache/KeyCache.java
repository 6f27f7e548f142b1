/*
 * Abstract holder of two static fields shared across the package: a map and a private key.
 */
package app.cache;

import java.security.PrivateKey;
import java.util.AbstractMap;

abstract class KeyCache {
    static AbstractMap dbCache;
    static PrivateKey privateKey;
}
