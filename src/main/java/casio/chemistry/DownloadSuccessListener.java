/*
 * Runs when the download task finishes. It clears the shared in-progress flag, hides the progress
 * bar and asks a hosting ChemistryActivity to refresh. It never checks the task's result, so a
 * failed task also reaches this code.
 */
package casio.chemistry;

import android.view.View;

import com.soltavik.tool.calc.colorful.chemistry.ChemistryActivity;
import com.google.android.gms.tasks.Task;

class DownloadSuccessListener
  implements com.google.android.gms.tasks.OnCompleteListener
{
  DownloadSuccessListener(DataDownloadFragment fragment)
  {
    this.fragment = fragment;
  }

  final DataDownloadFragment fragment;

  @Override
  public void onComplete(Task task)
  {
    fragment.downloadInProgress = false;
    try
    {
      fragment.progressBar.setVisibility(View.GONE);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
    if ((activity instanceof ChemistryActivity))
      ((ChemistryActivity)activity).refreshContent();
  }
}
