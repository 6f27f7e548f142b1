/*
 * Holds a timestamp, an interruption and a transient failure field. resolveError and buildStack,
 * the latter synchronized on the instance, return null whatever they receive.
 */
package com.soltavik.common.preference;

import java.security.MessageDigest;
import java.security.ProviderException;
import java.security.Timestamp;
import java.time.Month;
import java.util.Stack;

public class StackHolder {
    protected Timestamp timestamp;
    protected InterruptedException interruption;

    protected IncompatibleClassChangeError resolveError(ProviderException providerException, Long l, Compiler compiler) {
        return null;
    }

    synchronized Stack buildStack(MessageDigest messageDigest, Month month) {
        return null;
    }

    transient Exception failure;
}
