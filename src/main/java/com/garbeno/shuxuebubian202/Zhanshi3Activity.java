/*
 * Shows an answer image and a title for the row a list screen passed in. Once the current time is
 * past Constants.AdTime, it also loads a full-screen interstitial ad. onCreate stores itself in
 * the static app before calling sdksGDT, which needs app as both context and listener; the created
 * ad is kept in the static iad. When the ad finishes loading, onADReceive shows it, and the other
 * listener methods only log or do nothing. onDestroy releases the ad only if this instance is
 * still the one held in app.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.garbeno.bangyingyu0502.R;
import com.garbeno.myapplication003.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Zhanshi3Activity extends AppCompatActivity implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener, RewardVideoADListener {

    /**
     * Static, so it holds the most recently created ad across instances, and the callbacks below
     * read it. onDestroy destroys and clears it, with app, when the screen that made it closes.
     */
    public static UnifiedInterstitialAD iad;
    //保存本类的实例，提供下面的static方法，
    public static Zhanshi3Activity app = null;
    ImageView displayPhoto;
    Bitmap bitmap;
    //存放答案图片资源id
    int daan[] = {R.mipmap.xiangjie_a1, R.mipmap.xiangjie_a2, R.mipmap.xiangjie_a3, R.mipmap.xiangjie_a4, R.mipmap.xiangjie_a5,
            R.mipmap.xiangjie_a6, R.mipmap.xiangjie_a7, R.mipmap.xiangjie_a8, R.mipmap.xiangjie_a9, R.mipmap.xiangjie_a10,
            R.mipmap.xiangjie_a11, R.mipmap.xiangjie_a12, R.mipmap.xiangjie_a13, R.mipmap.xiangjie_a14, R.mipmap.xiangjie_a15,
            R.mipmap.xiangjie_a16, R.mipmap.xiangjie_a17, R.mipmap.xiangjie_a18, R.mipmap.xiangjie_a19, R.mipmap.xiangjie_a20,
            R.mipmap.xiangjie_a21, R.mipmap.xiangjie_a22, R.mipmap.xiangjie_a23, R.mipmap.xiangjie_a24, R.mipmap.xiangjie_a25,
            R.mipmap.xiangjie_a26, R.mipmap.xiangjie_a27, R.mipmap.xiangjie_a28,
            R.mipmap.xiangjie_a29, R.mipmap.xiangjie_a30, R.mipmap.xiangjie_a31, R.mipmap.xiangjie_a32, R.mipmap.xiangjie_a33,
            R.mipmap.xiangjie_a34, R.mipmap.xiangjie_a35, R.mipmap.xiangjie_a36, R.mipmap.xiangjie_a37, R.mipmap.xiangjie_a38,
            R.mipmap.xiangjie_a39, R.mipmap.xiangjie_a40, R.mipmap.xiangjie_a41, R.mipmap.xiangjie_a42, R.mipmap.xiangjie_a43,
            R.mipmap.xiangjie_a44, R.mipmap.xiangjie_a45, R.mipmap.xiangjie_a46, R.mipmap.xiangjie_a47, R.mipmap.xiangjie_a48,
            R.mipmap.xiangjie_a49, R.mipmap.xiangjie_a50, R.mipmap.xiangjie_a51, R.mipmap.xiangjie_a52, R.mipmap.xiangjie_a53,
            R.mipmap.xiangjie_a54, R.mipmap.xiangjie_a55, R.mipmap.xiangjie_a56
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanshi3);
        // This must come before sdksGDT, which dereferences app; a later instance of this screen
        // overwrites it.
        app = this;
        try {
            // A ParseException from a malformed AdTime is caught below, so the screen still opens
            // and simply loads no ad.
            if (isTimeLater()) {
                //广点通全屏视频广告
                sdksGDT("123", "yes");
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        //设置返回键
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = this.getIntent();  //获取已有的intent对象
        Bundle bundle = intent.getExtras();    //获取intent里面的bundle对象
        // getExtras returns null when the starter put no extras, and these lookups would then
        // throw. Ceyan2Activity always supplies kebenNum and kebenName.
        final String myNum = bundle.getString("kebenNum");
        final String kebenName = bundle.getString("kebenName");
        final TextView kebenNameXml = findViewById(R.id.kebenName);
        kebenNameXml.setText(kebenName);

        displayPhoto = findViewById(R.id.displayPhoto);
        // kebenNum must be a decimal index from 0 to 55: "0" shows xiangjie_a1 and "55" shows
        // xiangjie_a56. A larger value throws ArrayIndexOutOfBoundsException, and non-numeric text
        // throws NumberFormatException.
        displayPhoto.setImageResource(daan[Integer.parseInt(myNum)]);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer screen may already have taken app and iad; those stay.
        if (app == this) {
            if (iad != null) {
                iad.destroy();
                iad = null;
            }
            app = null;
        }
    }

    //看广告逻辑
    //时间判断代码
    public boolean isTimeLater() throws ParseException {
        // Without an explicit zone, parsing uses the device's default time zone, so the moment ads
        // start follows the phone's zone setting. after is strict: if the current time equals the
        // parsed time exactly, the result is false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date dateGg = sdf.parse(Constants.AdTime);
        //当前系统时间
        long currentTime = System.currentTimeMillis();
        Date currentDate = new Date(currentTime);

        return currentDate.after(dateGg);

    }


    //广点通接口  全屏视频广告
    public static void sdksGDT(String key, String value) {
        // Only the value "yes" starts a load. value must not be null, or equals throws, and app
        // must already be set.
        if (value.equals("yes")) {
            // runOnUiThread runs the task at once when called on the UI thread, as it is from
            // onCreate, and otherwise posts it to that thread.
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // app is both the context and the listener, so the load result arrives in
                    // onADReceive below. The ad that iad held before is destroyed first.
                    if (iad != null) {
                        iad.destroy();
                    }
                    iad = new UnifiedInterstitialAD(app,
                            Constants.APPID,
                            Constants.Interstitial_ID,
                            app);
                    iad.loadAD();
                }
            });

        }

    }

    //右上角返回键方法
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //返回按钮
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back closes the screen straight away; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    //屏蔽点击
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, and returning true
        // marks each of them as handled.
        return true;
    }

    //广点通接口
    @Override
    public void onADLoad() {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {

    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onError(AdError adError) {
        // Errors are only logged, under the tag ContentValues, with the numeric code and the
        // message; the screen itself is unaffected.
        Log.i("ContentValues", String.format(
                Locale.getDefault(),
                "onError, error code: %d, error msg: %s",
                adError.getErrorCode(),
                adError.getErrorMsg()));
    }


    //广点通接口 全屏视频广告
    @Override
    public void onADReceive() {
        // Shows whatever ad the static iad currently holds, which is the one created by the latest
        // sdksGDT call.
        iad.show();
    }

    @Override
    public void onNoAD(AdError adError) {
        // When no ad is available, this is only logged, and the screen stays as it is.
        Log.i("ContentValues", String.format(
                Locale.getDefault(),
                "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(),
                adError.getErrorMsg()));
    }


    @Override
    public void onADOpened() {
        Log.i("ContentValues", "onADOpened");
    }

    @Override
    public void onADExposure() {
        Log.i("ContentValues", "onADExposure");
    }

    @Override
    public void onADClicked() {
        // getExt may return null, and then an empty string is logged in place of the click URL.
        Log.i("ContentValues", "onADClicked : " + (iad.getExt() != null ? iad.getExt().get("clickUrl") : ""));
    }

    @Override
    public void onADLeftApplication() {
        Log.i("ContentValues", "onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        Log.i("ContentValues", "onADClosed");
    }

    /**
     * 视频相关的回调
     */
    @Override
    public void onVideoInit() {
        Log.i("ContentValues", "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.i("ContentValues", "onVideoLoading");
    }

    @Override
    public void onVideoReady(long videoDuration) {
        Log.i("ContentValues", "onVideoReady, duration = " + videoDuration);
    }

    @Override
    public void onVideoStart() {
        Log.i("ContentValues", "onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.i("ContentValues", "onVideoPause");
    }

    @Override
    public void onVideoError(AdError adError) {
        // Video errors are logged with their code and message, and nothing is retried.
        Log.i("ContentValues", "onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {
        Log.i("ContentValues", "onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
        Log.i("ContentValues", "onVideoPageClose");
    }

}
