/*
 * Makes AdSdkManager's ad calls on a running AppActivity and checks what appears in the engine's
 * frame layout. It covers banner placement and removal, the interstitial dialog, the reward result
 * sent back to the script on the GL thread, and the native stream layout chosen by material mode,
 * ad mark, ad type and app status. The ad manager's failNextLoad, closeNextRewardEarly and
 * setNextNativeResponse pick each outcome. Every call is followed by idle() so work posted to the
 * main looper runs before the checks.
 */
package org.jalnelin.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldedor.ad.R;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.view.NativeVideoView;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The ads as the game's script asks for them on a running AppActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerTest {

    private ActivityController<AppActivity> controller;
    private AppActivity activity;
    private FrameLayout frame;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        // The engine's frame layout is the first child of the content view, and ads are expected
        // to be added to it directly.
        frame = (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @After
    public void tearDown() {
        // Destroying the activity calls the ad manager's release through AppActivity.onDestroy.
        controller.pause().stop().destroy();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View onlyChild() {
        // Also asserts that a newly loaded ad replaced the previous one instead of being stacked
        // on top of it.
        assertEquals(1, frame.getChildCount());
        return frame.getChildAt(0);
    }

    @Test
    public void bannerSitsBottomOrTopCentreAndIsReplacedAndRemoved() {
        AdSdkManager.getInstance().loadBannerAd("bottom");
        idle();
        View bottom = onlyChild();
        // "bottom" places the banner centred along the bottom edge.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) bottom.getLayoutParams()).gravity);

        AdSdkManager.getInstance().loadBannerAd("top");
        idle();
        View top = onlyChild();
        // Loading again with "top" removes the bottom banner and adds a new view, rather than
        // moving the old one.
        assertNotSame(bottom, top);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) top.getLayoutParams()).gravity);

        AdSdkManager.getInstance().closeBannerAd();
        idle();
        assertEquals(0, frame.getChildCount());

        AdSdkManager.getInstance().loadBannerAd("bottom");
        idle();
        // Child 1 of the banner container is taken to be its close mark. Clicking it must remove
        // the banner straight away, with no idle() needed.
        View closeMark = ((ViewGroup) onlyChild()).getChildAt(1);
        closeMark.performClick();
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void interstitialIsShownOnceReady() {
        AdSdkManager.getInstance().loadInterstailAd();
        idle();
        // The interstitial is expected to be showing as a dialog as soon as its load completes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private String rewardOutcome(String methodName) throws InterruptedException {
        // methodName names the script callback, which is expected under window.AndroidEvent.
        AdSdkManager.getInstance().loadRewardedVideoAd(methodName);
        idle();
        final CountDownLatch glDone = new CountDownLatch(1);
        // An empty runnable posted to the GL thread and awaited ensures that work queued there
        // earlier, such as the script call, has already run.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                glDone.countDown();
            }
        });
        assertTrue(glDone.await(5, TimeUnit.SECONDS));
        // The script bridge's evalString calls are read from this log tag. The last entry is the
        // most recent script call, and null means none was made.
        List<ShadowLog.LogItem> evals = ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge");
        return evals.isEmpty() ? null : evals.get(evals.size() - 1).msg;
    }

    @Test
    public void rewardTellsTheScriptWatchedFailedOrClosedEarly() throws Exception {
        // The callback's argument tells the script the outcome: 1 for a full watch, 0 for a failed
        // load, 2 for a reward closed early.
        assertEquals("evalString: window.AndroidEvent.onWatched(1);", rewardOutcome("onWatched"));

        VivoAdManager.getInstance().failNextLoad();
        assertEquals("evalString: window.AndroidEvent.onFailed(0);", rewardOutcome("onFailed"));

        VivoAdManager.getInstance().closeNextRewardEarly();
        assertEquals("evalString: window.AndroidEvent.onEarly(2);", rewardOutcome("onEarly"));
    }

    private View loadNative(NativeResponse response) {
        // The next native load returns this response, so each call here checks one rendering.
        VivoAdManager.getInstance().setNextNativeResponse(response);
        AdSdkManager.getInstance().loadNativeStreamAd();
        idle();
        // onlyChild also confirms that the previous native ad was removed when the new one loaded.
        return onlyChild();
    }

    private NativeResponse response(int materialMode) {
        NativeResponse response = new NativeResponse();
        response.setMaterialMode(materialMode);
        // Three paths that point nowhere. Only the views that are built get checked, not any
        // picture, and three URLs are enough to fill the multi-image row.
        response.setImgUrl(Arrays.asList("/no/such/ad0.png", "/no/such/ad1.png", "/no/such/ad2.png"));
        return response;
    }

    @Test
    public void nativeStreamIsRenderedInTheLayoutOfItsMaterialMode() {
        // Mode 4 gives the video layout, -1 the no-image layout with a description, 1 a row of
        // images, 2 one large image inside a RelativeLayout, and 3 a small image with no app-info
        // row.
        View video = loadNative(response(4));
        assertNotNull(video.findViewById(R.id.nvv_video));

        View noImage = loadNative(response(-1));
        assertNotNull(noImage.findViewById(R.id.tv_desc));

        View multi = loadNative(response(1));
        // In mode 1 the second image sits inside the multi-image row, so more than one URL is
        // used.
        assertSame(multi.findViewById(R.id.ll_multi_image), multi.findViewById(R.id.iv_image2).getParent());

        View large = loadNative(response(2));
        assertTrue(large.findViewById(R.id.iv_image).getParent() instanceof RelativeLayout);
        assertNull(large.findViewById(R.id.ll_multi_image));

        View tiny = loadNative(response(3));
        assertNotNull(tiny.findViewById(R.id.iv_image));
        assertNull(tiny.findViewById(R.id.ll_app_info));
        assertEquals("广告标题", ((TextView) tiny.findViewById(R.id.tv_title)).getText().toString());

        // closeNativeStreamAd removes the last native view from the frame.
        AdSdkManager.getInstance().closeNativeStreamAd();
        idle();
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void nativeAdMarkIsLogoThenMarkUrlThenText() {
        // Order of the ad mark: a logo bitmap wins over a mark URL, a mark URL wins over mark
        // text, and mark text wins over the ad tag. The fixed text is used only when none of these
        // is present.
        NativeResponse withLogo = response(2);
        Bitmap logo = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
        withLogo.setAdLogo(logo);
        withLogo.setAdMarkUrl("/no/such/mark.png");
        ImageView logoView = loadNative(withLogo).findViewById(R.id.iv_ad_mark_logo);
        assertEquals(View.VISIBLE, logoView.getVisibility());
        // The logo bitmap itself is shown, not a copy of it.
        assertSame(logo, ((BitmapDrawable) logoView.getDrawable()).getBitmap());

        NativeResponse withMarkUrl = response(2);
        withMarkUrl.setAdMarkUrl("/no/such/mark.png");
        withMarkUrl.setAdMarkText("推广");
        View markUrlAd = loadNative(withMarkUrl);
        assertEquals(View.VISIBLE, markUrlAd.findViewById(R.id.iv_ad_mark_logo).getVisibility());
        // With a mark URL the image view is used, and the mark text stays hidden even though it is
        // set.
        assertEquals(View.GONE, markUrlAd.findViewById(R.id.tv_ad_mark_text).getVisibility());

        NativeResponse withText = response(2);
        withText.setAdMarkText("推广");
        assertEquals("推广", markText(loadNative(withText)));

        NativeResponse withTag = response(2);
        withTag.setAdTag("赞助");
        assertEquals("赞助", markText(loadNative(withTag)));

        NativeResponse withNothing = response(2);
        // A null tag with no other mark falls back to the fixed text.
        withNothing.setAdTag(null);
        assertEquals("广告", markText(loadNative(withNothing)));
    }

    private String markText(View ad) {
        // Every text case must also hide the logo view.
        assertEquals(View.GONE, ad.findViewById(R.id.iv_ad_mark_logo).getVisibility());
        TextView text = ad.findViewById(R.id.tv_ad_mark_text);
        assertEquals(View.VISIBLE, text.getVisibility());
        return text.getText().toString();
    }

    private int buttonColour(int appStatus) {
        NativeResponse response = response(1);
        response.setAPPStatus(appStatus);
        Button button = loadNative(response).findViewById(R.id.btn_install);
        // The install button's background is a GradientDrawable whose fill colour follows the app
        // status.
        return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void nativeAppRowFollowsAdTypeAndButtonFollowsAppStatus() {
        // Statuses 0, 1 and 2 map to the install, open and detail colours.
        assertEquals(activity.getColor(R.color.install_btn), buttonColour(0));
        assertEquals(activity.getColor(R.color.open_btn), buttonColour(1));
        assertEquals(activity.getColor(R.color.detail_btn), buttonColour(2));

        NativeResponse website = response(2);
        // Ad type 1 hides the app-info row and keeps the plain title.
        website.setAdType(1);
        View websiteAd = loadNative(website);
        assertEquals(View.GONE, websiteAd.findViewById(R.id.ll_app_info).getVisibility());
        assertEquals("广告标题", ((TextView) websiteAd.findViewById(R.id.tv_title)).getText().toString());

        NativeResponse quickApp = response(2);
        // Ad type 8 moves the title into the app row and hides the install button.
        quickApp.setAdType(8);
        View quickAppAd = loadNative(quickApp);
        assertEquals(View.GONE, quickAppAd.findViewById(R.id.tv_title).getVisibility());
        assertEquals("广告标题", ((TextView) quickAppAd.findViewById(R.id.tv_app_title)).getText().toString());
        assertEquals(View.GONE, quickAppAd.findViewById(R.id.btn_install).getVisibility());
    }

    @Test
    public void nativeVideoPlaysWhileTheGameIsResumed() {
        NativeVideoView video = loadNative(response(4)).findViewById(R.id.nvv_video);
        // A video ad starts playing as soon as it is shown in a resumed activity.
        assertTrue(video.isPlaying());

        // Pausing the activity must pause the video and resuming must restart it, so playback
        // follows the game's lifecycle.
        controller.pause();
        assertFalse(video.isPlaying());
        controller.resume();
        assertTrue(video.isPlaying());
    }
}
