/*
 * Pages through the current user's submitted feedback for a pull-to-refresh list. Refresh resets
 * to page 1 and load-more moves to the next page. Both call loadData, which fills dataSource and
 * ends the layout's refresh or load state. An empty first page shows as one null item, which
 * itemBind turns into an empty-state layout.
 */
package com.belvelix.wsmh.ui.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.entity.response.FeedBackEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FeedBackViewModel extends BaseViewModel<Repository> {

    /**
     * Page last requested, counting from 1.
     */
    private int page = 1;

    /**
     * A null entry gets the empty layout, with its message passed as an extra binding variable.
     * Every other entry gets the feedback row layout.
     */
    private OnItemBind<FeedBackEntity> itemBind = (itemBinding, position, item) -> {
        if(item == null){
            itemBinding.set(2, R.layout.layout_empty).bindExtra(2, "您未反馈过");
        } else {
            itemBinding.set(3, R.layout.activity_feed_back_item);
        }
    };

    public ItemBinding<FeedBackEntity> itemBinding = ItemBinding.of(itemBind);

    public ObservableList<FeedBackEntity> dataSource = new ObservableArrayList<>();

    public BindingCommand<RefreshLayout> onRefreshCommand = new BindingCommand<>((layout) -> {
        page = 1;
        layout.resetNoMoreData();
        loadData(layout);
    });

    public BindingCommand<RefreshLayout> onLoadMoreCommand = new BindingCommand<>((layout) -> {
        page++;
        loadData(layout);
    });


    public FeedBackViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void loadData(RefreshLayout layout) {
        model.findMyFeedBack(model.getUserId(), page, (feedBackEntityPageResponse -> {
            // Page 1 clears the old list first, so a refresh replaces the data instead of adding
            // to it.
            if(page == 1){
                dataSource.clear();
                layout.finishRefresh();
            } else {
                layout.finishLoadMore();
            }
            // A page with fewer than 10 records counts as the last one. For example, 7 records
            // disables further load-more.
            if(feedBackEntityPageResponse.getRecords().size() < 10){
                layout.finishLoadMoreWithNoMoreData();
            }
            if(page == 1){
                if(feedBackEntityPageResponse.getRecords().size() == 0){
                    dataSource.add(null);
                }
            }
            dataSource.addAll(feedBackEntityPageResponse.getRecords());
        }), error -> {
            // A failed page is given back, so the next load-more asks for it again.
            if(page == 1){
                layout.finishRefresh(false);
            } else {
                page--;
                layout.finishLoadMore(false);
            }
            ToastUtils.showShort(error.getMessage());
        });
    }

}
