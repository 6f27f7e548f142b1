/*
 * A live view of another collection: size and iteration go to the wrapped one, and
 * AbstractCollection builds contains, toArray and the rest on those two. Removal through its
 * iterator reaches the delegate, while add is unsupported.
 */
package com.soltavik.base;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * A collection that passes its reads to the collection it wraps, so changes made through either
 * are seen by both.
 */
public class ForwardingCollection extends AbstractCollection {
    private final Collection delegate;

    public ForwardingCollection(Collection delegate) {
        this.delegate = delegate;
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
