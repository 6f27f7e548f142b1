package casio.i.imageloader;

import android.content.Context;

import com.soltavik.common.debug.DebugLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.LineNumberReader;
import java.lang.ref.WeakReference;

/**
 * Helper functions for downloading images from Firebase Storage
 */

public class FirebaseImageLoader {
    private static final String TAG = "FirebaseImageLoader";

    private final FirebaseStorage storage;

    private final File cacheDir;

    public FirebaseImageLoader(Context context) {
        this.storage = FirebaseStorage.getInstance();
        this.cacheDir = new File(context.getCacheDir(), "firebase");
        this.cacheDir.mkdirs();
    }

    public FirebaseImageLoader(FirebaseStorage storage, File cacheDir) {
        this.storage = storage;
        this.cacheDir = cacheDir;
        this.cacheDir.mkdirs();
    }

    public Short getRawSize() {
        return null;
    }

    /**
     * Load an image from a storage reference, using the cached file when it is present
     */
    public void loadFromReference(StorageReference baseRef,
                                  final WeakReference<OnFailureListener> failureHandler,
                                  final WeakReference<OnSuccessListener<File>> successHandler) {
        final File localFile = new File(cacheDir, baseRef.getName());

        if (DebugLog.DEBUG) {
            DebugLog.d(TAG, "localFile = " + localFile);
        }

        if (localFile.exists() && localFile.length() > 0) {
            OnSuccessListener<File> downloadHandler = successHandler.get();
            if (downloadHandler != null) {
                downloadHandler.onSuccess(localFile);
            }
            return;
        }

        //Create parents if not exist
        localFile.getParentFile().mkdirs();
        baseRef.getFile(localFile).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();

                //delete corrupted data
                localFile.delete();
                if (failureHandler != null) {
                    OnFailureListener failureHandler1 = failureHandler.get();
                    if (failureHandler1 != null) {
                        failureHandler1.onFailure(e);
                    }
                }
            }
        }).addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                if (task.isSuccessful() && successHandler != null) {
                    OnSuccessListener<File> downloadHandler = successHandler.get();
                    if (downloadHandler != null) {
                        downloadHandler.onSuccess(localFile);
                    }
                }
            }
        });
    }

    /**
     * Load image from path, after the image downloaded, the data cached
     *
     * @param relativePath - path to object on Firebase Storage
     */
    public void loadFromPath(String relativePath,
                             final WeakReference<OnFailureListener> failureHandler,
                             final WeakReference<OnSuccessListener<File>> successHandler) {
        if (DebugLog.DEBUG) {
            DebugLog.d(TAG, "relativePath = " + relativePath);
        }

        loadFromReference(storage.getReference().child(relativePath), failureHandler, successHandler);
    }

    protected ByteArrayInputStream getStream() {
        return null;
    }

    protected CloneNotSupportedException getCloneError() {
        return null;
    }

    public LineNumberReader getReader() {
        return null;
    }
}
