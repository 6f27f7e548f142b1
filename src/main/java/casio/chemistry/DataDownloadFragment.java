/*
 * Fragment that downloads the chemistry data file from Firebase Storage into the app's files
 * directory while showing a progress bar and status text. onViewCreated binds the views and starts
 * the download. Three listener objects then update those views and clear the shared in-progress
 * flag. hasData lets other code check for a non-empty local copy.
 */
package casio.chemistry;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicLong;

public class DataDownloadFragment extends Fragment
{
  ProgressBar progressBar;
  TextView statusText;
  /**
   * Static, so every instance of the fragment shares it; while it is true, startDownload returns
   * at once.
   */
  static boolean downloadInProgress;
  protected FloatBuffer scratchBuffer;
  protected Thread loaderThread;

  private void startDownload()
  {
    if (downloadInProgress)
      return;
    progressBar.setMax(100);
    progressBar.setProgress(0);
    // LabelHolder.label is passed as the storage bucket URL, and the remote path is fixed.
    com.google.firebase.storage.StorageReference reference =
      com.google.firebase.storage.FirebaseStorage.getInstance(LabelHolder.label).getReference().child("chemistry").child("chemistry_data.json");
    File dir = new File(getContext().getFilesDir(), "chemistry");
    dir.mkdirs();
    final File dataFile = new File(dir, "data.json");
    // Shared with the progress listener, which adds to it on each progress event.
    AtomicLong bytesDownloaded = new AtomicLong(0L);
    reference.getFile(dataFile).addOnFailureListener(new DownloadFailureListener(this, dataFile)).addOnProgressListener(new DownloadProgressListener(this, bytesDownloaded)).addOnCompleteListener(new DownloadSuccessListener(this));
    downloadInProgress = true;
  }

  private ArrayStoreException createCounter()
  {
    return null;
  }

  private ClassCircularityError createHandler()
  {
    return null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.fragment_chemistry_download, container, false);
  }

  protected StringWriter createOutput()
  {
    return null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    progressBar = view.findViewById(R.id.progress);
    statusText = view.findViewById(R.id.status);
    // Runs only after the views are bound, since startDownload writes to progressBar at once.
    startDownload();
  }

  /**
   * True only when chemistry/data.json exists with a nonzero length. Any exception, such as one
   * from a null context, gives false.
   */
  public static boolean hasData(Context context)
  {
    boolean hasData = false;
    try
    {
      File dir = new File(context.getFilesDir(), "chemistry");
      File dataFile = new File(dir, "data.json");
      if ((dataFile.exists()) && (dataFile.length() != 0L))
        hasData = true;
      else
        hasData = false;
    }
    catch (Exception e)
    {
      hasData = false;
    }
    return hasData;
  }

  public ByteArrayInputStream createCloneable()
  {
    return null;
  }
}
