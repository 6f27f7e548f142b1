/*
 * Shows a camera's live preview on a SurfaceView. The two-argument constructor registers the view
 * as its own surface callback; the preview is attached when the surface is created and reattached
 * whenever it changes. The one-argument constructor registers no callback and leaves the camera
 * null, so no preview starts through it.
 */
package com.soltavik.tool.calc.colorful.tools.protractor;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.FileReader;
import java.io.FilterReader;
import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "class_DefezOSPBmLAoYvItdOmejcVngQomW";
    private SurfaceHolder holder;
    private Camera camera;

    public CameraPreview(Context context) {
        super(context);
    }

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        this.holder = getHolder();

        holder.addCallback(this);
        // Deprecated and ignored from API 11 on, where the surface type is set automatically.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public FileReader getFileReader() {
        return null;
    }

    public UnsatisfiedLinkError getLinkError() {
        return null;
    }

    protected Runnable getRunnable() {
        return null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (camera != null) {
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException e) {
                Log.d(TAG, "Error setting camera preview: " + e.getMessage());
            }
        }
    }

    /**
     * Does nothing, so the camera is neither stopped nor released here.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        if (holder.getSurface() == null) {
            return;
        }
        if (camera == null) {
            return;
        }

        // Stopping first lets the preview restart on the changed surface. Failures are ignored
        // because the preview may not have been running.
        try {
            camera.stopPreview();
        } catch (Exception e) {
        }

        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();

        } catch (Exception e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    protected ClassCircularityError circularityError;

    public FilterReader secondaryReader;
    protected FilterReader filterReader;

    private String label;
}
