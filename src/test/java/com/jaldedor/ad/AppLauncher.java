/*
 * Follows the real launch path from start to finish. start() resolves and runs the manifest's
 * launcher activity, answers its permission request, then runs the main looper until that activity
 * starts another one, and builds AppActivity from that intent. StartTest reuses start(), while
 * launch() only prints the result.
 */
package com.jaldedor.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app under Robolectric as Android would: the manifest's launcher activity, the phone
 * permission allowed as a user taps allow, and the main looper run until AppActivity is up. Not a
 * test: surefire runs it only when named (mvn test -Dtest=AppLauncher).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Sends Android log output to standard out so SDK and engine logging can be seen when this
        // is run by hand.
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> app = start();
        System.out.println("AppActivity is up: " + app.get().getComponentName().flattenToShortString());
    }

    public static ActivityController<AppActivity> start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // The activity class is taken from the launch intent instead of being named here, so a
        // different launcher in the manifest is picked up without changes. With no launcher entry,
        // launch is null and this line throws.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        ShadowActivity shadowSplash = shadowOf(splash);
        ShadowActivity.PermissionsRequest request = shadowSplash.getLastRequestedPermission();
        // Null when the splash requested no permission; in that case only the looper pumping below
        // applies.
        if (request != null) {
            // the system's permission dialog, started by requestPermissions
            shadowSplash.getNextStartedActivity();
            // Granting in the shadow application as well keeps later permission checks in line
            // with the results reported below.
            shadowOf(application).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = PackageManager.PERMISSION_GRANTED;
            }
            // Calls the callback directly, as the system would once the dialog closes, reporting
            // every requested permission as granted.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }

        // Checks once, then allows up to 100 rounds of 100 ms, ten seconds of main-looper time in
        // all, for the splash to start its next activity.
        Intent next = shadowSplash.getNextStartedActivity();
        for (int i = 0; next == null && i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowSplash.getNextStartedActivity();
        }
        if (next == null) {
            throw new IllegalStateException("the splash screen never moved on");
        }
        // Builds AppActivity from the splash's own intent so any extras it set arrive. The
        // controller is returned created and resumed, and the caller must destroy it.
        return Robolectric.buildActivity(AppActivity.class, next).setup();
    }
}
