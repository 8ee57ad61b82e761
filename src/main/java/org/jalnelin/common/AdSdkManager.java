/*
 * Process-wide entry point that the game calls to show ads, pay and exit. The first getInstance
 * call constructs the singleton, which starts the SDKs through JaldeDorInitUtils. initAd must then
 * be called with the activity and ad container before any load, close or pay method, because those
 * methods call helpers created there. Each of those methods posts its work to a Handler, so the
 * helper runs later on the looper of the thread that created the manager, not on the caller's
 * thread. release tears the helpers down, drops the handler and clears the singleton, so the next
 * getInstance builds a new manager.
 */
package org.jalnelin.common;

import android.os.Handler;
import android.widget.FrameLayout;

import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.jaldedor.ad.vivopay.VivoPayTestUtils;
import com.jaldedor.ad.jaldedor.VivoBannerAdUtils;
import com.jaldedor.ad.jaldedor.VivoInterstailAdUtils;
import com.jaldedor.ad.jaldedor.VivoNativeStreamAdUtils;
import com.jaldedor.ad.jaldedor.VivoRewardedAdUtils;
import com.jaldedor.ad.jaldedor.JaldeDorInitUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AdSdkManager {

    private VivoBannerAdUtils bannerAdUtils;
    private VivoInterstailAdUtils interstailAdUtils;
    private VivoRewardedAdUtils rewardedAdUtils;
    private VivoNativeStreamAdUtils nativeStreamAdUtils;

    private VivoPayTestUtils payTestUtils;


    /**
     * volatile, so a thread that sees a non-null reference in the unlocked check also sees a fully
     * constructed instance.
     */
    private static volatile AdSdkManager adSdkManager;

    private AdSdkManager() {
        new JaldeDorInitUtils().init();
    }

    private static final byte[] LOCK = new byte[0];

    private Cocos2dxActivity activity;

    /**
     * Bound to the looper of the thread that constructs the manager, so that thread must have one;
     * new Handler() throws otherwise.
     */
    private Handler handler = new Handler();

    /**
     * 单例模式
     *
     * @return adSdkManager
     */
    public static AdSdkManager getInstance() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each constructing one.
        if (adSdkManager == null) {
            synchronized (LOCK) {
                if (adSdkManager == null) {
                    adSdkManager = new AdSdkManager();
                }
            }
        }
        return adSdkManager;
    }

    private void onDestroy() {
        if(nativeStreamAdUtils != null){
            nativeStreamAdUtils.onDestroy();
        }
    }

    public void initAd(Cocos2dxActivity activity, FrameLayout frameLayout){
        this.activity = activity;
        bannerAdUtils = new VivoBannerAdUtils(activity,frameLayout);
        interstailAdUtils = new VivoInterstailAdUtils(activity);
        rewardedAdUtils = new VivoRewardedAdUtils(activity);
        nativeStreamAdUtils = new VivoNativeStreamAdUtils(activity,frameLayout);
        payTestUtils = new VivoPayTestUtils(activity);
    }

    public void pay(){
        // Requires initAd to have run, since payTestUtils is read only when the runnable executes.
        handler.post(new Runnable() {
            @Override
            public void run() {
                payTestUtils.payWithoutLogin();
            }
        });
    }

    //加载banner广告
    public void loadBannerAd(String position) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                bannerAdUtils.loadBannerAd(position);
            }
        });
    }

    //关闭banner广告
    public void closeBannerAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                bannerAdUtils.closeBannerAd();
            }
        });
    }

    //加载插屏式广告
    public void loadInterstailAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                interstailAdUtils.loadInterstailAd();
            }
        });
    }

    //加载激励式视频广告
    public void loadRewardedVideoAd(String methodName) {
        // The runnable captures methodName and hands it to the helper, which later calls back into
        // the game's JavaScript under that name.
        handler.post(new Runnable() {
            @Override
            public void run() {
                rewardedAdUtils.loadRewardedVideoAd(methodName);
            }
        });
    }

    //加载信息流广告
    public void loadNativeStreamAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                nativeStreamAdUtils.loadNativeStreamAd();
            }
        });
    }

    //关闭信息流广告
    public void closeNativeStreamAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                nativeStreamAdUtils.closeNativeStreamAd();
            }
        });
    }

    //游戏更多界面
    public void jumpLeisureSubject() {
        handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
    public void onResume() {
        // The null check lets lifecycle calls arrive before initAd or after release without
        // effect.
        if(nativeStreamAdUtils != null){
            nativeStreamAdUtils.onResume();
        }
    }
    public void onPause() {
        if(nativeStreamAdUtils != null){
            nativeStreamAdUtils.onPause();
        }
    }


    public void exit() {
        // Only a confirmed exit ends the app: the activity is finished and the process terminated.
        // A cancelled exit leaves the game running.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                activity.finish();
                System.exit(0);
            }
        });
    }
    /**
     * Order matters here. onDestroy needs nativeStreamAdUtils before it is cleared, and pending
     * posts are removed before the handler is dropped, so none of them run against the cleared
     * helpers.
     */
    public void release(){
        onDestroy();
        bannerAdUtils = null;
        interstailAdUtils = null;
        rewardedAdUtils = null;
        nativeStreamAdUtils = null;
        payTestUtils = null;
        handler.removeCallbacksAndMessages(null);
        handler = null;
        activity = null;
        // Clearing the static field lets getInstance create a fresh manager, which runs SDK
        // initialisation again.
        adSdkManager = null;
    }
}
