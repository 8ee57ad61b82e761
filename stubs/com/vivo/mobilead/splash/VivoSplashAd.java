package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): a splash ad. A loaded splash covers the
 * activity with the word 广告 and the app's title, reports a tap as a click, and is dismissed after
 * a short display.
 */
public class VivoSplashAd {

    private static final long DISPLAY_MILLIS = 1000;

    private Activity activity;
    private SplashAdListener listener;
    private SplashAdParams params;
    private TextView splashView;

    private Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            if (splashView != null) {
                close();
                listener.onADDismissed();
            }
        }
    };

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        VivoAdManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (VivoAdManager.getInstance().takeFailure()) {
                    listener.onNoAD(new AdError("没有广告"));
                    return;
                }
                splashView = new TextView(activity);
                splashView.setText("广告\n" + params.appTitle + "\n" + params.appDesc);
                splashView.setGravity(Gravity.CENTER);
                splashView.setTextColor(Color.WHITE);
                splashView.setBackgroundColor(Color.rgb(0x1A, 0x23, 0x7E));
                splashView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked();
                    }
                });
                activity.addContentView(splashView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onADPresent();
                VivoAdManager.getInstance().post(dismiss, DISPLAY_MILLIS);
            }
        }, 0);
    }

    public void close() {
        if (splashView != null && splashView.getParent() != null) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        splashView = null;
    }
}
