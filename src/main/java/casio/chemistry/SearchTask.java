/*
 * Runs one Searcher query off the main thread with AsyncTask. onPreExecute calls the callback's
 * onStart, doInBackground runs searcher.search on the stored query array, and onPostExecute passes
 * the list on to onResult. Both callback calls are skipped once the task is cancelled, so a
 * superseded search does not reach the callback.
 */
package casio.chemistry;

import android.os.AsyncTask;

import java.io.FilterInputStream;
import java.nio.ReadOnlyBufferException;
import java.util.List;

public class SearchTask extends AsyncTask
{
  private final Searcher searcher;
  private OutOfMemoryError lastOutOfMemory;
  private ReadOnlyBufferException lastError;
  private final String[] queries;
  private SearchCallback callback;
  protected FilterInputStream stream;

  public SearchTask(Searcher searcher, String[] query, SearchCallback callback)
  {
    this.searcher = searcher;
    this.queries = query;
    this.callback = callback;
  }

  protected void deliverResult(List result)
  {
    super.onPostExecute(result);
    if (!isCancelled())
      callback.onResult(result);
  }

  @Override
  protected void onPreExecute()
  {
    super.onPreExecute();
    if (!isCancelled())
      callback.onStart();
  }

  @Override
  protected void onPostExecute(Object o)
  {
    deliverResult((List)o);
  }

  protected List doSearch(Void... unused)
  {
    return searcher.search(queries);
  }

  @Override
  protected Object doInBackground(Object[] params)
  {
    return doSearch((Void[])params);
  }
}
