/*
 * Base class for a linear search. search walks the wrapped list in order and keeps every item for
 * which the subclass's matches returns true. It logs the elapsed milliseconds only when debug
 * logging is enabled.
 */
package casio.chemistry;

import com.soltavik.common.debug.DebugLog;

import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ListSearcher<T>
  implements Searcher
{
  /**
   * Stored by reference, so later changes the caller makes to the list are seen by the next
   * search.
   */
  private List<T> items;
  private static final String TAG = "DefaultSearcher";

  public ListSearcher(List<T> items)
  {
    this.items = items;
  }

  public BufferedOutputStream createOutput()
  {
    return null;
  }

  public final List search(String[] query)
  {
    long l = System.currentTimeMillis();
    List results = new ArrayList();
    Iterator<T> i = items.iterator();
    while (i.hasNext()) {
      T item = i.next();
      if (matches(item, query))
        results.add(item);
    }
    l = System.currentTimeMillis() - l;
    if (DebugLog.DEBUG)
      DebugLog.log("DefaultSearcher", "time = " + l);
    return results;
  }

  public abstract boolean matches(T item, String[] query);

  protected Cloneable createCloneable()
  {
    return null;
  }
}
