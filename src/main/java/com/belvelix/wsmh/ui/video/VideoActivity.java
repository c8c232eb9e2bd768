/*
 * Plays one video described by the intent extras and passes its URL, id and type to the view
 * model, which decides whether the URL is published for playback. A full-screen button added to
 * the player controls flips the requested orientation. When the configuration change reaches
 * onConfigurationChanged, the video area is resized and the title bar, other content and back
 * layout are swapped. In landscape the back layout also follows the controls' visibility. The
 * player pauses with the activity and is released before destruction.
 */
package com.belvelix.wsmh.ui.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.TitleBarActivity;
import com.belvelix.wsmh.databinding.ActivityVideoBinding;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class VideoActivity extends TitleBarActivity<ActivityVideoBinding, VideoViewModel> {
    private ImageView fullScreenView;
    @Override
    public void initData() {
        super.initData();
        // The view model shows its confirm and loading dialogs on this activity, so it needs the
        // reference.
        viewModel.setActivity(this);
        String videoUrl = getIntent().getStringExtra("videoUrl");
        String videoName = getIntent().getStringExtra("videoName");
        // getIntExtra falls back to 0 when the extra is absent, and the view model only runs its
        // viewing check on type 2.
        Integer videoType = getIntent().getIntExtra("videoType", 0);
        Integer videoId = getIntent().getIntExtra("videoId",0);
        setTitle(videoName);
        viewModel.videoNameField.set(videoName);
        viewModel.setVideoUrl(videoUrl);
        viewModel.setVideoId(videoId);
        viewModel.setVideoType(videoType);
        fullScreenView = new ImageView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 10;
        layoutParams.rightMargin = 10;
        fullScreenView.setImageResource(R.drawable.ic_full_screen);
        fullScreenView.setLayoutParams(layoutParams);
        binding.videoView.getVideoControls().addExtraView(fullScreenView);
        binding.videoView.getVideoControls().setVisibilityListener(new VideoControlsVisibilityListener() {
            @Override
            public void onControlsShown() {
                // This tests the requested orientation, not the current configuration, so the back
                // layout only tracks the controls after the full-screen button has asked for
                // landscape.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    binding.backLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onControlsHidden() {
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    binding.backLayout.setVisibility(View.GONE);
                }
            }
        });
        // Any requested orientation other than landscape, including the unspecified value the
        // activity starts with, switches to landscape.
        fullScreenView.setOnClickListener((v)->{
            if(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });

        // Restarting and then pausing rewinds to the start and leaves the player stopped there
        // instead of at the end.
        binding.videoView.setOnCompletionListener(()->{
            binding.videoView.restart();
            binding.videoView.pause();
            ToastUtils.showShort("播放完成");
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears the activity down, while the binding
        // still holds the view.
        binding.videoView.release();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams layoutParams = binding.videoLayout.getLayoutParams();
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            binding.otherLayout.setVisibility(View.VISIBLE);
            // Portrait restores the fixed height from the dp_200 dimension, replacing the
            // MATCH_PARENT height set for landscape.
            layoutParams.height = (int) getResources().getDimension(R.dimen.dp_200);
            binding.videoLayout.setLayoutParams(layoutParams);
            binding.titleBar.setVisibility(View.VISIBLE);
            fullScreenView.setVisibility(View.VISIBLE);
            binding.backLayout.setVisibility(View.GONE);
        }else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.videoLayout.setLayoutParams(layoutParams);
            binding.otherLayout.setVisibility(View.GONE);
            binding.titleBar.setVisibility(View.GONE);
            fullScreenView.setVisibility(View.GONE);
            binding.backLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This only requests portrait. The layout changes are then made by onConfigurationChanged.
     */
    public void onClick(View view){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video;
    }

    @Override
    public int initVariableId() {
        return 6;
    }
}
