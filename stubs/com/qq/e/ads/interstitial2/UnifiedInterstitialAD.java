package com.qq.e.ads.interstitial2;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in for the ad SDK's full-screen interstitial (an ad service, not rebuilt here). It fetches
 * nothing: loadAD reports the ad received at once, and show reports it opened and exposed.
 */
public class UnifiedInterstitialAD {

    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onADReceive();
    }

    public void show() {
        listener.onADOpened();
        listener.onADExposure();
    }

    /** Lets go of the listener, so the screen that it is can be freed; the ad is not used again. */
    public void destroy() {
        listener = null;
    }

    /** The extra data of the ad, such as its clickUrl; this stand-in holds none. */
    public Map<String, Object> getExt() {
        return null;
    }
}
