package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.nativead.NativeResponse;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): it keeps what the app asked of it,
 * answers every load on the main looper, and lets a test's own call make the next load fail, the
 * next reward video close before it completes, or set the next native ad.
 */
public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

    private Context context;
    private String hotSplashPositionId;
    private boolean failNextLoad;
    private boolean closeNextRewardEarly;
    private NativeResponse nextNativeResponse;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId) {
        this.context = context;
        hotSplashPositionId = null;
    }

    public void repairNavigationBar(boolean repair) {
        // There is no navigation bar to repair under this stand-in.
    }

    public void enableHotSplash(Context context, String positionId, int type) {
        hotSplashPositionId = positionId;
    }

    public Context getContext() {
        return context;
    }

    public String getHotSplashPositionId() {
        return hotSplashPositionId;
    }

    public void failNextLoad() {
        failNextLoad = true;
    }

    public void closeNextRewardEarly() {
        closeNextRewardEarly = true;
    }

    public void setNextNativeResponse(NativeResponse response) {
        nextNativeResponse = response;
    }

    /**
     * Whether this load fails; a failure asked for by a test is used up by the load that takes it.
     */
    public boolean takeFailure() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        return fail;
    }

    public boolean takeEarlyClose() {
        boolean early = closeNextRewardEarly;
        closeNextRewardEarly = false;
        return early;
    }

    public NativeResponse takeNativeResponse() {
        NativeResponse response = nextNativeResponse != null ? nextNativeResponse : new NativeResponse();
        nextNativeResponse = null;
        return response;
    }

    public void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
