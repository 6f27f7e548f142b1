package com.soltavik.tool.calc.colorful.premium;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.tool.calc.colorful.R;

/**
 * The upgrade screen: offers the licence app in the store. A licence counts only once
 * LicenseChecker finds it installed; buying happens in the store, not here.
 */
public class PremiumActivity extends com.soltavik.common.premium.PremiumActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
        if (savedInstanceState == null) {
            showUpgradeDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the store with the licence app installed: the caller sees RESULT_OK.
        if (LicenseChecker.isLicensed(this)) {
            setResult(RESULT_OK);
        }
    }

    @Override
    public void showUpgradeDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.drawer_upgrade)
                .setPositiveButton(R.string.buy, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showPremiumUpgrade();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }
}
