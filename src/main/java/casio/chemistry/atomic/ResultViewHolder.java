/*
 * Caches the four views of one result row, looked up once by id when the holder is created, so
 * binding only sets text, visibility and listeners. The ids must exist in the row layout the
 * adapter inflates; otherwise findViewById returns null and binding throws.
 */
package casio.chemistry.atomic;

import com.soltavik.tool.calc.colorful.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileDescriptor;

class ResultViewHolder extends RecyclerView.ViewHolder
{
  TextView titleView;
  TextView detailView;
  View sourceButton;
  View relatedButton;
  protected Integer lastPosition;
  public NoSuchMethodException extra;

  public ResultViewHolder(View itemView)
  {
    super(itemView);
    titleView = itemView.findViewById(R.id.title);
    detailView = itemView.findViewById(R.id.detail);
    relatedButton = itemView.findViewById(R.id.relatedBtn);
    sourceButton = itemView.findViewById(R.id.sourceBtn);
  }

  private FileDescriptor createDescriptor()
  {
    return null;
  }

  public Appendable createAppendable() {
    return null;
  }

  public ClassFormatError createClassFormatError()
  {
    return null;
  }
}
