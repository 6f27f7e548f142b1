/*
 * Single-method interface for lambdas that answer yes or no about a value.
 */
package com.soltavik.functional;

/**
 * A test on one object.
 */
public interface ObjectPredicate<T> {
    boolean test(T t);
}
