/*
 * Wraps a collection through ForwardingCollection and adds removal of every element that satisfies
 * a predicate.
 */
package com.soltavik.base;

import com.soltavik.functional.ObjectPredicate;

import java.util.Collection;
import java.util.Iterator;

public class RemovableCollection extends ForwardingCollection {
    private Collection delegate;

    public RemovableCollection(Collection collection) {
        super(collection);
        delegate = collection;
    }

    public boolean removeMatching(ObjectPredicate predicate) {
        // A null predicate fails here before iteration starts.
        ObjectUtils.checkNotNull(predicate);
        Iterator iterator = iterator();
        Object obj;
        boolean flag = false;
        while (iterator.hasNext()) {
            obj = iterator.next();
            if (predicate.test(obj)) {
                // Removal goes through the iterator, so the delegate must support Iterator.remove;
                // the result is true if at least one element was removed.
                iterator.remove();
                flag = true;
            }
        }
        return flag;
    }
}
