package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Flash;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CameraView library (com.otaliastudios.cameraview), which is not served, and for
 * the camera device behind it, which is not rebuilt here. The "camera" is a picture file: the file
 * named by the system property {@value #PICTURE_PROPERTY}, or else {@value #DEFAULT_PICTURE} in the
 * app's files dir. Opening the camera shows that picture as the preview; taking a picture delivers
 * its bytes to the listeners. Without the file the camera does not open. Class and method names are
 * the library's; only the members the app calls are here.
 */
public class CameraView extends FrameLayout {
    /**
     * The system property that names the picture file the camera delivers.
     */
    public static final String PICTURE_PROPERTY = "cameraview.picture";
    static final String DEFAULT_PICTURE = "camera_picture.jpg";

    private final List<CameraListener> listeners = new ArrayList<>();
    private final ImageView preview;
    private Flash flash = Flash.OFF;
    private File pictureFile;
    private boolean takingPicture;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Opens the camera when the owner resumes and closes it when the owner pauses, as the library
     * does.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    open();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    close();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    listeners.clear();
                }
            }
        });
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Flash getFlash() {
        return flash;
    }

    private File findPicture() {
        String path = System.getProperty(PICTURE_PROPERTY);
        File file = path != null && !path.isEmpty()
                ? new File(path) : new File(getContext().getFilesDir(), DEFAULT_PICTURE);
        return file.isFile() ? file : null;
    }

    /**
     * The file is read at once on the calling thread and no listener is told. The library opens
     * the camera in the background and reports onCameraOpened or onCameraError to its listeners.
     */
    public void open() {
        pictureFile = findPicture();
        if (pictureFile != null) {
            try {
                byte[] data = Files.readAllBytes(pictureFile.toPath());
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                preview.setImageBitmap(bitmap);
            } catch (IOException e) {
                pictureFile = null;
            }
        }
    }

    public void close() {
        pictureFile = null;
        preview.setImageDrawable(null);
    }

    public boolean isOpened() {
        return pictureFile != null;
    }

    public boolean isTakingPicture() {
        return takingPicture;
    }

    /**
     * Reads the picture off the main thread and delivers it to the listeners on the main thread.
     */
    public void takePicture() {
        if (!isOpened()) {
            throw new IllegalStateException("The camera is not opened");
        }
        final File file = pictureFile;
        takingPicture = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] data;
                try {
                    data = Files.readAllBytes(file.toPath());
                } catch (IOException e) {
                    // A failed read only clears takingPicture and calls no listener. The library
                    // reports a failed picture to its listeners through onCameraError.
                    e.printStackTrace();
                    data = null;
                }
                final byte[] picture = data;
                post(new Runnable() {
                    @Override
                    public void run() {
                        takingPicture = false;
                        if (picture == null) return;
                        PictureResult result = new PictureResult(picture);
                        for (CameraListener listener : new ArrayList<>(listeners)) {
                            listener.onPictureTaken(result);
                        }
                    }
                });
            }
        }).start();
    }
}
