/*
 * Holds a volatile byte order and a static error, and nothing here assigns either.
 */
package com.soltavik.core.base.store.cache;

import java.nio.ByteOrder;

public class ByteOrderHolder {
    volatile ByteOrder byteOrder;
    static VerifyError error;
}
