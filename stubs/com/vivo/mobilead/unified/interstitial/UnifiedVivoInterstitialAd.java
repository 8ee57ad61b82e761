package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): an interstitial ad. A loaded ad reports
 * ready; showAd shows it as a dialog with the word 广告, and closing that dialog reports the close.
 */
public class UnifiedVivoInterstitialAd {

    private Activity activity;
    private UnifiedVivoInterstitialAdListener listener;
    private AdParams adParams;
    private MediaListener mediaListener;
    private boolean ready;

    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (VivoAdManager.getInstance().takeFailure()) {
                    listener.onAdFailed(new VivoAdError(402, "没有广告"));
                    return;
                }
                ready = true;
                listener.onAdReady();
            }
        }, 0);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(activity);
        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x6A, 0x1B, 0x9A));
        dialog.setContentView(ad);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onAdClose();
            }
        });
        dialog.show();
        listener.onAdShow();
    }

    public void showVideoAd(Activity activity) {
        showAd();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
    }
}
