package casio.token.io;

import android.content.Context;
import android.os.Bundle;

import casio.storage.SerialDatabase;

import com.soltavik.common.debug.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

/**
 * Provides methods to store objects in bundles such as activity
 * instance state. The objects are serialized to files and the bundle
 * keeps the paths of those files.
 *
 * Files stored are placed in the applications temporal cache directory.
 */
public class BundleStorage {


    private final static String TAG = "BundleSerial";


    private final File cacheDir;


    /**
     * Only the cache directory is kept; the context itself is not retained.
     */
    public BundleStorage(Context context){
        cacheDir = context.getCacheDir();
    }


    /**
     * Read a serialized value from the bundle.
     *
     * @param bundle the bundle to read.
     * @param name name of the list param to read.
     * @param clazz The type of the object expected.
     * @param delete a flag indicating to delete the cache after the read
     * @return the unmarshalled object, or null if it could not be read.
     */
    public Object readFromBundle(Bundle bundle, String name, Class clazz, boolean delete) {

        // Any failure, including a missing or unreadable file or a wrong type, is logged in debug
        // builds and turned into a null result.
        try {
            String value = bundle.getString(name);
            // A key that was never written yields null without touching the file system.
            if (value == null) {
                return null;
            }

            SerialDatabase database =
                    new SerialDatabase(null);

            File cacheFile = new File(value);
            Object object = database.readObject(cacheFile, clazz);
            // The file is removed only after a successful read, so a failed read leaves it for a
            // later attempt.
            if (delete) {
                cacheFile.delete();
            }
            return object;

        } catch (Exception e) {
            if (DebugLog.DEBUG) {
                DebugLog.error(TAG, "read: ", e);
            }
        }
        return null;
    }


    /***
     * Write an Object to the cache directory and write the filename to a bundle.
     *
     * @param bundle The bundle to write to.
     * @param name   The key used in the bundle.
     * @param object The object to write
     */
    public void writeToBundle(Bundle bundle, String name, Serializable object) {

        // The bundle key doubles as the file name, so writing the same key twice overwrites the
        // earlier file.
        File f = new File(cacheDir, name);

        SerialDatabase database =
                new SerialDatabase(null);
        database.writeObject(f, object);
        // Only the path goes into the bundle, which keeps the bundle small; the object itself
        // lives in the cache directory.
        bundle.putString(name, f.getPath());
    }


    /**
     * Always returns null.
     */
    public InputStream openStream(){
        return null;
    }


    protected Boolean getFlag(){
        return null;
    }



    protected ObjectStreamField field;

    public FileInputStream stream;

    protected CharSequence label;
}
