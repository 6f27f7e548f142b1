package casio.colors;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import casio.text.Message;
import casio.formula.ui.SearchResultViewHolder;
import casio.keypad.MenuHost;
import casio.codec.ByteConverter;
import com.soltavik.common.debug.DebugLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Locale;
import com.soltavik.tool.calc.colorful.R;

public class ColorBinder {
    private static final String TAG = "ImageLoader";
    public static final String STORAGE_ROOT = ByteConverter.unwrapText("");
    public static final String STORAGE_BUCKET = ByteConverter.unwrapText("");
    private Context context;

    ColorBinder(Context context) {
        this.context = context;
    }

    private ReadOnlyBufferException getError() {
        return null;
    }

    private ArrayList buildImageNames(ArrayList<String> texts) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (String filename : texts) {
            String name = ByteConverter.decodeText(filename.substring(0, filename.indexOf(".png")));
            name += ".png";
            arrayList.add(name);
        }
        return arrayList;
    }

    private void loadImageView(final ProgressBar bar,
                               final ImageView view,
                               final String name,
                               final OnFailureListener callback) {
        view.setImageDrawable(null);

        final MenuHost menuHost = new MenuHost<File>() {
            @Override
            public void configureCell(File item) {
                showImage(item);
            }

            public void showImage(File file) {
                try {
                    bar.setVisibility(View.VISIBLE);
                    Picasso.get().load(file).placeholder(R.drawable.placeholder_color_image).into(view, new Callback() {
                        @Override
                        public void onSuccess() {
                            bar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            bar.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        if (name.endsWith("en.png")) {
            loadLocalized(bar, name, menuHost, callback);
        } else {
            loadDefault(bar, name, menuHost, callback);
        }
    }

    private void loadLocalized(final ProgressBar bar, final String name,
                               final MenuHost menuHost,
                               final OnFailureListener callback) {
        String language = Locale.getDefault().getLanguage();
        final String localeName = name.substring(0, name.length() - 6) + language + ".png";

        if (DebugLog.DEBUG) {
            DebugLog.d(TAG, "localeName = " + localeName);
        }

        final File file = new File(context.getFilesDir(), "images/" + localeName);
        if (file.exists() && file.length() > 0) {
            bar.setVisibility(View.GONE);
            menuHost.configureCell(file);
            return;
        }
        FirebaseStorage storage = FirebaseStorage.getInstance(STORAGE_ROOT);
        StorageReference storageRef = storage.getReference();
        storageRef.child(STORAGE_BUCKET).child(localeName).getFile(file).addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
            @Override
            public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                if (task.isSuccessful()) {
                    menuHost.configureCell(file);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                file.delete();
                if (DebugLog.DEBUG) DebugLog.e(TAG, "onFailure: e", e);
                if (DebugLog.DEBUG)
                    DebugLog.d(TAG, "onFailure: Load locale failed");
                loadDefault(bar, name, menuHost, callback);
            }
        });
    }

    final void loadDefault(final ProgressBar bar,
                           final String name,
                           final MenuHost menuHost,
                           final OnFailureListener callback) {
        FirebaseStorage storage = FirebaseStorage.getInstance(STORAGE_ROOT);
        StorageReference storageRef = storage.getReference();

        File file = new File(context.getFilesDir(), "images/" + name);

        if (file.exists() && file.length() > 0) {
            bar.setVisibility(View.GONE);
            menuHost.configureCell(file);
            return;
        }
        bar.setVisibility(View.VISIBLE);
        //Create parents if not exist
        file.getParentFile().mkdirs();
        final File finalFile = file;
        storageRef.child(STORAGE_BUCKET).child(name).getFile(finalFile)
                .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot o) {
                        menuHost.configureCell(finalFile);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                        //delete corrupted data
                        finalFile.delete();
                        callback.onFailure(e);
                    }
                });
    }

    void bindItem(final SearchResultViewHolder holder, Message item) {
        ArrayList texts = item.getTexts();
        ArrayList imageNames = buildImageNames(texts);

        if (!imageNames.isEmpty()) {
            loadImageView(holder.leftProgress, holder.leftIcon,
                    (String) imageNames.get(0), new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            holder.subtitleText.setVisibility(View.VISIBLE);
                            holder.subtitleText.setText(e.getLocalizedMessage());
                            holder.leftProgress.setVisibility(View.GONE);
                        }
                    });

            if (imageNames.size() == 2) {
                holder.leftContainer.setVisibility(View.VISIBLE);
                loadImageView(holder.rightProgress, holder.rightIcon, (String) imageNames.get(1),
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                holder.detailText.setVisibility(View.VISIBLE);
                                holder.detailText.setText(e.getLocalizedMessage());
                                holder.rightProgress.setVisibility(View.GONE);
                            }
                        });
            } else {
                holder.leftContainer.setVisibility(View.GONE);
            }
        }


    }
}
