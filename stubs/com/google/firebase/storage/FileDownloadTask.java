package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Storage's FileDownloadTask (see {@link FirebaseStorage}): copies the
 * object's file from the local storage folder into the destination file on a background thread,
 * reporting progress as it goes.
 */
public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    private static final int PROGRESS_STEP = 256 * 1024;
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private final File root;
    private final String path;
    private final File destination;

    FileDownloadTask(File root, String path, File destination) {
        this.root = root;
        this.path = path;
        this.destination = destination;
    }

    void start() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    finishSuccess(copy());
                } catch (Exception e) {
                    finishFailure(e);
                }
            }
        });
    }

    private TaskSnapshot copy() throws IOException {
        if (root == null) {
            // Failures here are plain FileNotFoundException or IOException, where the library
            // fails its download task with a StorageException carrying an error code.
            throw new FileNotFoundException("No storage folder: set the system property "
                    + FirebaseStorage.ROOT_PROPERTY);
        }
        File source = new File(root, path);
        if (!source.isFile()) {
            throw new FileNotFoundException("Object does not exist at location: " + path);
        }
        long total = source.length();
        long transferred = 0;
        long reported = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(destination)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                transferred += n;
                if (transferred - reported >= PROGRESS_STEP) {
                    reported = transferred;
                    notifyProgress(new TaskSnapshot(transferred, total));
                }
            }
        }
        TaskSnapshot done = new TaskSnapshot(transferred, total);
        if (reported != transferred || transferred == 0) {
            notifyProgress(done);
        }
        return done;
    }

    /**
     * The state of a download: bytes copied so far and the size of the object.
     */
    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        @Override
        public String toString() {
            return "TaskSnapshot[" + bytesTransferred + "/" + totalByteCount + "]";
        }
    }
}
