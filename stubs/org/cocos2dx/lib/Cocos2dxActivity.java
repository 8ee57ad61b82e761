package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt here): no GL view and no
 * script engine, only the frame layout that the game's views are added to and one thread that
 * stands for the GL thread.
 */
public class Cocos2dxActivity extends Activity {

    private static ExecutorService glThread = Executors.newSingleThreadExecutor();

    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
    }

    public void runOnGLThread(Runnable runnable) {
        // The engine queues onto the GL render thread; here a plain executor.
        glThread.execute(runnable);
    }
}
