package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): a reward video ad. A loaded ad reports
 * ready; showAd plays it: the video starts, completes and the ad closes, or, when a test asked
 * for it, the ad closes before the video completes.
 */
public class UnifiedVivoRewardVideoAd {

    private Activity activity;
    private AdParams adParams;
    private UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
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
                } else {
                    listener.onAdReady();
                }
            }
        }, 0);
    }

    public void showAd(Activity activity) {
        final boolean closeEarly = VivoAdManager.getInstance().takeEarlyClose();
        listener.onAdShow();
        mediaListener.onVideoStart();
        VivoAdManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (!closeEarly) {
                    mediaListener.onVideoCompletion();
                }
                listener.onAdClose();
            }
        }, 0);
    }
}
