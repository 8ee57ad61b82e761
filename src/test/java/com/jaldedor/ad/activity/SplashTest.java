/*
 * Tests the splash screen's timing with the permission already granted. An ad that is showing
 * holds back AppActivity until it is dismissed or fails to load. A click followed by pause delays
 * the hand-off until resume, and back is swallowed. Each hand-off case checks for exactly one
 * start of AppActivity and a finishing splash.
 */
package com.jaldedor.ad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.vivo.mobilead.manager.VivoAdManager;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The splash screen as launched with the phone permission already granted.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private ActivityController<LandSplashActivity> splash;

    @Before
    public void setUp() {
        // Granted before the activity is built, so the splash asks for nothing and no dialog
        // activity sits in the started-activity queue.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private LandSplashActivity launch() {
        splash = Robolectric.buildActivity(LandSplashActivity.class).setup();
        return splash.get();
    }

    private void runFor(long millis) {
        // Advances the main looper's clock by the given time, running each delayed message that
        // falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void assertStartedAppActivityOnce(LandSplashActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        // A second poll must come back empty, which catches AppActivity being started twice.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissedSplashStartsAppActivityOnce() {
        LandSplashActivity activity = launch();
        runFor(100);
        // At 100 ms the ad is still showing, so nothing has been started yet.
        assertNull("the ad is still on show", shadowOf(activity).getNextStartedActivity());

        // This test relies on a further 5000 ms being enough for the ad to dismiss itself.
        runFor(5000);
        assertStartedAppActivityOnce(activity);
    }

    @Test
    public void noAdStartsAppActivity() {
        // Makes the next ad load fail, so the splash is expected to move on within the first 100
        // ms.
        VivoAdManager.getInstance().failNextLoad();
        LandSplashActivity activity = launch();
        runFor(100);
        assertStartedAppActivityOnce(activity);
    }

    @Test
    public void clickedThenPausedStartsNothingUntilResumed() {
        LandSplashActivity activity = launch();
        runFor(100);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content view is taken to be the splash ad; clicking it acts as
        // the user tapping the ad.
        content.getChildAt(0).performClick();
        // Pausing right after the click acts as leaving the app to view the ad. The splash must
        // then hold back until it is resumed, even after the time that would otherwise end it.
        splash.pause();

        runFor(5000);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Resuming alone triggers the hand-off, without any further looper time.
        splash.resume();
        assertStartedAppActivityOnce(activity);
    }

    @Test
    public void backKeyIsSwallowed() {
        LandSplashActivity activity = launch();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
    }
}
