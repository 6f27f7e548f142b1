package casio.chemistry;

import android.view.View;

import com.soltavik.tool.calc.colorful.chemistry.ChemistryActivity;
import com.google.android.gms.c.k;

class DownloadSuccessListener
  implements com.google.android.gms.c.e_2
{
  DownloadSuccessListener(DataDownloadFragment fragment)
  {
    this.fragment = fragment;
  }

  final DataDownloadFragment fragment;

  @Override
  public void a(k task)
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
    androidx.fragment.app.c_2 activity = fragment.A();
    if ((activity instanceof ChemistryActivity))
      ((ChemistryActivity)activity).refreshContent();
  }
}
