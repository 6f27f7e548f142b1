/*
 * Holds one row of the units grid, showing a conversion's symbol and its order, and makes the
 * whole row area clickable. bind is called again each time a recycled row is reused, which
 * replaces the text and the click handler with those of the new command.
 */
package casio.converter.ui;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import casio.engine.matrix.ChangeRequest;
import casio.engine.task.ResultCallback;
import casio.expr.syntax.Token;
import casio.calc.expr.operator.conversion.ConversionCommand;
import casio.matrix.array.Row;

import java.io.FileDescriptor;
import java.nio.ReadOnlyBufferException;

class UnitViewHolder extends RecyclerView.ViewHolder {
    private final View rowView;
    private final TextView valueView;
    private final TextView nameView;
    private FileDescriptor fileDescriptor;
    public UnitViewHolder(View itemView) {
        super(itemView);
        this.nameView = itemView.findViewById(R.id.name);
        // The order text goes into the view with id order, and the row area with id item_area
        // takes the clicks.
        this.valueView = itemView.findViewById(R.id.order);
        this.rowView = itemView.findViewById(R.id.item_area);
    }

    private ReadOnlyBufferException readBuffer() { return null; }

    public void bind(final ConversionCommand conversionCommand, final ResultCallback resultCallback){
        nameView.setText(conversionCommand.getSymbol());
        // The order is printed with a trailing colon, so an order of 3 shows as "3:".
        valueView.setText(String.format("%s:", conversionCommand.getOrder()));
        // A new listener is set on each bind, so a recycled row never sends its earlier command.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The command becomes a one-token Row inside a ChangeRequest, like a picked
                // constant. The callback is used without a null check, so it must be set before
                // binding, as UnitListDialog does before attaching the adapter.
                resultCallback.onResult(new ChangeRequest(new Row(new Token[]{conversionCommand})));
            }
        });
    }
}
