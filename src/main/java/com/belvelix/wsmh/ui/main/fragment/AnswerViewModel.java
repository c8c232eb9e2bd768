/*
 * Drives the main answer tab: it pages books into a list with a header, using the same request,
 * bus and paging flow as the main screen's view model. Beyond that flow, it opens one of two
 * answer screens depending on whether the book has a pattern, and it prompts for a grade when none
 * is stored. It also fetches red-packet info to show an amount, and routes search, QR scan and
 * feedback taps. The activity must be set through setActivity before onCreate, because onCreate
 * both inflates the header and may open the grade picker with it.
 */
package com.belvelix.wsmh.ui.main.fragment;

import android.Manifest;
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
import androidx.databinding.ObservableFloat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.Constant;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.databinding.ActivityMainBookItemBinding;
import com.belvelix.wsmh.entity.request.BookSearchRequest;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.entity.response.GradeEntity;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.ui.answer.AnswerActivity;
import com.belvelix.wsmh.ui.answer.AnswerV2Activity;
import com.belvelix.wsmh.ui.feedback.CreateFeedBackActivity;
import com.belvelix.wsmh.ui.main.AuthActivity;
import com.belvelix.wsmh.ui.pop.GradeSelectView;
import com.belvelix.wsmh.ui.search.QRCodeActivity;
import com.belvelix.wsmh.ui.search.SearchActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AnswerViewModel extends BaseViewModel<Repository> {
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> gradeName = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    /**
     * Reset to 0 in onCreate and replaced once red-packet info loads; a failed fetch leaves it at
     * 0.
     */
    public ObservableFloat redAmount = new ObservableFloat();
    public BookAdapter adapter;
    /**
     * Shared by every load; its page number is the paging cursor: load-more raises it, a grade
     * change resets it to 1, and a failed later page lowers it.
     */
    BookSearchRequest request;
    private List<BookEntity> dataSource;
    /**
     * Position of the last tapped row, read when a BookEntity returns on the bus to update its
     * collection flag.
     */
    private int currentPosition;
    private Disposable gradeDisposable;
    private Disposable bookDisposable;
    private Activity activity;
    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    public AnswerViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
        loading.set(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nickName.set(model.getUserName());
        initGradeName();
        dataSource = new ArrayList<>();
        adapter = new BookAdapter(R.layout.activity_main_book_item, dataSource);
        View layout = LayoutInflater.from(activity).inflate(R.layout.activity_main_book_header, null);
        adapter.addHeaderView(layout);
        request = new BookSearchRequest();
        request.setUid(model.getUserId());
        request.setPageNum(1);
        // Page size 20 pairs with the threshold in loadData: a page with fewer than 20 records
        // ends load-more.
        request.setPageSize(20);
        loadData();
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            request.setPageNum(request.getPageNum() + 1);
            loadData();
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.setOnItemClickListener((listAdapter, view, position) -> {
            currentPosition = position;
            Bundle bundle = new Bundle();
            BookEntity bookEntity = dataSource.get(position);
            bundle.putParcelable("book",bookEntity);
            // A book without a pattern opens the first answer screen; any non-null pattern opens
            // the V2 screen, both with the same "book" parcel.
            if (bookEntity.getPattern() == null) {
                startActivity(AnswerActivity.class, bundle);
            } else {
                startActivity(AnswerV2Activity.class, bundle);
            }
        });

        // A grade picked in the popup lands here; loadData rereads the stored grade id, so the
        // reload uses the new filter from page 1.
        gradeDisposable = RxBus.getDefault().toObservable(GradeEntity.class).observeOn(AndroidSchedulers.mainThread()).subscribe(gradeEntity -> {
           gradeName.set(gradeEntity.getGradeName());
            request.setPageNum(1);
           loadData();
        });

        bookDisposable = RxBus.getDefault().toObservable(BookEntity.class).observeOn(AndroidSchedulers.mainThread()).subscribe(bookEntity -> {
            // The bounds check skips a position made stale, for example by a page-1 reload that
            // shortened the list.
            if (currentPosition > -1 && currentPosition < dataSource.size()) {
                dataSource.get(currentPosition).setIfCollection(bookEntity.getIfCollection());
                adapter.notifyDataSetChanged();
            }
        });
        RxSubscriptions.add(gradeDisposable);
        RxSubscriptions.add(bookDisposable);

        redAmount.set(0.0f);
        // The fetched info is kept in a static field on Constant for other screens; errors are
        // dropped, so the amount simply stays 0.
        model.getOpenRedPacketActiveInfo(entity -> {
            Constant.redPacketActiveInfoEntity = entity;
            redAmount.set(entity.getWeijiesuanAmount());
        }, e -> {});
    }

    private void initGradeName() {
        gradeName.set(model.getGradeName());
        int gradeId = model.getGradeId();
        // Either a blank stored name or a grade id of 0 or less counts as no grade: the label
        // becomes a prompt and the picker opens at once, which needs the activity already set.
        if (StringUtils.isTrimEmpty(gradeName.get()) || gradeId <= 0) {
            gradeName.set("选择年级");
            XPopHelper.showCustom(new GradeSelectView(activity), false);
        }
    }

    public View.OnClickListener gradeClickListener = v -> {

        XPopHelper.showCustom(new GradeSelectView(v.getContext()), false);
    };
    public View.OnClickListener searchClickListener = v -> {
        switch (v.getId()) {
            case R.id.book_name_search:
                startActivity(SearchActivity.class);
                break;
            case R.id.scan_search:
                // The camera permission is requested on each tap; the scanner opens only when it
                // is granted, otherwise a short notice is shown.
                new RxPermissions((FragmentActivity) v.getContext())
                        .request(Manifest.permission.CAMERA).subscribe(granted -> {
                            if (granted) {
                                startActivity(QRCodeActivity.class);
                            } else {
                                ToastUtils.showShort("缺少权限");
                            }
                });
                break;
        }
    };

    public View.OnClickListener feedbackClickListener = v -> {
        // Only the feedback view's id is handled; taps from other views do nothing.
        switch (v.getId()) {
            case R.id.feedback:
                startActivity(CreateFeedBackActivity.class);
                break;
        }
    };

    private void loadData() {

        // Read on every load so a grade change applies; a non-positive id sends no grade filter.
        int gradeId = model.getGradeId();
        if (gradeId > 0) {
            request.setGrade(gradeId);
        } else {
            request.setGrade(null);
        }
        model.findAppBooks(request, response -> {
            loading.set(false);
            // Page 1 replaces the list, so a grade reset does not keep rows from the old grade.
            if (request.getPageNum() == 1) {
                dataSource.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.addData(response.getRecords());
            adapter.getLoadMoreModule().loadMoreComplete();
            // Fewer than 20 records means no further page, so load-more ends; exactly 20 keeps it
            // open.
            if (response.getRecords().size() < 20) {
               adapter.getLoadMoreModule().loadMoreEnd();
            }
        }, e -> {
            // A failed page is given back, so the next load-more asks for it again.
            if (request.getPageNum() > 1) {
                request.setPageNum(request.getPageNum() - 1);
                adapter.getLoadMoreModule().loadMoreFail();
            }
            ToastUtils.showShort(e.getMessage());
        });
    }

    public class BookAdapter extends BaseQuickAdapter<BookEntity, BaseViewHolder> implements LoadMoreModule {

        public BookAdapter(int layoutResId, @Nullable List<BookEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BookEntity item) {
            ActivityMainBookItemBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setEntity(item);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing both subscriptions keeps bus events from reaching this view model after it is
        // destroyed.
        RxSubscriptions.remove(gradeDisposable);
        RxSubscriptions.remove(bookDisposable);
    }

    public void logOut() {
        // Clears the stored session, opens the auth screen and closes the current one.
        model.logout();
        startActivity(AuthActivity.class);
        finish();
    }
}
