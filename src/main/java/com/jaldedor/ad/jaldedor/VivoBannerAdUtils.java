/*
 * Shows a vivo SDK banner ad in a host FrameLayout, centred at its top or bottom. The constructor
 * builds the ad and layout parameters once. Each loadBannerAd call destroys any earlier ad,
 * removes its view, sets the gravity and starts a new load. The SDK then calls the shared
 * listener, whose onAdReady adds the returned view using the current params. closeBannerAd does
 * the same teardown without reloading.
 */
package com.jaldedor.ad.jaldedor;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sdk.common.SettingSp;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoBannerAdUtils {
    private String TAG = "VivoBannerDdUtils";
    private Activity activity;
    private FrameLayout mFrameLayout;
    private UnifiedVivoBannerAd vivoBannerAd;
    /**
     * Seconds between ad refreshes, read once from the "banner_ad_time" setting when the instance
     * is created; 15 if the setting is absent.
     */
    private int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", 15);
    private View bannerView;
    private AdParams adParams;
    private FrameLayout.LayoutParams params;

    public VivoBannerAdUtils(Activity activity, FrameLayout mFrameLayout) {
        this.activity = activity;
        this.mFrameLayout = mFrameLayout;
        initParams();
    }

    private void initParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
        //刷新间隔取自设置项，默认15s
        builder.setRefreshIntervalSeconds(refreshInterval);
        builder.setSplashOrientation(2);
        adParams = builder.build();
        params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL; // 设置在底部中央显示
    }

    /**
     * Only the exact string "bottom" puts the banner at the bottom centre; any other value, null
     * included, puts it at the top, since TextUtils.equals accepts null.
     */
    public void loadBannerAd(String position) {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        if (bannerView != null) {
            if (bannerView.getParent() != null) {
                mFrameLayout.removeView(bannerView);
                bannerView = null;
            }
        }
        if (TextUtils.equals("bottom",position)){
            params.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        }else {
            params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        }
        // The gravity just set is not applied here but in onAdReady, which reads the same params
        // object when the view arrives.
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, vivoBannerAdListener);
        vivoBannerAd.loadAd();
    }

    private UnifiedVivoBannerAdListener vivoBannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "banner广告展示了");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "banner广告加载失败：" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());
        }

        @Override
        public void onAdReady(View view) {
            Log.i(TAG, "banner广告准备好了");
            // The view is kept so closeBannerAd or the next load can remove it from the layout.
            bannerView = view;
            if (bannerView != null) {
                mFrameLayout.addView(bannerView, params);
            }
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "banner广告被点击了");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "banner广告关闭了");
            if (bannerView != null) {
                // Only the view is removed here; the ad object stays until closeBannerAd or the
                // next load destroys it.
                mFrameLayout.removeView(bannerView);
            }
        }
    };

    public void closeBannerAd() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        if (bannerView != null) {
            if (bannerView.getParent() != null) {
                mFrameLayout.removeView(bannerView);
                bannerView = null;
            }
        }
    }
}
