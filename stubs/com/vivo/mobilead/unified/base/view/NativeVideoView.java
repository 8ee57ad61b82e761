package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): the view that plays a native ad's video.
 * There is no video: the view keeps whether it is playing and reports start and pause.
 */
public class NativeVideoView extends View {

    private MediaListener mediaListener;
    private boolean playing;

    public NativeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void start() {
        playing = true;
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
    }

    public void pause() {
        playing = false;
        if (mediaListener != null) {
            mediaListener.onVideoPause();
        }
    }

    public void release() {
        playing = false;
        mediaListener = null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
