/*
 * Requests and shows a vivo interstitial ad for the given activity. Position IDs are read from
 * SettingSp into two AdParams when the object is built. loadInterstailAd creates a fresh
 * UnifiedVivoInterstitialAd with the image params, and the shared listener's onAdReady shows it as
 * soon as it loads. A video variant builds the ad with the video params plus a MediaListener and
 * shows it through showVideoAd. Both variants store the ad in the same field, so the most recent
 * load decides what the show methods act on.
 */
package com.jaldedor.ad.jaldedor;

import android.app.Activity;
import android.util.Log;

import com.sdk.common.SettingSp;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * 插屏（含插屏视频）
 */
public class VivoInterstailAdUtils {
    private String TAG = "VivoInterstailDdUtils";
    private Activity activity;
    /**
     * Field initializers run before the constructor body, so both IDs are already set when
     * initParams builds the AdParams from them.
     */
    private String videoPosId = SettingSp.getInstance().getStringValue("interstitial_video_position_id", "YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
    private String imagePosId = SettingSp.getInstance().getStringValue("interstitial_position_id", "YOUR_INTERSTITIAL_POSITION_ID");

    private AdParams imageAdParams;
    private AdParams videoAdParams;
    /**
     * Shared by the image and video paths; each load replaces it with a new instance.
     */
    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    public VivoInterstailAdUtils(Activity activity) {
        this.activity = activity;

        initParams();
    }

    private void initParams() {
        videoAdParams = new AdParams.Builder(videoPosId).build();
        imageAdParams = new AdParams.Builder(imagePosId).build();
    }

    /**
     * 加载插屏广告
     */
    public void loadInterstailAd() {
        //请求插屏广告
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, adListener, imageAdParams);
        // Nothing is shown here; once loading finishes, the listener's onAdReady calls
        // showImageAd.
        vivoInterstitialAd.loadAd();
    }

    /**
     * 插屏广告加载成功后调用展示广告
     */
    private void showImageAd() {
        // Guards against being called before any load has created the ad.
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }
    /********************************************* 插屏广告 end *********************************************/

    /**
     * 加载插屏视频广告
     */
    private void loadVideoAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, adListener, videoAdParams);
        // 设置视频播放相关的监听
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    /**
     * 视频插屏广告加载成功后调用
     */
    private void showVideoAd() {
        if (vivoInterstitialAd != null) {
            // Unlike showAd, the video show call takes the activity to display in.
            vivoInterstitialAd.showVideoAd(activity);
        }
    }

    /**
     * 插屏广告的监听器
     */
    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            // Loading and showing are chained here, so callers only need loadInterstailAd.
            Log.i(TAG, "插屏广告加载成功");
            //广告加载成功,调用展示广告
            showImageAd();
        }

        @Override
        public void onAdFailed(VivoAdError errorCode) {
            Log.i(TAG, "插屏广告加载失败:" + errorCode.toString());
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "插屏广告被点击");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "插屏广告展示成功");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "插屏广告被关闭");
        }
    };

    /**
     * 视频插屏 MediaListener
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "开始播放插屏视频广告");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "暂停插屏视频广告");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "播放插屏视频广告");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i(TAG, "播放插屏视频广告错误:" + error.getCode() + "  " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "插屏视频广告播放完成");
        }
    };
    /********************************************* 插屏视频广告 end *********************************************/
}
