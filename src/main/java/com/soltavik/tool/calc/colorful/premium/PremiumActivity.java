package com.soltavik.tool.calc.colorful.premium;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.soltavik.common.premium.LicenseChecker;
import com.soltavik.common.utils.ActivityUtils;
import com.soltavik.tool.calc.colorful.R;

/**
 * The upgrade screen: offers the licence app in the store. A licence counts only once
 * LicenseChecker finds it installed; buying happens in the store, not here.
 */
public class PremiumActivity extends AppCompatActivity {
    private static final String LICENSE_SUFFIX = ".license";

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

    /**
     * Opens the store page of this calculator's licence app.
     */
    public void showPremiumUpgrade() {
        ActivityUtils.openAppInStore(this, getPackageName() + LICENSE_SUFFIX);
    }
}
