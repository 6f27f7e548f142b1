/*
 * Abstract base holding a system reference, a buffer and a process builder, with a private
 * permission lookup.
 */
package com.soltavik.c.a.support;

import java.nio.Buffer;
import java.security.BasicPermission;

abstract class BaseResolver {
    protected System system;
    protected Buffer buffer;
    protected ProcessBuilder builder;

    /**
     * Private; returns null.
     */
    private BasicPermission permission() {
        return null;
    }
}
