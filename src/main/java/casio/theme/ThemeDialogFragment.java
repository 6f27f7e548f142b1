/*
 * Shows one theme's preview picture and label, chosen by a style resource id and an index into
 * ThemeHelper's theme list. The picture comes from a PNG cached in the app's cache directory when
 * one is present. Otherwise it is downloaded from Firebase Storage into that same file, or,
 * failing that, rendered off-screen from the calculator layout under the theme and written to the
 * cache file. Views touched by asynchronous callbacks are held through weak references, and the
 * rendered bitmap stays in a field until onDestroy recycles it.
 */
package casio.theme;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import casio.colors.ColorBinder;
import casio.keyboard.KeyboardManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;

public class ThemeDialogFragment extends Fragment {
    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String KEY_STYLE = "style";
    private static final String KEY_INDEX = "index";
    protected ClassCircularityError fallbackError;
    protected DataOutputStream writer;
    protected StackOverflowError overflowError;

    /**
     * Last rendered preview; each renderThemeToFile call replaces it, and onDestroy recycles it.
     */
    private Bitmap snapshot;

    /**
     * The fragment must be created here, because onCreateView reads both arguments and
     * getArguments would otherwise return null.
     */
    public static ThemeDialogFragment newInstance(int resId, int index) {
        Bundle args = new Bundle();
        args.putInt(KEY_STYLE, resId);
        args.putInt(KEY_INDEX, index);
        ThemeDialogFragment fragment = new ThemeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Draws the themed layout off-screen, saves it as PNG and shows it
    private void renderThemeToFile(WeakReference imageViewRef, int styleId, File outputFile) {
        // The context can be gone when this runs from the storage failure callback after the
        // fragment has detached, and rendering is skipped then.
        Context activity = getContext();
        if (activity == null) {
            return;
        }

        // Inflating through a wrapper with styleId resolves theme attributes against the previewed
        // theme rather than the current one.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(activity, styleId);

        LayoutInflater inflater = LayoutInflater.from(themedContext);
        // Inflated without a parent because the view is never attached; it is only measured, laid
        // out and drawn.
        View container = inflater.inflate(R.layout.theme_portrait, null);

        ViewGroup keyboard = container.findViewById(R.id.audio_container);
        // Fills audio_container with one of two keyboard layouts, chosen by KeyboardManager for
        // the themed context.
        inflater.inflate(new KeyboardManager(themedContext).isSimpleTheme()
                ? R.layout.shs_keyboard
                : R.layout.keyboard_input, keyboard);

        // A detached view has no size until it is measured; EXACTLY specs set to the screen size,
        // followed by layout at the origin, give it full-screen bounds so that draw paints
        // something.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                metrics.widthPixels, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(
                metrics.heightPixels, View.MeasureSpec.EXACTLY);
        container.measure(widthSpec, heightSpec);
        container.layout(0, 0, metrics.widthPixels, metrics.heightPixels);

        // A full-screen ARGB_8888 bitmap takes four bytes per pixel, for example 1080 × 1920 × 4 ≈
        // 8.3 MB.
        snapshot = Bitmap.createBitmap(
                container.getMeasuredWidth(),
                container.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas renderCanvas = new Canvas(snapshot);
        container.draw(renderCanvas);

        try {
            // On failure the bitmap is still shown below; a partial file would fail to decode on
            // the next opening, and the Picasso error callback then deletes it.
            outputFile.getParentFile().mkdirs();
            FileOutputStream stream = new FileOutputStream(outputFile);
            // PNG is lossless, so the quality value 100 is ignored.
            snapshot.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The image view may already be collected if the fragment's view was destroyed in the
        // meantime.
        ImageView imageView = (ImageView) imageViewRef.get();
        if (imageView != null) {
            imageView.setImageBitmap(snapshot);
        }
    }

    private MappedByteBuffer mapBuffer() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_theme, container, false);
        final ImageView imageView = view.findViewById(R.id.image);
        final TextView textView = view.findViewById(R.id.label);
        final ProgressBar progressBar = view.findViewById(R.id.progress);
        // The progress bar only appears while a storage download runs.
        progressBar.setVisibility(View.GONE);
        final int styleResId = getArguments().getInt(KEY_STYLE);
        int themeIndex = getArguments().getInt(KEY_INDEX);

        // The index from newInstance must be valid for the list ThemeHelper.getThemes returns, or
        // get throws.
        final ThemeInfo themeInfo = (ThemeInfo) ThemeHelper.getThemes(getContext()).get(themeIndex);

        final String label = themeInfo.getLabel();
        textView.setText(label);
        // The cache file is named after the label, so "Black Blue" gives theme_images/Black
        // Blue.png; themes therefore need distinct labels to keep their previews apart.
        final File imageFile = new File(getContext().getCacheDir(),
                "theme_images/" + label + ".png");
        imageFile.getParentFile().mkdirs();
        try {
            // A zero-length file counts as absent and is fetched or rendered again.
            if (imageFile.exists() && imageFile.length() > 0) {
                Picasso.get().load(imageFile).into(imageView, new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception exception) {
                        // A cached file that Picasso cannot decode is deleted, so the next opening
                        // fetches or renders a fresh one.
                        imageFile.delete();
                    }
                });
                return view;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The callbacks hold views weakly, so a download that finishes after the view is gone
        // neither keeps it alive nor updates it.
        final WeakReference imageRef = new WeakReference<>(imageView);
        final WeakReference textRef = new WeakReference<>(textView);
        final WeakReference progressRef = new WeakReference<>(progressBar);
        if (themeInfo.getImageName() != null) {
            // Uses the storage path images/theme/<imageName> in the bucket named by
            // ColorBinder.STORAGE_BUCKET; the file downloads straight into the cache path.
            StorageReference imgRef = FirebaseStorage.getInstance(ColorBinder.STORAGE_BUCKET).getReference().child("images/theme/" + themeInfo.getImageName());

            progressBar.setVisibility(View.VISIBLE);
            imgRef.getFile(imageFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                    ImageView imageView = (ImageView) imageRef.get();
                    if (imageView != null) {
                        Picasso.get().load(imageFile).into(imageView);
                    }
                    ProgressBar progressBar = (ProgressBar) progressRef.get();
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {
                    // After a failed download, the label shows the exception message and the
                    // preview is rendered locally instead, which overwrites the cache file.
                    exception.printStackTrace();
                    TextView textView = (TextView) textRef.get();
                    if (textView != null) {
                        textView.setText(exception.getMessage());
                    }
                    ProgressBar progressBar = (ProgressBar) progressRef.get();
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    renderThemeToFile(imageRef, styleResId, imageFile);
                }
            });
        } else {
            // A theme without an image name is always rendered locally.
            renderThemeToFile(imageRef, styleResId, imageFile);
        }

        return view;
    }

    protected FilterOutputStream createStream() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onDestroy() {
        // Releases the last rendered preview's pixel memory once the fragment is finished.
        if (snapshot != null) {
            snapshot.recycle();
        }
        super.onDestroy();
    }

    protected IllegalThreadStateException createThreadError() {
        return null;
    }

    protected BufferedWriter createWriter() {
        return null;
    }
}
