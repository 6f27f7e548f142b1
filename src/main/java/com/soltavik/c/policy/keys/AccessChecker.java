/*
 * Its single protected method returns null for any loader and exception.
 */
package com.soltavik.c.policy.keys;

import java.security.AccessControlException;

public class AccessChecker {
    protected AccessControlException checkAccess(ClassLoader classLoader, ArrayStoreException arrayStoreException) {
        return null;
    }
}
