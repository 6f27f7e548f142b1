package casio.colors;

import com.soltavik.tool.calc.colorful.R;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import casio.util.ZipUtils;
import casio.codec.ByteConverter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.IOException;

public class ImageDownloadDialog extends ProgressDialog {


    private static final String EMPTY = "";

    public ImageDownloadDialog(Context context) {
        super(context);
    }

    private void startDownload() throws IOException {
        FirebaseStorage storage = FirebaseStorage.getInstance(ColorBinder.STORAGE_ROOT);

        StorageReference fileRef = storage.getReference()
                .child(ColorBinder.STORAGE_BUCKET).child(ByteConverter.unwrapText(EMPTY));

        final File file = File.createTempFile("tmp", ".zip");

        fileRef.getFile(file)
                .addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        try {
                            //Downloaded, unpack the images
                            installImages(file);
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            setMessage(e.getLocalizedMessage());
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                file.delete();
                setMessage(e.getLocalizedMessage());
            }
        }).addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onProgress(FileDownloadTask.TaskSnapshot taskSnapshot) {
                // Determine how much of the file has been transferred.
                float downloadSize = (float) taskSnapshot.getBytesTransferred();
                if (downloadSize >= 0) {
                    float size = taskSnapshot.getTotalByteCount();
                    setProgress((int) (90f * (downloadSize / size)));
                }
            }
        });
    }

    final void installImages(File file) throws IOException {
        File destDir = new File(getContext().getFilesDir(), "images");
        ZipUtils.unzip(file, destDir);
    }

    @Override
    public void show() {
        setTitle(R.string.category_colors);
        setMessage(getContext().getString(R.string.downloading_images));
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(100);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setButton(ProgressDialog.BUTTON_NEGATIVE, getContext().getString(R.string.dlg_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        try {
            startDownload();
        } catch (Exception e) {
            e.printStackTrace();
            setMessage(e.getLocalizedMessage());
        }
        super.show();
    }
}
