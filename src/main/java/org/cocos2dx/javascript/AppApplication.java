/*
 * Runs once per process, before any activity is created. It hands AppUtils the application, and
 * SettingSp and AppToastUtils read their context from there.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.sdk.common.AppUtils;

public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // isDebug follows the app's debuggable flag
        AppUtils.init(this, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}
