/*
 * Checks start-up through AppLauncher.start(). It confirms the app ends in AppActivity with the ad
 * and union SDKs bound to the application, that stored settings change the hot-splash position,
 * and that refusing the permission shows a toast, opens the app's settings page and finishes the
 * splash.
 */
package com.jaldedor.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.jaldedor.ad.activity.LandSplashActivity;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Kept in a field so tearDown can destroy whatever activity a test leaves running.
     */
    private ActivityController<AppActivity> app;

    @After
    public void tearDown() {
        if (app != null) {
            // Pause, stop and destroy run AppActivity.onDestroy, which releases the ad manager
            // before the next test.
            app.pause().stop().destroy();
        }
    }

    private SharedPreferences settings() {
        // Uses the same file name and mode as SettingSp, so values written here are what the app
        // reads on its next start.
        return application.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    @Test
    public void launcherEndsInAppActivityWithTheAdManagerSetUp() throws Exception {
        app = AppLauncher.start();

        assertEquals(AppActivity.class.getName(), app.get().getIntent().getComponent().getClassName());
        assertSame(application, VivoAdManager.getInstance().getContext());
        // Nothing is stored, so the position id is the default that FileUtil passes to SettingSp.
        assertEquals("YOUR_SPLASH_POSITION_ID", VivoAdManager.getInstance().getHotSplashPositionId());
        assertSame(application, VivoUnionSDK.getContext());
        assertEquals("YOUR_APP_ID", VivoUnionSDK.getAppId());
        assertSame(application, VivoUnionSDK.getHandlerContext());
    }

    @Test
    public void storedSettingsOverrideTheDefaults() throws Exception {
        // commit writes synchronously, so the value is in place before start-up reads it.
        // hot_splash 0 is expected to leave no hot-splash position set.
        settings().edit().putInt("hot_splash", 0).commit();
        app = AppLauncher.start();
        assertNull(VivoAdManager.getInstance().getHotSplashPositionId());
        // This first activity is destroyed by hand; tearDown only handles the one started second.
        app.pause().stop().destroy();

        // hot_splash 2 together with a stored id is expected to pass that id straight to the ad
        // manager.
        settings().edit().putInt("hot_splash", 2).putString("splash_position_id", "pos-hot").commit();
        app = AppLauncher.start();
        assertEquals("pos-hot", VivoAdManager.getInstance().getHotSplashPositionId());
    }

    @Test
    public void refusedPermissionToastsOpensAppSettingsAndFinishes() {
        LandSplashActivity splash = Robolectric.buildActivity(LandSplashActivity.class).setup().get();
        // Takes the permission dialog started during setup off the queue, so the next started
        // activity read below is the settings screen.
        shadowOf(splash).getNextStartedActivity();

        // Delivers a denial directly, as if the user had tapped deny.
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings page is opened for this app's own package through a "package:" URI.
        assertEquals("package:com.jaldedor.ad", settings.getDataString());
        assertTrue(splash.isFinishing());
    }
}
