package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.manager.VivoAdManager;

import java.util.Collections;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): a native ad request. A load answers with
 * one native ad (the one a test set, or a plain one), or with no ad when a test asked for that.
 */
public class VivoNativeAd {

    private Activity activity;
    private NativeAdParams adParams;
    private NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams adParams, NativeAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (VivoAdManager.getInstance().takeFailure()) {
                    listener.onNoAD(new AdError("没有广告"));
                    return;
                }
                NativeResponse response = VivoAdManager.getInstance().takeNativeResponse();
                response.setListener(listener);
                listener.onADLoaded(Collections.singletonList(response));
            }
        }, 0);
    }
}
