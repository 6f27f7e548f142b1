/*
 * Removes from a list, in place, every element the given predicate accepts, walking an Iterator so
 * that each removal is allowed mid-loop.
 */
package com.soltavik.common.collections;

import com.soltavik.functional.ObjectPredicate;

import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

public class CollectionUtils {

    private OutputStreamWriter outputWriter;
    public Void voidValue;
    public PrintWriter writer;

    public static void removeMatching(List list, ObjectPredicate objectPredicate) {
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            // A list whose iterator cannot remove, such as a fixed-size one, throws
            // UnsupportedOperationException at the first match.
            if (objectPredicate.test(iterator.next())) iterator.remove();
        }
    }
}
