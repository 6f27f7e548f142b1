/*
 * Presenter connecting an EditorView to evaluation, file loading and the documentation screen. The
 * constructor registers itself on the view; runTask wraps an evaluator, a callback and the input
 * text in an EvaluationTask that the caller must start; loadFromUri reads a content URI into a new
 * editor added to the view; onItemSelected opens the documentation activity for a chosen function.
 * Each call that touches the view checks it for null first.
 */
package casio.programming;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import casio.calc.engine.MathEvaluator;
import casio.function.docs.FunctionDocumentItem;

import com.soltavik.common.utils.StreamUtils;
import com.soltavik.tool.calc.colorful.programming.document.FunctionDocumentActivity;

import java.io.InputStream;
import java.io.NotSerializableException;
import java.nio.Buffer;

/**
 * Default implement for EditorPresenter
 */
public class DefaultEditorPresenter implements EditorPresenter {
    private static final String TAG = "ProgrammingPresenter";
    private final EditorView view;
    private final Context context;

    public DefaultEditorPresenter(EditorView view, Context context) {
        this.context = context;
        this.view = view;
        // With a null view nothing is registered, and the later view updates are skipped.
        if (this.view != null) {
            this.view.setPresenter(this);
        }
    }

    private NotSerializableException getLoadError() {
        return null;
    }

    @Override
    public AsyncTask runTask(MathEvaluator evaluator, EvaluationCallback callback, String inputString) {
        // The task is only created here; ProgrammingEditor.runProgram executes it on the thread
        // pool.
        return new EvaluationTask(evaluator, callback, inputString);
    }

    public TypeNotPresentException getPlaceholder() {
        return null;
    }

    /**
     * Open file and read file
     * Maximum file size = 128kB
     *
     * @param data - uri of the file to open
     */
    @Override
    public void loadFromUri(Uri data) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(data);
            // A null stream from the resolver ends the call silently, adding no editor.
            if (inputStream == null) {
                return;
            }
            // available() is only an estimate, so when it reports 0 the size check is skipped and
            // the whole stream is read; the limit is 1024 * 128 = 131072 bytes, so a stream
            // reporting 200000 bytes gets the toast and no editor.
            if (inputStream.available() > 0) {
                long fileSize = inputStream.available();
                if (fileSize > 0 && fileSize > 1024 * 128) {
                    Toast.makeText(context, "File too large.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The text is read fully before the stream is closed, and becomes the new editor's
            // input with an empty result.
            String string = StreamUtils.readFully(inputStream);
            inputStream.close();
            if (this.view != null) {
                this.view.addEditor(new ProgrammingEditor(string, ""));
            }
        } catch (Exception e) {
            // Any failure still adds an editor, holding the exception message as its input text so
            // the user sees what went wrong.
            if (this.view != null) {
                this.view.addEditor(new ProgrammingEditor(e.getMessage(), ""));
            }
        }
    }

    @Override
    public void onItemSelected(FunctionDocumentItem item) {
        Intent intent = new Intent(context, FunctionDocumentActivity.class);
        // The asset path goes in one extra and the whole item in another, which works because
        // FunctionDocumentItem is Serializable.
        intent.putExtra("ytivitcAtnemucoDnwodkraM_CtGasnCOVejzXoPhL_WcmltuFgbTsk.EXTRA_ASSET_PATH", item.getAssetPath());
        intent.putExtra("ytivitcAtnemucoDnwodkraM_CtGasnCOVejzXoPhL_WcmltuFgbTsk.EXTRA_DOCUMENT_NAME", item);
        context.startActivity(intent);
    }

    public Buffer getBuffer() {
        return null;
    }

    protected Appendable getWriter() {
        return null;
    }
}
