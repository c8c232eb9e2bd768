// Stands in for ExoMedia 4's VideoView (the served ExoMedia 5 has another API and needs media3):
// plays through the platform's own android.widget.VideoView, with a control bar over it.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView player;
    private final VideoControls controls;
    private OnCompletionListener completionListener;
    private boolean hasMedia;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(-1, -1, Gravity.CENTER));
        controls = new VideoControls(context, player);
        addView(controls, new LayoutParams(-1, -2, Gravity.BOTTOM));
        player.setOnPreparedListener(mp -> {
            player.start();
            controls.show();
        });
        player.setOnCompletionListener(mp -> {
            controls.update();
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        });
        // No platform "can't play" dialog; the bar keeps showing the play button.
        player.setOnErrorListener((mp, what, extra) -> {
            controls.update();
            return true;
        });
        setOnClickListener(v -> controls.toggle());
    }

    /** Loads the video and starts it once it is prepared. */
    public void setVideoPath(String path) {
        hasMedia = true;
        player.setVideoPath(path);
    }

    public void pause() {
        player.pause();
        controls.update();
    }

    public boolean restart() {
        if (!hasMedia) {
            return false;
        }
        player.seekTo(0);
        player.start();
        controls.update();
        return true;
    }

    public void release() {
        player.stopPlayback();
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public VideoControls getVideoControls() {
        return controls;
    }
}
