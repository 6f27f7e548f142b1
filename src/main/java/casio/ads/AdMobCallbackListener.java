/*
 * Forwards load, close and error events to an optional delegate, logging each under the
 * AdMobAdsManager tag first when DebugLog.DEBUG is set. A null delegate turns forwarding into a
 * no-op, and unlike AdxCallbackListener the AdListener base handlers are not called.
 */
package casio.ads;

import com.soltavik.common.debug.DebugLog;

class AdMobCallbackListener extends AdListener {
    final AdListener delegate;
    final AdMobAdsManager owner;
    AdMobCallbackListener(AdMobAdsManager owner, AdListener delegate){
        this.owner = owner; this.delegate = delegate;
    }
    @Override
    public void onLoaded() {
        if (DebugLog.DEBUG) {
            DebugLog.debug("AdMobAdsManager", "AdmobAdsManager.onLoaded");
        }
        if (delegate != null) delegate.onLoaded();
    }
    @Override
    public void onClosed() {
        if (DebugLog.DEBUG) {
            DebugLog.debug("AdMobAdsManager", "onClosed() called");
        }
        if (delegate != null) delegate.onClosed();
    }
    @Override
    public void onError() {
        if (DebugLog.DEBUG) {
            DebugLog.debug("AdMobAdsManager", "onError() called");
        }
        if (delegate != null) delegate.onError();
    }
}
