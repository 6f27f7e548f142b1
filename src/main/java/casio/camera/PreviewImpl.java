/*
 * Base for camera preview implementations: subclasses supply the surface, view, readiness,
 * orientation setter and scale factors. This class keeps a requested preview size, a configured
 * width, height and rotation, and a FocusCallback. configure and setPreviewSize write separate
 * pairs of sizes, each read back through its own getters.
 */
package casio.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import java.io.OutputStream;

public abstract class PreviewImpl {
    private FocusCallback callback;

    private int previewWidth;
    private int previewHeight;

    protected int width;
    protected int height;
    protected int rotation;

    /**
     * Sets the callback.
     * 
     * @param callback The callback.
     */
    public void setCallback(FocusCallback callback) {
        this.callback = callback;
    }

    public abstract Surface getSurface();

    public abstract boolean isReady();

    public abstract void setDisplayOrientation(int displayOrientation);

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public abstract View getView();

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    /**
     * The third argument is stored as rotation and returned by getOrientation.
     */
    void configure(int width, int height, int path) {
        this.width = width;
        this.height = height;
        this.rotation = path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public abstract float getScaleX();

    public abstract float getScaleY();

    /**
     * Returns null unless a subclass overrides it; the same holds for getSurfaceTexture.
     */
    SurfaceHolder getSurfaceHolder() {
        return null;
    }

    SurfaceTexture getSurfaceTexture() {
        return null;
    }

    /**
     * There is no null check, so calling this before setCallback throws NullPointerException.
     */
    protected void dispatchCallback() {
        callback.onChanged();
    }

    protected OutputStream output;

    private Error failure;



    public int getOrientation() {
        return rotation;
    }
}
