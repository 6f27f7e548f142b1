/*
 * Hosts the chemistry screens in one activity by swapping fragments into the window content.
 * onCreate shows the download fragment until the data is there, and otherwise the content fragment
 * that the intent's "type" extra chooses. refreshContent makes the same choice again after a
 * download. Clicks in the search report equation ids, which open an equations fragment on the back
 * stack.
 */
package com.soltavik.tool.calc.colorful.chemistry;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import casio.chemistry.DataDownloadFragment;
import casio.chemistry.ItemClickListener;
import casio.chemistry.atomic.ChemistrySearchFragment;
import casio.chemistry.equations.EquationsFragment;
import casio.chemistry.model.ChemistryAtomic;

import java.util.ArrayList;

/**
 * The chemistry screens, opened from the drawer with the extra "type": "atomic" searches the
 * elements, "equations" the chemical equations. Until the data set is downloaded it shows the
 * download instead; an element's related or source equations open over the search.
 */
public class ChemistryActivity extends AppCompatActivity implements ItemClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the shown fragment, so a fragment is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            show(DataDownloadFragment.hasData(this) ? contentFragment() : new DataDownloadFragment());
        }
    }

    /**
     * Called when a download ends: shows the screen the extra asks for once the data is there.
     */
    public void refreshContent() {
        if (DataDownloadFragment.hasData(this)) {
            show(contentFragment());
        }
    }

    private Fragment contentFragment() {
        // Any type other than "equations", including none, falls to the element search.
        if ("equations".equals(getIntent().getStringExtra("type"))) {
            return new EquationsFragment();
        }
        return new ChemistrySearchFragment();
    }

    private void show(Fragment fragment) {
        // State loss is allowed because a download can end after the state is saved, when a plain
        // commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onSourceClicked(ChemistryAtomic item, ArrayList ids) {
        showEquations(ids);
    }

    @Override
    public void onRelatedClicked(ChemistryAtomic item, ArrayList ids) {
        showEquations(ids);
    }

    private void showEquations(ArrayList ids) {
        // Added to the back stack so that back returns to the search beneath.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, EquationsFragment.newInstance(ids))
                .addToBackStack(null).commit();
    }
}
