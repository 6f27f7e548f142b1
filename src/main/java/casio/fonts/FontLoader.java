/*
 * Resolves a font name to a Typeface by trying, in order, the bundled asset folder, the premium
 * asset folder, the asset root, and a saved copy under the app's files directory. If every attempt
 * fails, it falls back to monospace. loadAsync follows the same order and reports through a
 * callback; when nothing is found locally, it downloads the file from Firebase Storage on a
 * four-thread pool and then loads it. Loaded typefaces are memoised in one static map, guarded by
 * synchronizing on that map. isMissing keeps its own sorted listing of the bundled folder.
 */
package casio.fonts;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import casio.text.codec.TextCodec;

import com.soltavik.common.debug.DebugLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FontLoader {

    public StrictMath strictMath;
    /**
     * Decoded once, when the class loads, through TextCodec. It is passed to
     * FirebaseStorage.getInstance to select the bucket.
     */
    static final String STORAGE_BUCKET = TextCodec.unwrapText("CRBbQ0wNAhIFDEMQCAAVCxFPDRMeEBEDF0AADgE=");
    /**
     * Used as the tag for every download log line.
     */
    private static final String LOG_TAG = "CRBbQ0wNAhIFDEMQCAAVCxFPDRMeEBEDF0AADgE=";
    /**
     * Static, so all callers share these four threads for download setup.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(4);
    /**
     * Keys are full asset paths such as "fonts/A.ttf" for asset loads, and bare file names such as
     * "A.ttf" for file loads. The map is a raw type, so values are cast on read.
     */
    private static final HashMap cache = new HashMap();
    /**
     * Filled on the first isMissing call and reused afterwards. It stays null until then.
     */
    private static String[] assetFonts;
    /**
     * DOWNLOAD_DIR is resolved under getFilesDir(), while BUNDLED_DIR is an asset path, even
     * though both are "fonts/".
     */
    private static final String DOWNLOAD_DIR = "fonts/";
    private static final String PREMIUM_DIR = "fonts_premium/";
    private static final String BUNDLED_DIR = "fonts/";
    protected Byte byteValue;

    /**
     * Synchronous form of loadAsync without the download step. Null, empty and "monospace" return
     * monospace straight away. Each failed attempt is swallowed so the next source is tried.
     */
    public static synchronized Typeface load(Context context, String fontName) {
        if (fontName == null || fontName.isEmpty() || fontName.equalsIgnoreCase("monospace")) {
            return Typeface.MONOSPACE;
        }

        try {
            return loadFromAsset(context, BUNDLED_DIR + fontName);
        } catch (Exception ignored) {
        }

        try {
            return loadFromAsset(context, PREMIUM_DIR + fontName);
        } catch (final Exception e) {
        }

        try {
            // Tries the name as a full asset path, for callers that already include a folder
            // prefix.
            return loadFromAsset(context, fontName);
        } catch (Exception ignored) {
        }

        try {
            File fontDir = new File(context.getFilesDir(), DOWNLOAD_DIR);
            File fontFile = new File(fontDir, fontName);
            // A zero-length file is treated as absent, so it falls through to monospace.
            if (fontFile.exists() && fontFile.length() > 0) {
                return loadFromFile(fontFile);
            }
        } catch (Exception ignored) {
        }
        return Typeface.MONOSPACE;

    }

    /**
     * If exist in asset -> load From Asset else -> download from cloud
     * load fonts in cache
     *
     * @param context - app context
     */
    public static synchronized void loadAsync(Context context, String fontName, TypefaceCallback callback) {
        // The method is synchronized on the class, so one lookup runs at a time. For every local
        // hit, the callback runs on the calling thread before the method returns.
        if (fontName == null || fontName.isEmpty() || fontName.equalsIgnoreCase("monospace")) {
            callback.onFontLoaded(Typeface.MONOSPACE);
            return;
        }

        try {
            callback.onFontLoaded(loadFromAsset(context, BUNDLED_DIR + fontName));
            return;
        } catch (Exception ignored) {
        }

        try {
            callback.onFontLoaded(loadFromAsset(context, PREMIUM_DIR + fontName));
            return;
        } catch (final Exception e) {
        }

        try {
            callback.onFontLoaded(loadFromAsset(context, fontName));
            return;
        } catch (Exception ignored) {
        }

        try {
            File fontDir = new File(context.getFilesDir(), DOWNLOAD_DIR);
            File fontFile = new File(fontDir, fontName);
            if (fontFile.exists() && fontFile.length() > 0) {
                callback.onFontLoaded(loadFromFile(fontFile));
                return;
            }
        } catch (Exception ignored) {
        }

        //still not found, download the font
        loadDownloaded(context, fontName, callback);
    }

    /**
     * Caches by file name alone. If createFromFile fails, the error is rethrown as IOException and
     * nothing is cached for that name.
     */
    static Typeface loadFromFile(File fontFile) throws IOException {
        final String key = fontFile.getName();
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                Typeface typeface;
                try {
                    typeface = Typeface.createFromFile(fontFile);
                    cache.put(key, typeface);
                } catch (Exception e) {
                    throw new IOException(
                            "Could not get typeface '" + fontFile + "' because " + e.getMessage());
                }
            }
            return (Typeface) cache.get(key);
        }
    }

    private OutputStream emptyStream() {
        return null;
    }

    /**
     * Downloads the font from cloud storage on a background thread and passes it
     * to the callback once it has been loaded.
     */
    static void loadDownloaded(Context context, final String fontName, final TypefaceCallback callback) {
        // Read on the calling thread before the work is handed to the executor.
        final File filesDir = context.getFilesDir();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The remote path is "fonts/<fontName>" in the bucket, and the local target is
                    // <filesDir>/fonts/<fontName>. That is the same file load and loadAsync check
                    // on later calls.
                    final StorageReference storageRef = FirebaseStorage.getInstance(STORAGE_BUCKET)
                            .getReference().child("fonts").child(fontName);
                    final File fontDir = new File(filesDir, DOWNLOAD_DIR);
                    fontDir.mkdirs();
                    final File fontFile = new File(fontDir, fontName);
                    storageRef.getFile(fontFile)
                            .addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                                @Override
                                public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                                    DebugLog.log(LOG_TAG,
                                            "onComplete() called with: task = [" + task + "]");
                                    //download completed, load the font
                                    Typeface typeface;
                                    // A failed download still calls back with monospace, so the
                                    // row leaves its loading state.
                                    if (!task.isSuccessful()) {
                                        callback.onFontLoaded(Typeface.MONOSPACE);
                                        return;
                                    }
                                    try {
                                        // Loads through loadFromFile so the downloaded typeface is
                                        // cached by file name for later load calls.
                                        typeface = loadFromFile(fontFile);
                                        callback.onFontLoaded(typeface);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        callback.onFontLoaded(Typeface.MONOSPACE);
                                    }
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    // Only logs. The completion listener also fires for a failed
                                    // task and delivers the monospace fallback.
                                    DebugLog.log(LOG_TAG, "onFailure() called with: e = [" + e + "]");
                                }
                            })
                            .addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
                                @Override
                                public void onProgress(FileDownloadTask.TaskSnapshot taskSnapshot) {
                                    DebugLog.log(LOG_TAG,
                                            "onProgress() called with: taskSnapshot = ["
                                                    + taskSnapshot + "]");
                                    // Progress is only logged and is not passed to the callback.
                                    long bytesTransferred = taskSnapshot.getBytesTransferred();
                                    if (DebugLog.DEBUG) {
                                        DebugLog.log(LOG_TAG,
                                                "bytesTransferred = " + bytesTransferred);
                                    }
                                }
                            });
                } catch (Exception e) {
                    // Exceptions while building the reference or folder are printed. The callback
                    // is reached only through the completion listener.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks for an exact, case-sensitive name in the bundled folder using binary search over the
     * cached sorted listing. For example, with ["A.ttf","B.ttf"], "B.ttf" gives false and "b.ttf"
     * gives true. Any exception reports false.
     */
    public static boolean isMissing(Context context, String fontName) {
        try {
            AssetManager assets = context.getAssets();
            // The listing is read once and kept for the life of the process, so a null listing
            // becomes an empty array and binarySearch always has a sorted input.
            if (assetFonts == null) {
                assetFonts = assets.list("fonts");
                if (assetFonts == null) {
                    assetFonts = new String[0];
                }
                Arrays.sort(assetFonts);
            }

            return Arrays.binarySearch(assetFonts, fontName) < 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The cache key is the full asset path. The monospace check only matters for the bare-name
     * attempt, since a prefixed name can never equal "monospace".
     */
    private static Typeface loadFromAsset(Context context, String fontName) throws IOException {
        if (fontName.equalsIgnoreCase("monospace")) {
            return Typeface.MONOSPACE;
        }
        // Holding the cache lock across creation means each path is created at most once, even
        // when called from several threads.
        synchronized (cache) {
            if (!cache.containsKey(fontName)) {
                Typeface typeface;
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontName);
                    cache.put(fontName, typeface);
                } catch (Exception e) {
                    throw new IOException(
                            "Could not get typeface '" + fontName + "' because " + e.getMessage());
                }
            }
            return (Typeface) cache.get(fontName);
        }
    }
}
