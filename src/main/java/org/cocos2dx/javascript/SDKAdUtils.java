/*
 * Forwards ad setup and activity lifecycle events to the shared AdSdkManager singleton, keeping no
 * state of its own; init hands over the activity and its container layout, and the other public
 * methods pass resume, pause, exit and release straight through.
 */
package org.cocos2dx.javascript;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.jalnelin.common.AdSdkManager;

public class SDKAdUtils {

    public void init(AppActivity activity, FrameLayout layout) {
        AdSdkManager.getInstance().initAd(activity, layout);
    }

    /**
     * Adds a white text view sized to its content; with no gravity set it sits at the layout's
     * top-left corner.
     */
    private void addCustomerBtn(AppActivity activity, FrameLayout layout) {
        TextView button = new TextView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Padding is in raw pixels, so the view's size changes with screen density.
        button.setPadding(40, 25, 40, 25);
        button.setLayoutParams(params);
        button.setBackgroundColor(Color.parseColor("#FFFFFF"));
        button.setText("点击拉取广告");
        layout.addView(button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void exit() {
        AdSdkManager.getInstance().exit();
    }

    public void onResume() {
        AdSdkManager.getInstance().onResume();
    }

    public void onPause() {
        AdSdkManager.getInstance().onPause();
    }

    public void release() {
        AdSdkManager.getInstance().release();
    }
}
