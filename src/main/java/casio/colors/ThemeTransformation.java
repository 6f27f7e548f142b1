/*
 * Lets Picasso recolor a loaded bitmap with the color passed to the constructor. transform builds
 * the result pixel by pixel, and key() names the result by that color, so images made with
 * different colors are cached apart.
 */
package casio.colors;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.squareup.picasso.Transformation;

import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.nio.CharBuffer;

public class ThemeTransformation implements Transformation {
    protected ArrayIndexOutOfBoundsException indexError;
    protected FilterOutputStream stream;
    public IllegalArgumentException argumentError;
    private CharBuffer charBuffer;
    private int color;

    public ThemeTransformation(int color) {
        this.color = color;
    }

    public FileInputStream openStream() {
        return null;
    }

    public int getColor() {
        return this.color;
    }

    // Near-white pixels become transparent; all others are OR-ed with the theme color.
    @Override
    public Bitmap transform(Bitmap bitmap) {
        try {
            int backgroundColor = Color.parseColor("#F0F0F0");
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Works on a mutable ARGB_8888 copy so that setPixel can write. The source is recycled
            // only after the loop finishes; on any exception, the source is returned as it was.
            Bitmap transform = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            for (int i = 0; i < width; i++) {
                for (int j = 0; j < height; j++) {
                    int srcColor = transform.getPixel(i, j);
                    // All three channels must be at least 240, the value of each channel in the
                    // parsed "#F0F0F0"; alpha is not tested.
                    if (Color.red(srcColor) >= Color.red(backgroundColor) && Color.green(srcColor) >= Color.green(backgroundColor) && Color.blue(srcColor) >= Color.blue(backgroundColor)) {
                        transform.setPixel(i, j, 0);
                    } else {
                        int substituteColor = getColor();
                        // Color.rgb makes the result opaque, and OR can only raise channels:
                        // source (16, 32, 64) with color (128, 0, 1) gives (144, 32, 65). A fully
                        // transparent pixel (value 0) fails the test above and becomes the opaque
                        // theme color.
                        transform.setPixel(i, j, Color.rgb(Color.red(srcColor) | Color.red(substituteColor), Color.green(srcColor) | Color.green(substituteColor), Color.blue(srcColor) | Color.blue(substituteColor)));
                    }
                }
            }
            bitmap.recycle();
            return transform;
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    @Override
    public String key() {
        return "ThemeTransformation(color=" + this.color + ")";
    }
}
