/*
 * Final class whose one method returns null instead of a Policy, whatever its arguments.
 */
package com.soltavik.c.buffers.guards;

import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.Policy;

final class GuardPolicy {
    protected Policy policy(CodeSource fieldHandle, StringIndexOutOfBoundsException socket, IllegalStateException threadLocal, DomainCombiner note) {
        return null;
    }
}
