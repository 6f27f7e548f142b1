/*
 * Receives clicks from a result row's two buttons, each passing the item and its linked id list.
 */
package casio.chemistry;

import casio.chemistry.model.ChemistryAtomic;

import java.util.ArrayList;

public abstract interface ItemClickListener
{
  public abstract void onSourceClicked(ChemistryAtomic item, ArrayList ids);

  public abstract void onRelatedClicked(ChemistryAtomic item, ArrayList ids);
}
