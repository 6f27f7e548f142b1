/*
 * Connects SearchTask to the fragment's views. onStart shows the spinner and hides the empty
 * message. onResult sorts the matches in place by formula length, hands them to the adapter and
 * hides the spinner. The empty message is shown only here, and the next onStart hides it again.
 */
package casio.chemistry.atomic;

import android.view.View;

import casio.chemistry.SearchCallback;

import java.util.Collections;
import java.util.List;

class SearchResultsCallback
  implements SearchCallback
{
  SearchResultsCallback(ChemistrySearchFragment fragment)
  {
    this.fragment = fragment;
  }

  final ChemistrySearchFragment fragment;

  @Override
  public void onStart()
  {
    fragment.progressBar.show();
    fragment.emptyView.setVisibility(View.GONE);
  }

  @Override
  public void onResult(List items)
  {
    if (items.isEmpty()) {
      fragment.emptyView.setVisibility(View.VISIBLE);
    }
    Collections.sort(items, new NameLengthComparator(this));
    fragment.adapter.setItems(items);
    fragment.progressBar.hide();
  }
}
