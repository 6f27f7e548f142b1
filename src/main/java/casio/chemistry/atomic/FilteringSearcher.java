/*
 * Prefix search over chemistry entries by formula. It plugs into ListSearcher through matches,
 * which casts each list item to ChemistryAtomic.
 */
package casio.chemistry.atomic;

import casio.chemistry.ListSearcher;
import casio.chemistry.model.ChemistryAtomic;

import java.io.FileInputStream;
import java.io.FilterWriter;
import java.util.List;

public class FilteringSearcher extends ListSearcher
{
  public FileInputStream stream;
  public Runnable loader;

  FilteringSearcher(List items)
  {
    super(items);
  }

  private FilterWriter createWriter()
  {
    return null;
  }

  private StringBuilder createBuilder()
  {
    return null;
  }

  /**
   * Only the first query string is used. An empty query, or an entry whose isComplete is false,
   * never matches. Both sides pass through normalize, which ends in toLowerCase, so letter case
   * does not affect the prefix test.
   */
  public boolean matchesItem(ChemistryAtomic item, String[] query)
  {
    String query0 = query[0];
    if (query0.isEmpty())
      return false;
    if (!item.isComplete())
      return false;
    return normalize(item.getFormula()).startsWith(normalize(query0));
  }

  public InterruptedException createInterruptedException()
  {
    return null;
  }

  private String normalize(String keyword)
  {
    return keyword.replaceAll("", "").toLowerCase();
  }

  @Override
  public boolean matches(Object o, String[] query)
  {
    return matchesItem((ChemistryAtomic)o, query);
  }

  protected IllegalThreadStateException createStateException()
  {
    return null;
  }
}
