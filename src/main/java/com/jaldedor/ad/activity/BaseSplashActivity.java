/*
 * Shows a vivo splash ad, then opens the game activity named
 * "org.cocos2dx.javascript.AppActivity". onCreate calls fetchSplashAd, which only fills the shared
 * builder from SettingSp values. A subclass must then call loadAd to build the VivoSplashAd and
 * start the request. The ad listener and the lifecycle hooks share the clicked and paused flags to
 * decide when toNextActivity runs: on dismissal unless clicked, at once when there is no ad, and
 * after a click either 200 ms later if not paused or on the next resume.
 */
package com.jaldedor.ad.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.sdk.common.SettingSp;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class BaseSplashActivity extends Activity {

    protected VivoSplashAd vivoSplashAd;
    protected SplashAdParams.Builder builder;
    private static final String TAG = "SplashActivity";

    private Handler handler = new Handler();

    /**
     * Set by an ad click; once true, dismissal no longer navigates and onResume does instead.
     */
    public boolean clicked = false;
    /**
     * Set in onPause and not reset in this class, so after any pause a click depends on onResume
     * to move on.
     */
    public boolean paused = false;
    private int mStartedCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchSplashAd();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    protected void fetchSplashAd() {

        String splashID = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
        builder = new SplashAdParams.Builder(splashID);
        // The timeout comes from the "splash_ad_time" setting and is 3 when that key is absent.
        int fetchTimeout = SettingSp.getInstance().getInt("splash_ad_time", 3);
        builder.setFetchTimeout(fetchTimeout);
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "开心消消乐"));
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "娱乐休闲首选游戏"));
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // LandSplashActivity replaces this value with 2 after calling this method.
        builder.setSplashOrientation(1);

    }

    /**
     * Needs fetchSplashAd to have run first, because builder is only created there; the params are
     * built from its state at this moment.
     */
    protected void loadAd(Activity activity) {
        vivoSplashAd = new VivoSplashAd(activity, mSplashAdListener, builder.build());
        vivoSplashAd.loadAd();
    }


    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed 广告消失");
            next();
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.d(TAG, "onNoAD 没有广告:" + adError.getErrorMsg());
            // vivoSplashAd is null if loadAd never ran, so it is closed only when it exists.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent 广告展示成功");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked 广告被点击");
            clicked = true;
            // The 200 ms wait lets onPause run first if the click opened another screen; in that
            // case onResume navigates, otherwise this runnable does.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused) {
                        toNextActivity();
                    }
                }
            }, 200);
        }
    };

    private void next() {

        if (!clicked) {
            toNextActivity();
        }
    }

    protected void toNextActivity() {

        Intent intent = new Intent();
        ComponentName nameAct = new ComponentName(getApplication(), "org.cocos2dx.javascript.AppActivity");
        intent.setComponent(nameAct);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // finish drops the splash, so going back from the game does not return to it.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (clicked) {
            toNextActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes these keys, so back cannot close the splash while the ad is
        // showing.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
