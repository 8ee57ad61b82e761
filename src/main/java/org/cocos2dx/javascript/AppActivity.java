package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: sets up the ad manager on the engine's frame layout and hands it the
 * lifecycle; the back key asks the union SDK to exit.
 */
public class AppActivity extends Cocos2dxActivity {

    private SDKAdUtils sdkAdUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the engine's mFrameLayout is passed in after the
        // engine's own setup.
        sdkAdUtils = new SDKAdUtils();
        sdkAdUtils.init(this, mFrameLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdkAdUtils.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdkAdUtils.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ads after the engine's own teardown.
        sdkAdUtils.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches the default finish. SDKAdUtils.exit decides, and PayTest shows that a
        // cancelled exit keeps the game running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sdkAdUtils.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
