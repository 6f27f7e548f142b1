/*
 * Holds references to the views of one history row, looked up once from the row layout so binding
 * does not search the tree again. The input and output views display expressions, two text views
 * show the mode and date, and the edit and delete views receive click listeners from the adapter.
 * The extra stream and error helpers return null as written.
 */
package casio.history3;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.tool.calc.colorful.view.display.BaseVariableView;

import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;

/**
 * Class containing the view to be shown in the list
 */
public class HistoryViewHolder extends RecyclerView.ViewHolder {
    private FileOutputStream outputStream;
    protected ReadOnlyBufferException buffer;
    final BaseVariableView inputView;    //current input view
    final BaseVariableView outputView; //current output view
    final View container;  //each history item
    final TextView modeView;     //calculation mode
    final TextView dateView;     //date of calculation
    final View editButton;   //edit button
    final View deleteButton; //delete button

    HistoryViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when an id is missing from the layout, and the adapter would
        // then fail while binding.
        inputView = itemView.findViewById(R.id.item_draggable_holder);
        outputView = itemView.findViewById(R.id.base_display_result);
        container = itemView.findViewById(R.id.container);
        modeView = itemView.findViewById(R.id.mode);
        dateView = itemView.findViewById(R.id.date);
        editButton = itemView.findViewById(R.id.edit);
        deleteButton = itemView.findViewById(R.id.delete);
    }

    private FileReader createReader() {
        return null;
    }

    protected FilterInputStream createStream() {
        return null;
    }

    public InvalidMarkException createMarkError() {
        return null;
    }
}
