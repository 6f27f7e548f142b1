/*
 * Abstract class whose two methods return null and ignore their arguments. Nothing here reads the
 * code field or runs the task.
 */
package com.soltavik.core.base.parse;

import java.security.AlgorithmParameters;
import java.security.KeyStoreException;
import java.security.ProtectionDomain;

abstract class TaskScore {
    transient Short code;

    public Double scoreFor(Integer integer, ProtectionDomain protectionDomain) {
        return null;
    }

    strictfp Iterable iterateParams(AlgorithmParameters algorithmParameters, KeyStoreException keyStoreException) {
        return null;
    }

    private Runnable task;
}
