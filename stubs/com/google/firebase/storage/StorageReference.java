package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for Firebase Storage's StorageReference (see {@link FirebaseStorage}): a path to an
 * object, served from a file under the stand-in's local folder.
 */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /**
     * The reference to the path below this one; the path may hold several segments split by '/'.
     */
    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "").replaceAll("/{2,}", "/");
        if (child.isEmpty()) {
            return this;
        }
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Copies the object into destinationFile on a background thread.
     */
    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask task = new FileDownloadTask(storage.getRoot(), path, destinationFile);
        task.start();
        return task;
    }

    public String getPath() {
        return "/" + path;
    }

    /**
     * The last segment of the path: the object's file name.
     */
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public String toString() {
        return storage + getPath();
    }
}
