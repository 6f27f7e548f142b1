/*
 * Handles the two actions on a mode item in FullKeyboardFragment's options: the primary one closes
 * the options dialog and switches the fragment to that mode, and the secondary one logs an
 * analytics event and opens the formulas screen for the item's rank.
 */
package casio.keyboard;

import android.content.Intent;
import android.os.Bundle;

import casio.keyboard.adapter.ItemActionListener;
import casio.modes.ModeItem;

import com.soltavik.tool.calc.colorful.formulas.FormulasActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

class FormulaActionListener implements ItemActionListener {
    final FullKeyboardFragment fragment;

    FormulaActionListener(FullKeyboardFragment fullKeyboardFragment) {
        this.fragment = fullKeyboardFragment;
    }

    @Override
    public void onPrimaryAction(ModeItem document) {
        fragment.optionsDialog.dismiss();
        fragment.applyMode(document, true);
    }

    @Override
    public void onSecondaryAction(ModeItem document) {
        Bundle params = new Bundle();
        FirebaseAnalytics.getInstance(fragment.getContext()).logEvent("open_math_formulas",
                params);
        Intent intent = new Intent(fragment.getActivity(),
                FormulasActivity.class);
        intent.putExtra("com.soltavik.tool.calc.colorful.formulas.ytivitcAsalumroF_mowfUQNeMSisltOoROmPYErXigwPnX.EXTRA_DOCUMENT_ID",
                document.getRank());
        // Started through the fragment with request code 0, so the result comes back to the
        // fragment's onActivityResult().
        fragment.startActivityForResult(intent, 0);
    }
}
