/*
 * Pages through books matching one ISBN, ten per request, into an observable list bound to a
 * refresh layout. A refresh restarts at page 1 and clears the list; load-more advances the page
 * and appends. A null entry stands for no results and binds the empty layout instead of a book
 * row. Tapping a book opens AnswerActivity or AnswerV2Activity depending on whether it has a
 * pattern.
 */
package com.belvelix.wsmh.ui.search;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.binding.OnItemClickListener;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.entity.request.BookSearchRequest;
import com.belvelix.wsmh.entity.response.BookEntity;
import com.belvelix.wsmh.ui.answer.AnswerActivity;
import com.belvelix.wsmh.ui.answer.AnswerV2Activity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchQRResultViewModel extends BaseViewModel<Repository> {

    private OnItemClickListener<BookEntity> itemClickListener = (view, item) -> {
        Bundle bundle = new Bundle();
        bundle.putParcelable("book", item);
        // Books without a pattern open the first answer screen; any non-null pattern, even an
        // empty one, opens AnswerV2Activity.
        if (item.getPattern() == null) {
            // 跳转到答案页
            startActivity(AnswerActivity.class, bundle);
        } else {
            startActivity(AnswerV2Activity.class, bundle);
        }
    };

    OnItemBind<BookEntity> onItemBind = (itemBinding, position, item) -> {
        // The null item is the placeholder that loadData adds when page 1 returns no records.
        if (item == null) {
            itemBinding.set(2, R.layout.layout_empty)
                    .bindExtra(2, "暂时无搜索结果");
        } else {
            itemBinding.set(3, R.layout.activity_search_result_item)
                    .bindExtra(4, itemClickListener);
        }
    };

    public ItemBinding<BookEntity> itemBinding = ItemBinding.of(onItemBind);

    public ObservableList<BookEntity> dataSource = new ObservableArrayList<>();

    private int page = 1;
    private String isbn;

    // 刷新控件的监听事件
    public BindingCommand onRefreshCommand = new BindingCommand<RefreshLayout>(refreshLayout -> {
        page = 1;
        // Clears the no-more-data state so load-more works again after an earlier last page.
        refreshLayout.resetNoMoreData();
        loadData(refreshLayout);
    });

    // 加载更多控件的监听事件
    public BindingCommand onLoadMoreCommand = new BindingCommand<RefreshLayout>(refreshLayout -> {
        page++;
        loadData(refreshLayout);
    });

    private BookSearchRequest request = new BookSearchRequest();

    public SearchQRResultViewModel(Application application, Repository repository) {
        super(application, repository);
        // Page size 10 is the same threshold loadData uses to decide there are no more pages.
        request.setPageSize(10);
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
        request.setBookIsbn(isbn);
    }

    private void loadData(RefreshLayout layout) {
        request.setPageNum(page);
        model.findAppBooks(request, response -> {
            if (page == 1) {
                dataSource.clear();
                layout.finishRefresh();
                // An empty first page leaves only the null placeholder, and the addAll below then
                // adds nothing.
                if (response.getRecords().size() == 0) {
                    dataSource.add(null);
                }
            } else {
                // A short page is taken as the last one. A page 2 with 7 records stops load-more,
                // while one with 10 records allows a request for page 3.
                if (response.getRecords().size() < 10) {
                    layout.finishLoadMoreWithNoMoreData();
                } else {
                    layout.finishLoadMore();
                }
            }
            dataSource.addAll(response.getRecords());
        }, throwable -> {
            // On error the indicator stops and a failed page is given back; the list keeps what
            // it had.
            if (page == 1) {
                layout.finishRefresh();
            } else {
                // Stepping page back means the next load-more asks for the same page again. A
                // failed page 3 returns page to 2, and the retry requests 3.
                page--;
                layout.finishLoadMore();
            }
        });
    }
}
