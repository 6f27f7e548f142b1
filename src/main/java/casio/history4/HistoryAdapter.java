/*
 * Feeds a RecyclerView from a list of HistoryItem objects and picks one of two row layouts from
 * each item's viewType. Plain items (type 1) show a numbered title, an optional subtitle and an
 * image. The image is read from app storage, or fetched from Firebase Storage into that file
 * first, and clicking the row's container passes the item's Intent to the registered
 * IntentListener. ResultEntry items (type 2) show a parsed expression at once and fill in its
 * evaluated result later from an AsyncTask. The adapter keeps the caller's list by reference, so
 * callers must notify it after changing that list.
 */
package casio.history4;

import com.soltavik.tool.calc.colorful.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.calc.engine.AbstractEvaluator;
import casio.config.AngleUnit;
import casio.config.CalculateType;
import casio.config.EvaluateConfig;
import casio.config.OutputFormat;
import casio.engine.matrix.Result;
import casio.calc.formula.FormulaUtils;
import casio.codec.ByteConverter;
import casio.matrix.array.Row;

import com.soltavik.tool.calc.colorful.view.display.FormulaView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Produced once at class load by ByteConverter.unwrapText and passed to
     * FirebaseStorage.getInstance as the storage bucket for premium images.
     */
    public static final String LABEL = ByteConverter.unwrapText("CRBbQ0wNAhIFDEMQCAAVCxFPDRMeEBEDF0AADgE=");
    /**
     * Read when a click happens rather than at bind time, so a listener set after rows are bound
     * still gets clicks; while it is null, clicks are ignored.
     */
    IntentListener intentListener;
    private final LayoutInflater inflater;
    /**
     * Shared with the caller, not copied; every element must be a HistoryItem because
     * getItemViewType and onBindViewHolder cast to it, and type 2 rows are cast again to
     * ResultEntry.
     */
    private ArrayList items;

    public HistoryAdapter(Context context, ArrayList list) {
        this.inflater = LayoutInflater.from(context);
        this.items = list;
    }

    /**
     * Dispatches on the holder class made in onCreateViewHolder, so an item's viewType and its
     * class must agree: a ResultEntry always reports 2, while a plain HistoryItem whose viewType
     * was set to 2 would fail the ResultEntry cast.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PremiumViewHolder) {
            final HistoryItem item = (HistoryItem) this.items.get(position);
            PremiumViewHolder vh = (PremiumViewHolder) holder;
            vh.bind(position, item);
            // Only items with an Intent get a visible, clickable container; the return skips the
            // GONE branch below.
            if (item.getIntent() != null) {
                vh.containerView.setVisibility(View.VISIBLE);
                // The handler captures this item, so each bind installs a fresh listener for the
                // item now at this position.
                vh.containerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (HistoryAdapter.this.intentListener != null) {
                            Intent intent = item.getIntent();
                            HistoryAdapter.this.intentListener.onIntent(intent);
                        }
                    }
                });
                return;
            }
            vh.containerView.setVisibility(View.GONE);
        } else if (holder instanceof ResultViewHolder) {
            ((ResultViewHolder) holder).bindResult(position, (ResultEntry) this.items.get(position));
        }
    }

    public void setIntentListener(IntentListener intentListener) {
        this.intentListener = intentListener;
    }

    /**
     * Type 1 maps to the premium_item layout and type 2 to result_button, matching
     * HistoryItem.TYPE_ITEM and TYPE_SECTION; any other value from getItemViewType throws, so a
     * new viewType needs its own branch here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View inflate;
        View inflate2;
        if (type == 1) {
            inflate2 = this.inflater.inflate(R.layout.premium_item, parent, false);
            return new PremiumViewHolder(inflate2);
        } else if (type != 2) {
            throw new RuntimeException("Type unexpected " + type);
        } else {
            inflate = this.inflater.inflate(R.layout.result_button, parent, false);
            return new ResultViewHolder(inflate);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the item's own viewType field, which is 1 by default and 2 for a ResultEntry.
     */
    @Override
    public int getItemViewType(int position) {
        return ((HistoryItem) this.items.get(position)).viewType;
    }

    /**
     * Row for a ResultEntry: display shows the parsed expression, and result receives the
     * evaluated value once EvalTask finishes.
     */
    static class ResultViewHolder extends RecyclerView.ViewHolder {
        final FormulaView displayView;
        final FormulaView resultView;
        final TextView titleView;

        ResultViewHolder(View itemView) {
            super(itemView);
            // Keeps this holder out of the recycle pool, so the result of a pending EvalTask is
            // not inserted into a row reused for another entry.
            setIsRecyclable(false);
            this.titleView = itemView.findViewById(R.id.title);
            this.displayView = itemView.findViewById(R.id.display);
            this.resultView = itemView.findViewById(R.id.result);
        }

        @SuppressLint("SetTextI18n")
        void bindResult(int position, ResultEntry resultEntry) {
            // Numbers rows from 1, so position 0 reads as "1. " followed by the title.
            this.titleView.setText((position + 1) + ". " + resultEntry.title);
            // The parsed Row is shown in displayView and also handed to EvalTask for evaluation.
            Row row = FormulaUtils.parse(resultEntry.expression);
            this.displayView.insertToken(row);
            // Evaluation runs off the main thread; until onPostExecute inserts the result, the row
            // shows only the expression.
            new EvalTask(this.resultView, resultEntry.mode, row).execute(new Void[0]);
        }
    }

    /**
     * History entry that carries an expression string and the evaluator used to compute it; its
     * constructor forces viewType to TYPE_SECTION, so ResultViewHolder draws it.
     */
    public static class ResultEntry extends HistoryItem {
        public final AbstractEvaluator mode;
        public final String expression;

        public ResultEntry(String title, AbstractEvaluator mode, String expression) {
            super(title);
            this.mode = mode;
            this.expression = expression;
            viewType = TYPE_SECTION;
        }
    }

    /**
     * Data for one row; title is required, while subtitle, intent and imageName may be null, and
     * each null hides or skips the matching part of the premium row.
     */
    public static class HistoryItem {
        static final int TYPE_ITEM = 1;
        static final int TYPE_SECTION = 2;
        private String subtitle;
        public final Intent intent;

        /**
         * Public and mutable, but onCreateViewHolder accepts only 1 or 2.
         */
        public int viewType = TYPE_ITEM;
        public final String title;

        /**
         * The shorter constructors chain down with nulls and leave imageName null unless
         * setImageName is called later.
         */
        public HistoryItem(String title) {
            this(title, (Intent) null);
        }

        public HistoryItem(String title, Intent intent) {
            this(title, null, intent);
        }

        public HistoryItem(String title, String subtitle, Intent intent) {
            this.title = title;
            this.intent = intent;
            this.subtitle = subtitle;
        }

        public HistoryItem(String title, String subtitle, Intent intent, String imageName) {
            this.title = title;
            this.intent = intent;
            this.subtitle = subtitle;
            this.imageName = imageName;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String imageName;

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public Intent getIntent() {
            return this.intent;
        }

        public String getImageName() {
            return this.imageName;
        }
    }

    /**
     * Evaluates one Row in the background with a fixed symbolic, radian, complex-mode
     * configuration, then inserts the result into the target view on the main thread. The view is
     * held weakly, so a pending task does not keep a removed row alive.
     */
    static class EvalTask extends AsyncTask {
        private final WeakReference viewRef;
        private final AbstractEvaluator mode;
        private final Row settings;

        EvalTask(FormulaView resultView, AbstractEvaluator mode, Row settings) {
            this.viewRef = new WeakReference(resultView);
            this.mode = mode;
            this.settings = settings;
        }

        /**
         * Builds a fresh default config on each run and overrides four settings; any exception
         * from the evaluator is printed and turned into null, which showResult treats as no
         * result.
         */
        protected Result evaluate(Void... voids) {
            EvaluateConfig config = EvaluateConfig.createDefault();
            config.setCalculateType(CalculateType.SYMBOLIC);
            config.setAngleUnit(AngleUnit.RADIAN);
            config.setComplexOutputType(OutputFormat.COMPLEX);
            config.setComplexMode(true);
            try {
                return this.mode.evaluate(this.settings, config);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        protected void showResult(Result result) {
            super.onPostExecute(result);
            // Skips the view update when evaluation failed or the view has already been collected.
            if (result != null && this.viewRef.get() != null) {
                ((FormulaView) this.viewRef.get()).insertToken(result.getDefaultItems());
            }
        }

        /**
         * AsyncTask is used with raw types: doInBackground and onPostExecute only forward to the
         * typed evaluate and showResult, so params must hold Void values and the result must be a
         * Result or null.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            return evaluate((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showResult((Result) result);
        }
    }

    /**
     * Row for a plain HistoryItem with a title, an optional subtitle, a clickable container and an
     * image; like ResultViewHolder, it is marked non-recyclable.
     */
    static class PremiumViewHolder extends RecyclerView.ViewHolder {
        final View containerView;
        final ImageView imageView;
        final TextView subtitleView;
        final TextView titleView;

        PremiumViewHolder(View itemView) {
            super(itemView);
            setIsRecyclable(false);
            this.titleView = itemView.findViewById(R.id.title);
            this.subtitleView = itemView.findViewById(R.id.subtitle);
            this.containerView = itemView.findViewById(R.id.container);
            this.imageView = itemView.findViewById(R.id.image);
        }

        // Shows the cached image, or downloads it from storage first
        private void loadImage(HistoryItem item) {
            // Clears any earlier image first, so an item without an image name, or one still
            // downloading, shows nothing.
            this.imageView.setImageDrawable(null);
            if (item.getImageName() == null) {
                return;
            }
            final String imageName = item.getImageName();
            // The storage path images/premium_features/<imageName> is mirrored under the app's
            // files directory, so a finished download becomes the cached copy for later binds.
            StorageReference storageRef = FirebaseStorage.getInstance(HistoryAdapter.LABEL).getReference().child("images").child("premium_features").child(imageName);
            final File file = new File(this.imageView.getContext().getFilesDir(), "images/premium_features/" + imageName);
            // If Picasso throws for the cached file, control falls through and the file is
            // downloaded again over it.
            if (file.exists()) {
                try {
                    Picasso.get().load(file).into(this.imageView);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Creates the local directory before the download so the storage client can write the
            // target file.
            file.getParentFile().mkdirs();
            // The completion listener runs on success and on failure alike, so it loads the image
            // only when the file exists.
            storageRef.getFile(file).addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                @Override
                public void onComplete(Task<FileDownloadTask.TaskSnapshot> it) {
                    if (file.exists()) {
                        try {
                            Picasso.get().load(file).into(PremiumViewHolder.this.imageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // Deletes whatever was written, so a failed download is not taken for a cached
                    // image on the next bind.
                    file.delete();
                }
            });
        }

        @SuppressLint("SetTextI18n")
        void bind(int position, HistoryItem item) {
            // Uses the same 1-based numbering as result rows.
            this.titleView.setText((position + 1) + ". " + item.title);
            if (item.getSubtitle() != null) {
                this.subtitleView.setVisibility(View.VISIBLE);
                this.subtitleView.setText(item.getSubtitle());
            } else {
                this.subtitleView.setVisibility(View.GONE);
            }
            loadImage(item);
        }
    }

    /**
     * Receives the clicked item's Intent; the adapter itself never starts it.
     */
    public interface IntentListener {
        void onIntent(Intent intent);
    }
}
