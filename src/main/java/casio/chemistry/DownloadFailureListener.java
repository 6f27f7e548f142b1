/*
 * Handles a failed download. It clears the shared in-progress flag and deletes the data file so
 * hasData reports false, then hides the progress bar and shows the failure message. Errors from
 * touching the views are printed rather than thrown.
 */
package casio.chemistry;

import android.view.View;

import java.io.File;
import com.soltavik.tool.calc.colorful.R;

class DownloadFailureListener
  implements com.google.android.gms.tasks.OnFailureListener
{
  DownloadFailureListener(DataDownloadFragment fragment, File file)
  {
    this.fragment = fragment;
    this.dataFile = file;
  }

  final DataDownloadFragment fragment;
  final File dataFile;

  @Override
  public void onFailure(Exception e)
  {
    fragment.downloadInProgress = false;
    this.dataFile.delete();
    try
    {
      fragment.progressBar.setVisibility(View.GONE);
      fragment.statusText.setText(R.string.message_download_failed);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }
}
