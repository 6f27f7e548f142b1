/*
 * Runs photo recognition off the main thread. doInBackground crops and encodes the captured
 * picture with PictureEncoder, sends the bytes through MathImageRequest and returns its
 * ScanResult. Any exception is kept in error and null is returned. Back on the main thread,
 * onPostExecute calls onSuccess or onError on the callback unless the task was cancelled.
 */
package com.soltavik.tool.calc.colorful.photo;

import android.graphics.Rect;
import android.os.AsyncTask;

import casio.photomath.ScanCallback;
import casio.mathocr.MathImageRequest;
import casio.mathocr.ScanResult;

import com.google.android.cameraview.Size;
import com.otaliastudios.cameraview.PictureResult;

import java.io.FilterWriter;
import java.io.LineNumberReader;

class PhotoResultTask extends AsyncTask<Void, Void, ScanResult> {
    protected FilterWriter writer;
    public LineNumberReader reader;
    protected StringBuilder builder;
    private final Size previewSize;
    private final Size pictureSize;
    private final PictureResult picture;
    private ScanCallback callback;
    private Exception error;
    private Rect bounds;

    PhotoResultTask(Size previewSize, Size pictureSize, Rect boundsPoint, PictureResult picture, ScanCallback callback) {
        this.previewSize = previewSize;
        this.pictureSize = pictureSize;
        this.bounds = boundsPoint;
        this.picture = picture;
        this.callback = callback;
    }

    @Override
    protected ScanResult doInBackground(Void... voids) {
        return compute(voids);
    }

    protected ScanResult compute(Void... voids) {
        try {
            byte[] bytes = new PictureEncoder(previewSize, pictureSize, bounds, picture)
                    .encodeImage();
            MathImageRequest mathImageRequest = new MathImageRequest(bytes);
            return mathImageRequest.recognize();
        } catch (Exception e) {
            // The failure is kept for deliver, which passes it to onError when the result is null.
            error = e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(ScanResult result) {
        deliver(result);
    }

    protected void deliver(ScanResult result) {
        super.onPostExecute(result);
        // A cancelled task reports nothing to the callback.
        if (isCancelled()) {
            return;
        }
        if (callback != null) {
            // A recognizer that returns null without throwing also reaches onError, with a null
            // error.
            if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onError(error);
            }
        }
    }
}
