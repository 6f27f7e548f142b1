/*
 * Abstract holder of a transient reflection error. getProtectionDomain, which is synchronized on
 * the instance, and createDomainStack both return null.
 */
package com.soltavik.common.collections;

import java.security.DomainCombiner;
import java.security.ProtectionDomain;
import java.util.ArrayDeque;

abstract class DomainHolder {

    transient ReflectiveOperationException reflectionError;

    synchronized ProtectionDomain getProtectionDomain() {
        return null;
    }

    final ArrayDeque createDomainStack(DomainCombiner domainCombiner) {
        return null;
    }

}
