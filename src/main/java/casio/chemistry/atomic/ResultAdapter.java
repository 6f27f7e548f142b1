/*
 * RecyclerView adapter showing one row per search result. Each row has a formatted formula title,
 * a details block with bold labels, and two buttons for linked equations and products that appear
 * only when the item has such ids. The adapter keeps its own list and replaces its contents on
 * setItems. Button clicks reach the ItemClickListener through small listener objects that read the
 * adapter's listener field.
 */
package casio.chemistry.atomic;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import casio.chemistry.ChemistryTextFormatter;
import casio.chemistry.ItemClickListener;
import casio.chemistry.model.ChemistryAtomic;
import casio.chemistry.model.Language;

import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class ResultAdapter extends RecyclerView.Adapter
{
  private Context context;
  private List items;
  /**
   * Read by the row click listeners at click time; it may be null, in which case clicks are
   * ignored.
   */
  ItemClickListener listener;
  protected Number lastNumber;

  ResultAdapter(Context context)
  {
    // The adapter owns this list; setItems copies into it rather than keeping the caller's list.
    items = new ArrayList();
    this.context = context;
  }

  private SpannableString boldText(String text)
  {
    SpannableString sb = new SpannableString(text);
    // Style 1 is Typeface.BOLD, and flag 33 keeps the span from spreading to text appended after
    // the label.
    sb.setSpan(new StyleSpan(1), 0, sb.length(), 33);
    return sb;
  }

  /**
   * Writes "label: value" lines, each line after the first starting with a newline. The name line
   * is always written, with the default locale's language choosing between the two name getters.
   * Every other line is skipped when its value is empty, so an item with only a mass gives two
   * lines. language must be non-null, since color and state are read from it.
   */
  private SpannableStringBuilder buildDetails(ChemistryAtomic item, Language language) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    if (Locale.getDefault().getLanguage().equals(""))
      builder.append(boldText(context.getString(R.string.chem_name))).append(": ").append(item.getViName());
    else {
      builder.append(boldText(context.getString(R.string.chem_name))).append(": ").append(item.getEnName());
    }
    if (!item.getMass().isEmpty()) {
      builder.append("\n").append(boldText(context.getString(R.string.chem_atomic_mass))).append(": ").append(item.getMass()).append("");
    }
    if (!item.getWeight().isEmpty()) {
      builder.append("\n").append(boldText(context.getString(R.string.chem_weight))).append(": ").append(item.getWeight());
    }

    if (!language.getColor().isEmpty()) {
      builder.append("\n").append(boldText(context.getString(R.string.chem_color))).append(": ").append(language.getColor());
    }
    if (!language.getStatus().isEmpty()) {
      builder.append("\n").append(boldText(context.getString(R.string.chem_state))).append(": ").append(language.getStatus());
    }
    if (!item.getBoilingTemp().isEmpty()) {
      builder.append("\n").append(boldText(context.getString(R.string.chem_boiling_point))).append(": ").append(item.getBoilingTemp());
    }
    if (!item.getMeltingTemp().isEmpty()) {
      builder.append("\n").append(boldText(context.getString(R.string.chem_melting_point))).append(": ").append(item.getMeltingTemp());
    }
    if (!item.getElectronegativity().isEmpty()) {
      builder.append("\n").append(boldText(context.getString(R.string.chem_electronegativity))).append(": ").append(item.getElectronegativity());
    }
    if (!item.getIonPower().isEmpty()) {
      builder.append("\n").append(boldText(context.getString(R.string.chem_ion_charge))).append(": ").append(item.getIonPower());
    }
    return builder;
  }

  public void bindItem(ResultViewHolder holder, int position) {
    ChemistryAtomic item = (ChemistryAtomic)items.get(position);
    // The formula title gets ChemistryTextFormatter's subscript and superscript styling.
    holder.titleView.setText(ChemistryTextFormatter.formatFormula(item.getFormula()));
    Language language = "".equals(Locale.getDefault().getLanguage()) ? (Language)item.getLanguages().get("")
      : (Language)item.getLanguages().get("");
    SpannableStringBuilder detailText = buildDetails(item, language);
    if (detailText.length() == 0) {
      holder.detailView.setVisibility(View.GONE);
    } else {
      holder.detailView.setVisibility(View.VISIBLE);
      holder.detailView.setText(detailText);
    }

    // Visibility is set in both branches because holders are recycled. Otherwise a row reused for
    // an item without equations would keep the previous item's visible button.
    if (item.getEquationIds().isEmpty()) {
      holder.relatedButton.setVisibility(View.GONE);
    } else {
      holder.relatedButton.setVisibility(View.VISIBLE);
      // A fresh listener on each bind ties the click to the item now shown, not the one a recycled
      // holder showed before.
      holder.relatedButton.setOnClickListener(new RelatedClickListener(this, item));
    }

    if (item.getProductIds().isEmpty()) {
      holder.sourceButton.setVisibility(View.GONE);
    } else {
      holder.sourceButton.setVisibility(View.VISIBLE);
      holder.sourceButton.setOnClickListener(new SourceClickListener(this, item));
    }
  }

  public void setListener(ItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * Clears before copying, so passing this adapter's own list would leave it empty. Every row is
   * then redrawn.
   */
  public void setItems(List items) {
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public ResultViewHolder newViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equation, parent, false);
    return new ResultViewHolder(v);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return newViewHolder(parent, viewType);
  }

  protected FileReader createFileReader()
  {
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only creates ResultViewHolder.
    bindItem((ResultViewHolder)holder, position);
  }

  private Short createShort()
  {
    return null;
  }

  private FileReader createReader()
  {
    return null;
  }

  private StreamTokenizer createTokenizer() {
    return null;
  }
}
