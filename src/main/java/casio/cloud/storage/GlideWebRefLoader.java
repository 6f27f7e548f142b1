/*
 * Maps a storage path to a file under cacheDir. An existing non-empty file is delivered at once.
 * Otherwise the parent folders are made and the path is downloaded from the storage root; the file
 * is delivered on success and deleted on failure. Every delivery goes through deliver, which skips
 * the call when the weak reference is null or cleared.
 */
package casio.cloud.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Fetches a file of the cloud storage into a cache folder once; later requests for the same name
 * are answered from the cache. The success listener is held weakly, so a screen that has gone does
 * not receive the file.
 */
public class GlideWebRefLoader {
    private final FirebaseStorage storage;
    private final File cacheDir;

    public GlideWebRefLoader(FirebaseStorage storage, File cacheDir) {
        this.storage = storage;
        this.cacheDir = cacheDir;
    }

    /**
     * Gives the cached file of the given storage path, downloading it first when it is not cached.
     * onFailure may be null.
     */
    public void download(String name, final OnFailureListener onFailure,
                         final WeakReference<OnSuccessListener> onSuccess) {
        final File file = new File(cacheDir, name);
        // An empty file counts as missing, so a zero-length leftover is downloaded again.
        if (file.exists() && file.length() > 0) {
            deliver(onSuccess, file);
            return;
        }
        File parent = file.getParentFile();
        if (parent != null) {
            // The name may contain folders, so they must exist before the download writes the
            // file; the result of mkdirs is not checked.
            parent.mkdirs();
        }
        // The same name serves as the child path under the storage root and as the cache file's
        // path under cacheDir.
        storage.getReference().child(name).getFile(file)
                .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot snapshot) {
                        deliver(onSuccess, file);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A partly written file must not be taken for a cached one next time.
                        file.delete();
                        if (onFailure != null) {
                            onFailure.onFailure(e);
                        }
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private static void deliver(WeakReference<OnSuccessListener> ref, File file) {
        // A null reference and a collected listener are treated alike: nothing is called.
        OnSuccessListener listener = ref != null ? ref.get() : null;
        if (listener != null) {
            listener.onSuccess(file);
        }
    }
}
