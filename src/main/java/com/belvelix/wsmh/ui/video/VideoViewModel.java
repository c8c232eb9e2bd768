/*
 * Holds the video screen's state: the current URL, id and type, a recommended-video list, and
 * bindable name and URL fields. onCreate either publishes the URL directly or, for type 2, runs
 * checkEx. checkEx also runs for every video picked from the list. It gates non-members by a daily
 * allowance, checking today's local history first and then the server. Only when viewing is
 * allowed does it set videoUrlField and record the visit. Dialogs and navigation go through the
 * activity given to setActivity.
 */
package com.belvelix.wsmh.ui.video;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.Constant;
import com.belvelix.wsmh.binding.OnItemClickListener;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.entity.response.VideoEntity;
import com.belvelix.wsmh.helper.VideoHistoryDbHelper;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.ui.invitation.InvitationActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VideoViewModel extends BaseViewModel<Repository> {
    private Activity activity;
    public ObservableField<String> videoNameField = new ObservableField<>();
    public ObservableField<String> videoUrlField = new ObservableField<>();
    /**
     * List items are bound with variable id 3, and onCreate adds the click listener as extra 1.
     */
    public ItemBinding<VideoEntity> itemBinding = ItemBinding.of(3, R.layout.layout_recommend_video_item);
    public ObservableArrayList<VideoEntity> dataSource = new ObservableArrayList<>();
    private String videoUrl;
    private Integer videoType;
    private Integer videoId;

    public VideoViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    @Override
    public void onCreate() {
        // setVideoType must be called before onCreate, because comparing a null Integer with 2
        // would throw when it is unboxed.
        if(videoType == 2){
            checkEx();
        }else {
            videoUrlField.set(videoUrl);
        }
        itemBinding.bindExtra(1, itemClickListener);
        // The records of the response are appended to the list. Errors are ignored, so on failure
        // the list stays empty.
        model.getVideoList(1, 8, 1, (response)->{
            dataSource.addAll(response.getRecords());
        }, (e)->{

        });
    }


    /**
     * Picking a recommended video replaces the current one and forces its type to 1. It always
     * goes through checkEx, whatever type the screen was opened with.
     */
    public OnItemClickListener<VideoEntity> itemClickListener = (v, entity) ->{
        videoUrl = entity.getVideoPic();
        videoNameField.set(entity.getVideoName());
        videoType = 1;
        videoId = entity.getId();
        checkEx();
    };

    private void checkEx(){
        // For non-members, two or more local plays of other videos today block the video before
        // any network call; confirming closes this screen and opens the invitation screen.
        if(!Constant.isVip && VideoHistoryDbHelper.getCountByToday(videoId) >= 2){
            XPopHelper.showConfirm(activity, null,"今日观看次数已用完，邀请好友下载app可免费看视频，成功邀请一人，免费观看视频3天。", "邀请好友", "邀请好友", true, R.layout.layout_center_confirm, ()->{
                finish();
                startActivity(InvitationActivity.class);
            }, null);
            return;
        }
        // The loading dialog is shown before the branch, so every path below must dismiss it.
        XPopHelper.showLoading(activity);
        if(!Constant.isVip){
            model.searchVisitCountTodayByUid((record)->{
                XPopHelper.loadingDismiss();
                // A true value means the server still allows a view today. Otherwise the same
                // invitation prompt as the local check is shown.
                if(record.getRecords()){
                    videoUrlField.set(videoUrl);
                    // The visit is saved locally and reported only on the first play of this id,
                    // so replaying the same video does not count again.
                    if (VideoHistoryDbHelper.getCountById(videoId) == 0) {
                        VideoHistoryDbHelper.save(videoId);
                        //记录观看记录
                        model.addVideoVisitInfo(videoId, videoType, (result)->{

                        }, (e)->{

                        });
                    }
                }else {
                    XPopHelper.showConfirm(activity, null,"今日观看次数已用完，邀请好友下载app可免费看视频，成功邀请一人，免费观看视频3天。", "邀请好友", "邀请好友", true, R.layout.layout_center_confirm, ()->{
                        finish();
                        startActivity(InvitationActivity.class);
                    }, null);
                }
            }, (e)->{
                XPopHelper.loadingDismiss();
                ToastUtils.showShort(e.getMessage());
            });
        }else {
            // Members skip both checks and never touch local history. Their visit is reported to
            // the server on every play.
            XPopHelper.loadingDismiss();
            videoUrlField.set(videoUrl);
            model.addVideoVisitInfo(videoId, videoType, (result)->{
            }, (e)->{
            });
        }
    }
}
