package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the ad SDK (not served here): the callbacks of an interstitial's video.
 */
public interface UnifiedInterstitialMediaListener {

    void onVideoInit();

    void onVideoLoading();

    void onVideoReady(long videoDuration);

    void onVideoStart();

    void onVideoPause();

    void onVideoError(AdError adError);

    void onVideoPageOpen();

    void onVideoPageClose();
}
