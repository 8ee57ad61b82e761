package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): a banner ad. A loaded banner is the word
 * 广告 on a solid colour with a close mark that reports the ad's close; a destroyed ad reports
 * nothing more.
 */
public class UnifiedVivoBannerAd {

    private Activity activity;
    private AdParams adParams;
    private UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (VivoAdManager.getInstance().takeFailure()) {
                    listener.onAdFailed(new VivoAdError(402, "没有广告"));
                    return;
                }
                listener.onAdReady(createBannerView());
                listener.onAdShow();
            }
        }, 0);
    }

    private View createBannerView() {
        float density = activity.getResources().getDisplayMetrics().density;
        FrameLayout banner = new FrameLayout(activity);
        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x00, 0x69, 0x5C));
        banner.addView(ad, new FrameLayout.LayoutParams((int) (320 * density), (int) (50 * density)));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setPadding((int) (8 * density), 0, (int) (8 * density), 0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClose();
            }
        });
        banner.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return banner;
    }

    public void destroy() {
        destroyed = true;
    }
}
