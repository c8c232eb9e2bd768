/*
 * Backs a screen that pages books from the repository into a list with a header view and automatic
 * load-more. onCreate sets up the shared request at page 1 with size 20 and loads the first page.
 * Load-more moves the page forward, and a GradeEntity posted on RxBus resets it to 1 and reloads.
 * Tapping a row remembers its position and opens the answer screen with that book; a BookEntity
 * posted back on the bus copies its collection flag onto that row. The two bus subscriptions are
 * registered in onCreate and removed in onDestroy.
 */
package com.belvelix.wsmh.ui.main;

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
import com.belvelix.wsmh.databinding.ActivityMainBookItemBinding;
import com.belvelix.wsmh.entity.request.BookSearchRequest;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.entity.response.GradeEntity;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.ui.answer.AnswerActivity;
import com.belvelix.wsmh.ui.pop.GradeSelectView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainViewModel extends BaseViewModel<Repository> {
    /**
     * Set true in the constructor and cleared only by a successful page, so a failed first load
     * leaves it set.
     */
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> gradeName = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    /**
     * Shared by every load; its page number is the paging cursor: load-more raises it, a grade
     * change resets it to 1, and a failed later page lowers it again.
     */
    BookSearchRequest request;
    public BookAdapter adapter;
    private List<BookEntity> dataSource;
    /**
     * Adapter position of the last tapped row, read when a BookEntity comes back on the bus.
     */
    private int currentPosition;
    private Disposable gradeDisposable;
    private Disposable bookDisposable;
    private Activity activity;
    /**
     * Held so onCreate can inflate the list header from this activity's context.
     */
    public MainViewModel(@NonNull Application application, Repository repository, Activity activity) {
        super(application, repository);
        this.activity = activity;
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
        // Page size 20 pairs with the threshold in loadData: a full page of 20 keeps load-more
        // open, while a page of, say, 7 ends it.
        request.setPageSize(20);
        loadData();
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            request.setPageNum(request.getPageNum() + 1);
            loadData();
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            Bundle bundle = new Bundle();
            bundle.putParcelable("book",dataSource.get(position));
            startActivity(AnswerActivity.class, bundle);
        });

        // A grade picked elsewhere arrives here; loadData rereads the stored grade id, so the new
        // filter applies from page 1.
        gradeDisposable = RxBus.getDefault().toObservable(GradeEntity.class).observeOn(AndroidSchedulers.mainThread()).subscribe(gradeEntity -> {
           gradeName.set(gradeEntity.getGradeName());
            request.setPageNum(1);
           loadData();
        });

        bookDisposable = RxBus.getDefault().toObservable(BookEntity.class).observeOn(AndroidSchedulers.mainThread()).subscribe(bookEntity -> {
            // The bounds check skips a stale position, for example one left over after a page-1
            // reload shrank the list.
            if (currentPosition > -1 && currentPosition < dataSource.size()) {
                dataSource.get(currentPosition).setIfCollection(bookEntity.getIfCollection());
                adapter.notifyDataSetChanged();
            }
        });
        RxSubscriptions.add(gradeDisposable);
        RxSubscriptions.add(bookDisposable);
    }

    private void initGradeName() {
        gradeName.set(model.getGradeName());
        // A blank stored name, including one that is only spaces, is shown as a fixed placeholder
        // label.
        if (StringUtils.isTrimEmpty(gradeName.get())) {
            gradeName.set("未设置");
        }
    }

    public View.OnClickListener gradeClickListener = v -> {

        XPopHelper.showCustom(new GradeSelectView(v.getContext()), false);
    };

    private void loadData() {
        // Read on every load so grade changes apply; a non-positive id sends no grade filter.
        int gradeId = model.getGradeId();
        if (gradeId > 0) {
            request.setGrade(gradeId);
        } else {
            request.setGrade(null);
        }
        model.findAppBooks(request, response -> {
            loading.set(false);
            // Page 1 replaces the list rather than appending to it, so a grade reset does not mix
            // old and new rows.
            if (request.getPageNum() == 1) {
                dataSource.clear();
                adapter.notifyDataSetChanged();
            }
            adapter.addData(response.getRecords());
            adapter.getLoadMoreModule().loadMoreComplete();
            // Fewer records than the page size means the server has no more, so load-more is
            // turned off; exactly 20 leaves it on for another request.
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
        // Removing both subscriptions stops bus events from reaching this view model after it is
        // destroyed.
        RxSubscriptions.remove(gradeDisposable);
        RxSubscriptions.remove(bookDisposable);
    }

    public void logOut() {
        // Clears the stored session through the repository, opens the auth screen and closes the
        // current one.
        model.logout();
        startActivity(AuthActivity.class);
        finish();
    }
}
