/*
 * Drives the video tab: a two-image banner, a list header, and a paged video list that grows as
 * the user scrolls and opens a player screen on tap. loadData is the only fetch path, and the page
 * counter decides whether a result replaces the list (page 1) or is appended. A grade picked
 * elsewhere arrives over RxBus, updates the label and restarts from page 1. setActivity must run
 * before onCreate, because onCreate inflates the header from that activity.
 */
package com.belvelix.wsmh.ui.main.fragment;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.databinding.ActivityMainVideoItemBinding;
import com.belvelix.wsmh.entity.response.GradeEntity;
import com.belvelix.wsmh.entity.response.VideoEntity;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.ui.main.AuthActivity;
import com.belvelix.wsmh.ui.pop.GradeSelectView;
import com.belvelix.wsmh.ui.video.VideoActivity;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VideoViewModel extends BaseViewModel<Repository> {
    private Activity activity;
    private Disposable disposable;
    public CircleIndicator indicator;
    public VideoAdapter adapter;
    private List<VideoEntity> dataSource;

    /**
     * Page counter starting at 1, shared by load-more, the grade reload and the error rollback in
     * loadData.
     */
    private int page = 1;
    /**
     * True from construction until the first successful response; a failed first load leaves it
     * true.
     */
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> gradeName = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();

    private int currentPosition;


    private List<Integer> imageRes = new ArrayList<>();
    public ImageAdapter imageAdapter = new ImageAdapter(imageRes);

    public VideoViewModel(@NonNull Application application, Repository model) {
        super(application, model);
        loading.set(true);
        imageRes.add(R.mipmap.answer_banner);
        imageRes.add(R.mipmap.video_banner);
        imageAdapter.setDatas(imageRes);
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
        // The indicator needs a context, so it is created here rather than as a field initialiser.
        indicator = new CircleIndicator(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nickName.set(model.getUserName());
        initGradeName();
        dataSource = new ArrayList<>();
        // The adapter wraps dataSource itself, so clearing that list in loadData also empties the
        // adapter.
        adapter = new VideoAdapter(R.layout.activity_main_video_item, dataSource);
        View headerView = LayoutInflater.from(activity).inflate(R.layout.activity_main_video_header, null);
        adapter.addHeaderView(headerView);
        loadData();


        // page is incremented before the request and is rolled back if the request fails.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadData();
        });
        // With auto load-more on, reaching the end of the list calls the listener above without a
        // manual pull.
        adapter.getLoadMoreModule().setAutoLoadMore(true);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            Bundle bundle = new Bundle();
            // The videoUrl key carries getVideoPic, and the type value 2 is fixed for this screen.
            VideoEntity videoEntity = dataSource.get(position);
            bundle.putString("videoUrl", videoEntity.getVideoPic());
            bundle.putString("videoName", videoEntity.getVideoName());
            bundle.putInt("videoId", videoEntity.getId());
            bundle.putInt("videoType", 2);
            startActivity(VideoActivity.class, bundle);
        });

        // A grade chosen in GradeSelectView arrives over RxBus. It updates the label and reloads
        // the list from page 1.
        disposable = RxBus.getDefault().toObservable(GradeEntity.class).observeOn(AndroidSchedulers.mainThread()).subscribe(gradeEntity -> {
            gradeName.set(gradeEntity.getGradeName());
            page = 1;
            loadData();
        });

        RxSubscriptions.add(disposable);
    }

    private void initGradeName() {
        gradeName.set(model.getGradeName());

        if (StringUtils.isTrimEmpty(gradeName.get())) {
            gradeName.set("未设置");
        }
    }

    private void loadData() {
        // Requests 20 videos for the current page; the third argument is always 0 here.
        model.getVideoList(page, 20, 0, response -> {
            loading.set(false);
            // Page 1 replaces the list, so a grade change does not mix old and new videos; later
            // pages append.
            if (page == 1) {
                dataSource.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.addData(response.getRecords());
            adapter.getLoadMoreModule().loadMoreComplete();
            // A short page ends paging: 12 records against a page size of 20 marks no more data. A
            // full page of exactly 20 keeps load-more active, so a later short or empty page is
            // needed to end it.
            if (response.getRecords().size() < 20) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }, throwable -> {
            // A failed page is given back, so the next load-more asks for it again.
            if (page > 1) {
                page--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
            // Page 1 has no rollback, so a failed first load only shows this toast.
            ToastUtils.showShort(throwable.getMessage());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops grade events from reloading a list that is no longer shown.
        RxSubscriptions.remove(disposable);
    }

    public class VideoAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> implements LoadMoreModule {

        public VideoAdapter(int layoutResId, @Nullable List<VideoEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoEntity item) {
            // Each item view is bound through its generated data binding; executePendingBindings
            // applies the entity at once, so a recycled view does not show the old video for a
            // frame.
            ActivityMainVideoItemBinding dataBinding = DataBindingUtil.bind(helper.itemView);
            dataBinding.setEntity(item);
            dataBinding.executePendingBindings();
        }
    }

    /**
     * Same sequence as in MeViewModel: clear the session, open the login screen, then finish the
     * activity.
     */
    public void logOut() {
        model.logout();
        startActivity(AuthActivity.class);
        finish();
    }

    /**
     * Opens the grade picker; the choice comes back through the RxBus subscription set up in
     * onCreate.
     */
    public View.OnClickListener gradeClickListener = v -> XPopHelper.showCustom(new GradeSelectView(v.getContext()), false);
}
