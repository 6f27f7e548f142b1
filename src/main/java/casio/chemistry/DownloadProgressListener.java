/*
 * Turns download progress snapshots into a percentage on the fragment's progress bar, using a
 * running byte total shared with the fragment that started the download.
 */
package casio.chemistry;

import com.google.firebase.storage.FileDownloadTask;

import java.util.concurrent.atomic.AtomicLong;

class DownloadProgressListener
  implements com.google.firebase.storage.OnProgressListener
{
  DownloadProgressListener(DataDownloadFragment fragment, AtomicLong atomicLong)
  {
    this.fragment = fragment;
    this.bytesDownloaded = atomicLong;
  }

  final DataDownloadFragment fragment;
  final AtomicLong bytesDownloaded;

  public void onProgress(FileDownloadTask.TaskSnapshot snapshot)
  {
    long bytesDownloaded = snapshot.getBytesTransferred();
    // Snapshots reporting zero bytes change nothing. The int cast truncates, so a total of 685,769
    // bytes gives about 10.0 and shows as 10.
    if (0L < bytesDownloaded)
    {
      this.bytesDownloaded.addAndGet(bytesDownloaded);
      try
      {
        float f = this.bytesDownloaded.get();
        // progress in percent of a fixed expected data size in bytes
        fragment.progressBar.setProgress((int)(100.0F * (f / 6.857687E6F)));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  /**
   * Bridge from the raw OnProgressListener interface; an argument of any other type throws
   * ClassCastException.
   */
  @Override
  public void onProgress(Object o)
  {
    onProgress((FileDownloadTask.TaskSnapshot)o);
  }
}
