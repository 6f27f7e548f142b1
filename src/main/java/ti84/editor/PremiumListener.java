/*
 * Opens the premium features screen through the fragment's startActivityForResult with request
 * code 0, so any result is delivered to the fragment.
 */
package ti84.editor;

import android.content.Intent;
import android.view.View;

import com.soltavik.tool.calc.colorful.premium.PremiumFeaturesActivity;

class PremiumListener implements View.OnClickListener {
    final CalcFragment fragment;

    PremiumListener(CalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), PremiumFeaturesActivity.class), 0);
    }
}
