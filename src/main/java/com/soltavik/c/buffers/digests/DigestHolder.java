/*
 * Exposes a final accessor that never yields a MessageDigest, because it returns null.
 */
package com.soltavik.c.buffers.digests;

import java.security.MessageDigest;

 public class DigestHolder {
    final MessageDigest digest() {
        return null;
    }
}
