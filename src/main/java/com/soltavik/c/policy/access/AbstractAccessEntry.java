/*
 * Abstract entry with a static StrictMath slot and a per-instance cached Double, both initially
 * null.
 */
package com.soltavik.c.policy.access;

 abstract class AbstractAccessEntry {
    static StrictMath mathUtil;

    transient Double cachedValue;
}
