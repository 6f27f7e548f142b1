/*
 * Renders a formula view to a PNG file and returns a content URI for it. The three theme
 * background drawables are collected, and the largest padding on each side among them is kept. The
 * bitmap is sized as that padding plus the formula content plus the view's own padding. The
 * backgrounds are drawn across the whole bitmap in turn, then the formula is drawn offset by the
 * combined left and top padding. The image goes to images/tmp.png under the app's files directory
 * and is exposed through the package-name-plus-.fileprovider authority; every failure surfaces as
 * a FormulaException.
 */
package casio.formula.export;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import casio.formula.layout.Container;

import com.soltavik.tool.calc.colorful.view.display.FormulaView;

import java.io.File;
import java.util.ArrayList;

public class ImageExporter implements Converter<FormulaView> {
    private Comparable key;

    /**
     * Takes the per-side maximum rather than a sum. For example, a left padding of 4 from one
     * drawable and 10 from another leaves total.left at 10.
     */
    private void maxPadding(Rect total, Rect padding) {
        total.left = Math.max(total.left, padding.left);
        total.right = Math.max(total.right, padding.right);
        total.top = Math.max(total.top, padding.top);
        total.bottom = Math.max(total.bottom, padding.bottom);
    }

    public Uri exportImage(FormulaView formulaView) {
        try {
            Rect boundPadding = new Rect(0, 0, 0, 0);
            Container container = formulaView.getFormulaView();
            // A view with no content container cannot be measured, so export stops here. This
            // exception is caught below and rewrapped with the same message.
            if (container == null) throw new FormulaException("Empty input");
            Context context = formulaView.getContext();

            // Indexes 0, 1 and 2 of this array are read below as the equation, symbols and
            // sections backgrounds, so the attribute order must match those indexes.
            TypedArray a = context.getTheme()
                    .obtainStyledAttributes(new int[]{R.attr.equation_background, R.attr.symbols_background, R.attr.sections_background});
            //add background
            ArrayList<Drawable> drawables = new ArrayList<>();
            // -1 is returned when the theme gives no resource for the attribute, and that layer is
            // then skipped.
            int id = a.getResourceId(0, -1);
            if (id != -1) {
                Drawable background = ContextCompat.getDrawable(context, id);
                if (background != null) {
                    // The order of addition is the drawing order, so later layers paint over
                    // earlier ones.
                    drawables.add(background);
                    Rect padding = new Rect();
                    background.getPadding(padding);
                    maxPadding(boundPadding, padding);
                }
            }

            //add symbols background
            id = a.getResourceId(1, -1);
            if (id != -1) {
                Drawable symbolsBackground = ContextCompat.getDrawable(context, id);
                if (symbolsBackground != null) {
                    drawables.add(symbolsBackground);
                    Rect padding = new Rect();
                    symbolsBackground.getPadding(padding);
                    maxPadding(boundPadding, padding);
                }
            }

            //add sections background
            id = a.getResourceId(2, -1);
            if (id != -1) {
                Drawable sectionsBackground = ContextCompat.getDrawable(context, id);
                if (sectionsBackground != null) {
                    drawables.add(sectionsBackground);
                    Rect padding = new Rect();
                    sectionsBackground.getPadding(padding);
                    maxPadding(boundPadding, padding);
                }
            }
            // The styled attributes are released once all three ids are read; a must not be used
            // after this call.
            a.recycle();

            //compute bitmap size
            int viewWidth = boundPadding.left
                    + boundPadding.right
                    + container.getContentWidth()
                    + formulaView.getPaddingLeft() //add paddingLeft and paddingRight of FormulaView
                    + formulaView.getPaddingRight();

            // Example: background padding of 8 top and 8 bottom, content height 100 and view
            // padding 4 and 4 give a bitmap 124 pixels high. The width above is summed the same
            // way.
            int viewHeight = boundPadding.top
                    + boundPadding.bottom
                    + container.getContentHeight()
                    + formulaView.getPaddingTop() //add paddingTop and paddingBottom of FormulaView
                    + formulaView.getPaddingBottom();


            // A width or height of zero or less makes createBitmap throw, and that ends up as a
            // FormulaException.
            Bitmap bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            //draw background
            for (Drawable drawable : drawables) {
                // Each background is stretched over the full bitmap; padding insets only the
                // formula, not the layers.
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.draw(canvas);
            }

            //draw formula
            canvas.save();
            // The save/restore pair limits this translation to the formula drawing. The offset
            // places the content inside both paddings, matching the size computed above.
            canvas.translate(boundPadding.left + formulaView.getPaddingLeft(), boundPadding.top + formulaView.getPaddingTop());
            container.draw(canvas);
            canvas.restore();

            File targetPath = new File(context.getFilesDir(), "images");
            // The file name is fixed, so each export overwrites the previous image.
            File targetFile = new File(targetPath, "tmp.png");
            boolean success = new ImageFileWriter().save(targetFile, bitmap);
            // The bitmap is recycled before the write result is checked because nothing uses it
            // after the save.
            bitmap.recycle();
            if (!success) {
                throw new FormulaException("Can not write to file");
            }
            // getUriForFile throws unless a provider with this authority shares the images
            // directory; that failure is rewrapped below.
            String authority = context.getPackageName() + ".fileprovider";
            return FileProvider.getUriForFile(context, authority, targetFile);
        } catch (Exception e) {
            // Every failure, including the FormulaExceptions thrown above, is rewrapped, so
            // callers see only FormulaException with the inner message.
            throw new FormulaException(e.getMessage());
        }
    }

    @Override
    public Object convert(FormulaView formulaView) {
        return exportImage(formulaView);
    }
}
