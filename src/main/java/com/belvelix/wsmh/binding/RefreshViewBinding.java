/*
 * Data-binding adapter that connects XML refresh and load-more commands to SmartRefreshLayout
 * listeners.
 */
package com.belvelix.wsmh.binding;

import androidx.databinding.BindingAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RefreshViewBinding {
    //下拉刷新命令、加载更多
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout smartRefreshLayout, BindingCommand<RefreshLayout> onRefreshCommand, BindingCommand<RefreshLayout> onLoadMoreCommand) {
        // requireAll is false, so either attribute may be set alone. A null command leaves that
        // listener unchanged, and each set listener passes the layout to its command.
        if (onRefreshCommand != null) {
            smartRefreshLayout.setOnRefreshListener(onRefreshLayout -> onRefreshCommand.execute(onRefreshLayout));
        }
        if (onLoadMoreCommand != null) {
            smartRefreshLayout.setOnLoadMoreListener(onRefreshLayout -> onLoadMoreCommand.execute(onRefreshLayout));
        }
    }
}
