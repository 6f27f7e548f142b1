/*
 * Forwards a related-button click, with the item's equation ids, to the adapter's listener, which
 * is read at click time. When no listener is set, the click is ignored.
 */
package casio.chemistry.atomic;

import android.view.View;

import casio.chemistry.model.ChemistryAtomic;

class RelatedClickListener
  implements View.OnClickListener
{
  RelatedClickListener(ResultAdapter adapter, ChemistryAtomic item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  final ResultAdapter adapter;
  final ChemistryAtomic item;

  @Override
  public void onClick(View v)
  {
    if (adapter.listener != null) {
      adapter.listener.onRelatedClicked(item, item.getEquationIds());
    }
  }
}
