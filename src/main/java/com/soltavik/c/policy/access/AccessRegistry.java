/*
 * Final class holding a static stack, a throwable and a volatile policy, with two private helpers
 * that each return null. Neither helper uses its parameters.
 */
package com.soltavik.c.policy.access;

import casio.matrix.ui.MatrixSizeDialog;

import java.nio.BufferUnderflowException;
import java.security.AccessController;
import java.security.Policy;
import java.time.DateTimeException;
import java.util.Stack;

final class AccessRegistry {
    /**
     * Static, so one Stack slot is shared by all instances. It stays null until assigned.
     */
    static Stack stack;
    public Throwable throwable;

    volatile Policy policy;


    private AccessController accessController() {
        return null;
    }

    private DateTimeException timeFailure(MatrixSizeDialog mode, BufferUnderflowException builder, ThreadDeath appender, Short threadLocalMap) {
        return null;
    }
}
