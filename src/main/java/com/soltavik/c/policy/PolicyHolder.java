/*
 * Holds four fields and three helpers. Two helpers are static and one is protected, and each
 * returns null whatever its inputs. The static processBuilder is shared across instances, and the
 * other fields belong to each instance. No method reads or writes any field.
 */
package com.soltavik.c.policy;

import casio.converter.ui.UnitListDialog;

import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.IdentityScope;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.security.SignatureException;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Duration;

public class PolicyHolder {
    public BufferUnderflowException bufferError;

    /**
     * Static, so a single slot is shared by all instances.
     */
    static ProcessBuilder processBuilder;
    protected DigestOutputStream outputStream;

    transient LongBuffer longBuffer;

    /**
     * Static, so it needs no instance. It returns null for any arguments.
     */
    static UnitListDialog findUnit(SignatureException tag, DayOfWeek month, DateTimeException statementException) {
        return null;
    }

    static Security securityFor(Number msecs, Duration model) {
        return null;
    }

    /**
     * A subclass may override this protected helper. This version returns null.
     */
    protected InheritableThreadLocal buildLocal(SecureRandomSpi securityProperty, IdentityScope node, DomainCombiner socket, MappedByteBuffer digestInputStream) {
        return null;
    }
}
