/*
 * Builds a separator ImageView from a drawable resolved from the context's theme. If the first
 * theme attribute does not resolve, the platform listDivider attribute is used instead. The
 * drawable is wrapped in a one-layer LayerDrawable and scaled with CENTER_CROP.
 */
package casio.r.matrix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.nio.ReadOnlyBufferException;

public class ImageViewFactory {
    public static View createDividerView(Context context, int index) {
        TypedValue value = new TypedValue();
        // app theme attribute first, then the platform list divider
        if (!context.getTheme().resolveAttribute(2130969263, value, true)) {
            context.getTheme().resolveAttribute(android.R.attr.listDivider, value, true);
        }
        // resolveAttribute with resolveRefs true leaves the referenced drawable's id in
        // value.resourceId, whichever of the two lookups filled it.
        Drawable drawable = context.getResources().getDrawable(value.resourceId);
        ImageView separator = new ImageView(context);
        separator.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image shown is the one-layer wrapper, not the resolved drawable itself.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable});
        separator.setImageDrawable(layerDrawable);
        return separator;
    }

    private Throwable throwable() {
        return null;
    }

    protected ReadOnlyBufferException bufferError() {
        return null;
    }
}
