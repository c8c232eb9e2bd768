/*
 * Drives a book search screen: it keeps the typed keyword, a tag list of past search words, and a
 * paged result list bound to a refresh layout. initData must run first, because it stores the
 * refresh layout that actionSearch and tag clicks trigger, and it loads saved words into tags. A
 * search records the word in the local history table, sets it as the request's book name and
 * starts a refresh. The refresh and load-more commands then page through results via loadData,
 * which fills dataSource.
 */
package com.belvelix.wsmh.ui.search;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import co.lujun.androidtagview.TagView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belvelix.wsmh.R;
import com.belvelix.wsmh.app.AppApplication;
import com.belvelix.wsmh.binding.OnItemClickListener;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.entity.db.SearchHistoryEntity;
import com.belvelix.wsmh.entity.db.SearchHistoryEntityDao;
import com.belvelix.wsmh.entity.request.BookSearchRequest;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.helper.XPopHelper;
import com.belvelix.wsmh.ui.answer.AnswerActivity;
import com.belvelix.wsmh.ui.answer.AnswerV2Activity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchViewModel extends BaseViewModel<Repository> {

    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableBoolean isSearch = new ObservableBoolean();

    public ObservableList<String> tags = new ObservableArrayList<>();

    /**
     * Current page number, starting at 1; the refresh command resets it, load-more raises it, and
     * a failed load-more lowers it again.
     */
    private int page;
    /**
     * Set only by initData; actionSearch and tag clicks call autoRefresh on it, so they fail if
     * initData has not run.
     */
    private RefreshLayout refreshLayout;

    /**
     * Opens a book's answers, passing it as the "book" parcelable: books with no pattern go to
     * AnswerActivity, all others to AnswerV2Activity.
     */
    private OnItemClickListener<BookEntity> itemClickListener = (view, entity) -> {
        Bundle params = new Bundle();
        params.putParcelable("book", entity);
        if (entity.getPattern() == null){
            startActivity(AnswerActivity.class,params);
        }else {
            startActivity(AnswerV2Activity.class,params);
        }
    };

    // a null item stands for the empty-result placeholder
    OnItemBind<BookEntity> onItemBind = (itemBinding, position, item) -> {
        if (item == null) {
            itemBinding.set(2, R.layout.layout_empty)
                    .bindExtra(2, "暂时无搜索结果");
        } else {
            itemBinding.set(3, R.layout.activity_search_result_item);
        }
    };
    public ItemBinding<BookEntity> itemBinding = ItemBinding.of(onItemBind).bindExtra(4, itemClickListener);

    public ObservableList<BookEntity> dataSource = new ObservableArrayList<>();

    public View.OnClickListener searchClickListener = view -> {
        // A null or empty keyword is rejected, as on the keyboard path.
        if (keyword.get() == null || keyword.get().isEmpty()) {
            ToastUtils.showShort("请输入关键字");
            return;
        }
        KeyboardUtils.hideSoftInput(view);
        actionSearch();
    };


    public TagView.OnTagClickListener onTagClickListener = new TagView.OnTagClickListener() {

        @Override
        public void onTagClick(int position, String text) {
            // Searching from a saved tag reruns the query without touching the history table,
            // unlike actionSearch, so the word's count is not raised.
            keyword.set(text);
            isSearch.set(false);
            request.setBookName(text);
            refreshLayout.autoRefresh();
        }


        @Override
        public void onSelectedTagDrag(int position, String text) {

        }

        @Override
        public void onTagCrossClick(int position) {

        }

        @Override
        public void onTagLongClick(int position, String text) {

        }
    };

    public BindingCommand onRefreshCommand = new BindingCommand<>((RefreshLayout refreshLayout) -> {
        // Clearing no-more-data lets a new search page again after an earlier one reached its last
        // page.
        page = 1;
        refreshLayout.resetNoMoreData();
        loadData(refreshLayout);
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>((RefreshLayout refreshLayout) -> {
        page++;
        loadData(refreshLayout);
    });


    /**
     * Shared by every load: the book name is set per search and the page number per call, while
     * the page size stays at the 10 set in the constructor.
     */
    private BookSearchRequest request = new BookSearchRequest();

    public SearchViewModel(Application application, Repository model) {
        super(application, model);
        request.setPageSize(10);
        isSearch.set(true);
    }

    public void actionSearch() {
        isSearch.set(false);
        // Words are matched exactly and unique() gives null when none is stored, so a new word
        // gets a record with count 1 and is shown as a new tag. A repeated word only has its count
        // raised, for example from 2 to 3, and adds no duplicate tag.
        SearchHistoryEntity history = ((AppApplication) getApplication()).getDaoSession().getSearchHistoryEntityDao().queryBuilder()
                .where(SearchHistoryEntityDao.Properties.Word.eq(keyword.get()))
                .unique();
        if (history != null) {
            history.setSearchCount(history.getSearchCount() + 1);
        } else {
            history = new SearchHistoryEntity();
            history.setWord(keyword.get());
            history.setSearchCount(1);
            tags.add(keyword.get());
        }
        ((AppApplication) getApplication()).getDaoSession().getSearchHistoryEntityDao().insertOrReplace(history);
        request.setBookName(keyword.get());
        refreshLayout.autoRefresh();
    }

    public void initData(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        List<SearchHistoryEntity> histories = ((AppApplication) getApplication()).getDaoSession().getSearchHistoryEntityDao().loadAll();
        List<String> words = new ArrayList<>();
        for (SearchHistoryEntity h : histories) {
            words.add(h.getWord());
        }
        tags.addAll(words);
    }

    private void loadData(RefreshLayout refreshLayout) {
        request.setPageNum(page);
        model.findAppBooks(request, response -> {
            // Only the first page clears old results; when it has no records a single null entry
            // is added, which onItemBind shows as the empty placeholder.
            if (page == 1) {
                dataSource.clear();
                if (response.getRecords().size() == 0) {
                    dataSource.add(null);
                }
            }
            if (refreshLayout != null) {
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                    // Later pages end paging when fewer than 10 records come back, for example 7;
                    // a short first page does not set no-more-data.
                    if (response.getRecords().size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // Without a refresh layout, the result closes the loading popup instead.
                XPopHelper.loadingDismiss();
            }
            // Records are appended after the page handling, so on page 1 they go into the freshly
            // cleared list.
            dataSource.addAll(response.getRecords());
        }, throwable -> {
            if (refreshLayout != null) {
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    // A failed page is given back, so the next load-more asks for it again.
                    page--;
                    refreshLayout.finishLoadMore();
                }
            } else {
                XPopHelper.loadingDismiss();
            }
        });
    }
}
