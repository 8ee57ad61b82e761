/*
 * Loads and immediately shows a rewarded video ad, then tells the game's JavaScript how it ended
 * by evaluating window.AndroidEvent.<methodName>(code) on the Cocos2d-x GL thread.
 * loadRewardedVideoAd stores the callback name, clears both playback flags and builds a fresh ad
 * object. onAdReady shows the ad, the media listener sets the flags as playback starts and
 * completes, and onAdClose reads them. The game receives 0 when loading fails, 1 when the video
 * plays to the end, and 2 when the ad is closed after starting but before completing. The ad
 * parameters are built once, in the constructor, from a stored position id.
 */
package com.jaldedor.ad.jaldedor;

import android.util.Log;

import com.sdk.common.SettingSp;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class VivoRewardedAdUtils {

    private Cocos2dxActivity activity;

    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    private AdParams adParams;

    private String TAG = "VivoRewardedAdUtils";

    /**
     * These flags are shared by every load and both are reset on each load.
     */
    private boolean isVideoCompletion = false;
    private boolean isVideoStarted = false;

    /**
     * Name of the function on window.AndroidEvent that receives the result. The callbacks read it
     * when they fire, so each one uses the name from the latest load.
     */
    private String methodName;

    public VivoRewardedAdUtils(Cocos2dxActivity activity) {
        this.activity = activity;

        initParams();
    }

    private void initParams() {
        // Falls back to the default id when the setting is absent. The id is read only once here,
        // so a later change to the setting needs a new instance.
        String id = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
        adParams = new AdParams.Builder(id).build();
    }

    //加载激励视频
    public void loadRewardedVideoAd(String methodName) {
        this.methodName = methodName;
        isVideoCompletion = false;
        isVideoStarted = false;
        // Every load builds a new ad object bound to the shared listeners; the previous object is
        // not reused.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, adListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }


    private UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {

            //加载成功后展示
            Log.i(TAG, "激励视频广告加载成功");
            if (vivoRewardVideoAd != null) {
                vivoRewardVideoAd.showAd(activity);
            }
        }

        @Override
        public void onAdFailed(VivoAdError error) {

            Log.i(TAG, "激励视频广告加载失败:" + error.toString());
            // Posted to the GL thread because that is where Cocos2d-x runs the game's JavaScript.
            // Code 0 tells the game the ad failed to load.
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.AndroidEvent."+ methodName +"(0);");
                }
            });
        }

        @Override
        public void onAdClick() {

            Log.i(TAG, "激励视频广告被点击");
        }

        @Override
        public void onAdShow() {

            Log.i(TAG, "激励视频广告展示成功");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "激励视频广告被关闭");
            // Only an ad that started but did not finish reports 2 here. A finished video has
            // already reported 1 in onVideoCompletion, and an ad that never started reports
            // nothing on close.
            if(isVideoStarted && !isVideoCompletion){
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.AndroidEvent."+ methodName +"(2);");
                    }
                });
            }
        }
    };


    private MediaListener mediaListener = new MediaListener() {

        @Override
        public void onVideoStart() {

            Log.i(TAG, "开始播放激励视频视频广告");
            // Read by onAdClose to tell an early close apart from a close that happens before
            // playback.
            isVideoStarted = true;
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "暂停激励视频视频广告");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "播放激励视频视频广告");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i(TAG, "播放激励视频视频广告错误:" + error.getCode() + "  " + error.toString());
        }

        @Override
        public void onVideoCompletion() {

            // Set before the post, so a close arriving afterwards does not also report 2.
            isVideoCompletion = true;

            Log.i(TAG, "激励视频视频广告播放完成");
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("window.AndroidEvent."+ methodName +"(1);");
                }
            });
        }
    };
}
