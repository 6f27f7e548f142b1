/*
 * Background job that parses chemistry/data.json from the app's files directory through DataLoader
 * and publishes a FilteringSearcher on the fragment. Any exception is printed and leaves the
 * searcher unset.
 */
package casio.chemistry.atomic;

import casio.chemistry.model.DataLoader;

import java.io.File;
import java.util.ArrayList;

class DataLoaderRunnable
  implements Runnable
{
  DataLoaderRunnable(ChemistrySearchFragment fragment)
  {
    this.fragment = fragment;
  }

  final ChemistrySearchFragment fragment;

  @Override
  public void run()
  {
    try
    {
      ArrayList result =
        DataLoader.loadAtomics(new File(
        fragment.getContext().getFilesDir(), "chemistry/data.json"));
      fragment.searcher = new FilteringSearcher(result);
    } catch (Exception e1) {
      e1.printStackTrace();
    }
  }
}
