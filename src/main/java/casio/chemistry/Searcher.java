/*
 * Single-method search contract that takes one or more query strings and returns the matching
 * items.
 */
package casio.chemistry;

import java.util.List;

public abstract interface Searcher
{
  public abstract List search(String... query);
}
