/*
 * Holds a collection and reports whether any element satisfies a predicate, stopping at the first
 * match. An empty collection yields false, and unwrap returns this same instance.
 */
package com.soltavik.ordering;

import com.soltavik.functional.ObjectPredicate;

import java.util.Collection;

public class AnyMatcher {
    private Collection items;

    public AnyMatcher(Collection iterable) {
        this.items = iterable;
    }

    public AnyMatcher unwrap() {
        return this;
    }

    public boolean anyMatch(ObjectPredicate predicate) {
        for (Object obj : items) {
            if (predicate.test(obj)) {
                return true;
            }
        }
        return false;
    }
}
