package casio.chemistry;

import android.view.View;

import java.io.File;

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
      fragment.statusText.setText(2131888217);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }
}
