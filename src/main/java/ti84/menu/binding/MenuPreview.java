/*
 * Previews the first entry of a MenuItem2 inside a panel of flippers. bindViews looks up the views
 * and wires a clear button that returns the main flipper to child 0. display switches the main
 * flipper to child 1 and branches on the entry's type: a SimpleName is downloaded from Firebase
 * Storage and drawn into the image with Picasso, and a CustomName opens a matching function
 * document. Each view access is null-checked, so calling display before bindViews changes no
 * views.
 */
package ti84.menu.binding;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.core.widget.ContentLoadingProgressBar;

import com.soltavik.tool.calc.colorful.programming.document.view.DocumentView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.squareup.picasso.Picasso;

import casio.cloud.storage.GlideWebRefLoader;
import casio.colors.ColorBinder;
import casio.function.docs.FunctionDocs;
import casio.function.docs.FunctionDocumentItem;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import ti84.help.CustomName;
import ti84.help.Named;
import ti84.help.SimpleName;
import ti84.menu.model.MenuItem2;

public class MenuPreview {
    ImageView image;
    ViewFlipper mainFlipper;
    ContentLoadingProgressBar progressBar;
    private DocumentView document;
    private Context context;
    private ViewFlipper statusFlipper;
    /**
     * Holds the latest download callback; each SimpleName display overwrites it with a new one.
     */
    private OnSuccessListener imageLoadListener;

    /**
     * The context supplies the cache directory for downloads and loads the function docs.
     */
    public MenuPreview(final Context context) {
        this.context = context;
    }

    /**
     * Should run before display; views not found stay null and are then skipped by the null
     * checks.
     */
    public void bindViews(View menuPreviewContainer) {
        mainFlipper = menuPreviewContainer.findViewById(R.id.menu_preview_flipper);
        statusFlipper = menuPreviewContainer.findViewById(R.id.menu_status_flipper);
        progressBar = menuPreviewContainer.findViewById(R.id.menu_preview_progressbar);
        image = menuPreviewContainer.findViewById(R.id.menu_preview_image);
        document = menuPreviewContainer.findViewById(R.id.menu_document_view);
        // Clear resets the panel to child 0 with no bitmap and a hidden progress bar; it does not
        // cancel a running download, so a late callback can still set an image.
        menuPreviewContainer.findViewById(R.id.menu_preview_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainFlipper != null) {
                    mainFlipper.setDisplayedChild(0);
                }
                if (image != null) {
                    image.setImageBitmap(null);
                }
                if (progressBar != null) {
                    progressBar.hide();
                }
            }
        });
    }

    /**
     * Only the first sub-item is used; an empty list leaves every view unchanged, and getItems
     * must not return null.
     */
    public void display(MenuItem2 menuItem) {
        final List items = menuItem.getItems();

        if (items.size() >= 1) {
            if (mainFlipper != null) {
                mainFlipper.setDisplayedChild(1);
            }

            // The cast requires each entry to implement Named; a Named that is neither SimpleName
            // nor CustomName only flips the main flipper to child 1.
            final Named named = (Named) items.get(0);

            if (named instanceof SimpleName) {
                if (statusFlipper != null) {
                    statusFlipper.setDisplayedChild(0);
                }
                if (progressBar != null) {
                    progressBar.show();
                }
                // Storage uses the bucket named in ColorBinder, and the loader writes its files
                // under the app cache directory.
                FirebaseStorage storage = FirebaseStorage.getInstance(ColorBinder.STORAGE_BUCKET);

                GlideWebRefLoader refLoader = new GlideWebRefLoader(storage, context.getCacheDir());
                // The loader holds the callback only through a WeakReference, so it is also kept
                // in a field until the download ends and the image is set.
                refLoader.download(named.getName(), null, new WeakReference(imageLoadListener = new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object result2) {
                        onLoaded(((File) result2));
                    }

                    public void onLoaded(File result) {
                        if (image != null) {
                            // Picasso shows the placeholder drawable until the downloaded file is
                            // decoded.
                            Picasso.get().load(result).placeholder(R.drawable.placeholder).into(image);
                        }
                        if (progressBar != null) {
                            progressBar.hide();
                        }
                    }
                }));
            } else if (named instanceof CustomName) {
                if (statusFlipper != null) {
                    statusFlipper.setDisplayedChild(1);
                }
                if (progressBar != null) {
                    progressBar.hide();
                }

                // Docs are reloaded on every CustomName display; the first item whose asset path
                // contains the name as a substring wins, so a name "sin" would also match a path
                // containing "asin", and the document is loaded by name, not by that path.
                List<FunctionDocumentItem> documentItems = FunctionDocs.loadFunctionDocs(context);
                for (FunctionDocumentItem item : documentItems) {
                    if (item.getAssetPath().contains(named.getName())) {
                        if (document != null) {
                            document.loadDocument(named.getName());
                        }
                        // Stops at the first match; with no match the document view keeps whatever
                        // it showed before.
                        break;
                    }
                }
            }
        }
    }
}
