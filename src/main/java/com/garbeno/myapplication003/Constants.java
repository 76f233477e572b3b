/*
 * Ad platform app and slot identifiers, plus AdTime, the text Zhanshi3Activity parses as
 * yyyy-MM-dd HH:mm:ss to decide when interstitial ads start.
 */
package com.garbeno.myapplication003;

public class Constants {

    //广点通appid  APPID
    public static final String APPID = "YOUR_APP_ID";
    //激励视频广告
    public static final String RewardVideo_ID = "YOUR_REWARD_VIDEO_ID";
    //全屏视频广告
    public static final String Interstitial_ID = "YOUR_INTERSTITIAL_ID";
    //开屏广告
    public static final String Splash_ID = "YOUR_SPLASH_ID";

    //开始展示广告的时间
    public static final String AdTime = "2020-11-20 18:00:00";
}
