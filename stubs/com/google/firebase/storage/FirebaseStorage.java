package com.google.firebase.storage;

import java.io.File;
import java.lang.reflect.Method;

/**
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage), an outside file server
 * that can't be had here. It serves the files of a local folder instead: the folder named by the
 * system property {@value #ROOT_PROPERTY}, or else the folder {@value #DEFAULT_FOLDER} in the
 * app's files dir. An object path "a/b/c" is the file "a/b/c" under that folder; every bucket is
 * served from the same folder. Class and method names are the library's; only the members the
 * app calls are here.
 */
public class FirebaseStorage {
    /**
     * The system property that names the folder the files are served from.
     */
    public static final String ROOT_PROPERTY = "firebase.storage.dir";
    static final String DEFAULT_FOLDER = "firebase_storage";

    private final String bucket;

    private FirebaseStorage(String bucket) {
        this.bucket = bucket;
    }

    /**
     * Each call makes a new instance; the library hands back the same one for the same app and
     * bucket.
     */
    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(null);
    }

    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage(url);
    }

    /**
     * The reference to the root of the bucket.
     */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /**
     * The folder the files are served from, or null when no folder is named and there is no app
     * to find the files dir of.
     */
    File getRoot() {
        String dir = System.getProperty(ROOT_PROPERTY);
        if (dir != null && !dir.isEmpty()) {
            return new File(dir);
        }
        try {
            // The app's Context is not handed to getInstance, so it is taken from the running
            // application, as the library takes it from its own init provider.
            Method current = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            android.content.Context app = (android.content.Context) current.invoke(null);
            if (app != null) {
                return new File(app.getFilesDir(), DEFAULT_FOLDER);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public String toString() {
        return "FirebaseStorage[" + bucket + "]";
    }
}
