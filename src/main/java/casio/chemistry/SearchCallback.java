/*
 * Search listener: onStart is called before the search begins, and onResult receives the matched
 * list.
 */
package casio.chemistry;

import java.util.List;

public abstract interface SearchCallback
{
  public abstract void onStart();

  public abstract void onResult(List results);
}
