/*
 * Base activity for screens that carry ads. onCreate obtains an AdsManager from AdsManagerFactory,
 * and onResume, onPause and onDestroy forward to it, so adsManager is null until onCreate runs and
 * showBanner must not be called before then. A visible flag, set in onResume and cleared in
 * onPause, lets AdsManagerBase.canShowAds refuse non-forced ads while the screen is in the
 * background. showBanner decides from the license and the remote flag casio_is_show_banner whether
 * to fill the ad_view container.
 */
package casio.ads;

import com.soltavik.tool.calc.colorful.R;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.nio.ByteBuffer;

import casio.config.remote.AdConfig;
import casio.config.remote.RemoteConfig;
import com.soltavik.common.premium.LicenseChecker;

public abstract class AdsActivity extends AppCompatActivity {
    public AdsManager adsManager;

    protected ByteBuffer buffer;
    protected Toolbar toolbar;
    /**
     * Starts true, so the screen counts as visible until the first onPause.
     */
    private boolean visible = true;

    private String getTitleText(){
        return null;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as the home item and is handled as a back press.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * force skips both the license check and the remote flag; without it, a licensed user, a
     * missing config or a false casio_is_show_banner returns false before adsManager is touched.
     */
    protected boolean showBanner(boolean force) {
        if (LicenseChecker.isLicensed(this) && !force)
            return false;
        if (!force) {
            AdConfig adConfiguration = RemoteConfig.getInstance();
            if (adConfiguration == null || !adConfiguration.getBoolean("casio_is_show_banner"))
                return false;
        }
        return adsManager.addBannerAds2((ViewGroup) findViewById(R.id.ad_view));
    }

    @Override protected void onPause() {
        super.onPause();
        adsManager.onPause();
        visible = false;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adsManager = AdsManagerFactory.createAdsManager(this);
        adsManager.onCreate();
    }

    @Override protected void onResume() {
        super.onResume();
        adsManager.onResume();
        visible = true;
    }

    @Override protected void onDestroy() {
        // Runs before super.onDestroy, the reverse of the order used in onCreate.
        adsManager.onDestroy();
        super.onDestroy();
    }
    public boolean isVisible() {
        return visible;
    }

    protected void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // Reached only when the layout has a toolbar view, so the support action bar has just
            // been set and is not null here.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
    protected boolean showBannerAds() {
        return showBanner(false);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public AdsManager getAdsManager() {
        return adsManager;
    }
}
