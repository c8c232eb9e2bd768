// Stands in for ExoMedia 4's VideoControls (the served ExoMedia 5 has another API): a bar with
// play/pause and room for extra views; shown on a tap, hidden again after a few seconds of play.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener;

/**
 * Unlike ExoMedia's controls, which also show a seek bar and the elapsed and total time, this bar
 * holds only the play/pause button and the extra views.
 */
public class VideoControls extends LinearLayout {
    private static final long HIDE_DELAY = 3000;
    private final android.widget.VideoView player;
    private final ImageView playPause;
    private final LinearLayout extras;
    private final Runnable hider = this::hide;
    private VideoControlsVisibilityListener visibilityListener;

    VideoControls(Context context, android.widget.VideoView player) {
        super(context);
        this.player = player;
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x88000000);
        playPause = new ImageView(context);
        playPause.setPadding(20, 20, 20, 20);
        playPause.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
            show();
        });
        addView(playPause);
        extras = new LinearLayout(context);
        extras.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(extras, new LayoutParams(0, -2, 1));
        update();
    }

    public void addExtraView(View view) {
        extras.addView(view);
    }

    public void setVisibilityListener(VideoControlsVisibilityListener listener) {
        visibilityListener = listener;
    }

    void update() {
        playPause.setImageResource(player.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    void show() {
        update();
        setVisibility(VISIBLE);
        removeCallbacks(hider);
        if (player.isPlaying()) {
            postDelayed(hider, HIDE_DELAY);
        }
        if (visibilityListener != null) {
            visibilityListener.onControlsShown();
        }
    }

    void toggle() {
        if (getVisibility() == VISIBLE) {
            hide();
        } else {
            show();
        }
    }

    private void hide() {
        removeCallbacks(hider);
        setVisibility(GONE);
        if (visibilityListener != null) {
            visibilityListener.onControlsHidden();
        }
    }
}
