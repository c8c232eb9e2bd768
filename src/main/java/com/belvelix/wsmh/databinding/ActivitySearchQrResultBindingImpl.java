/*
 * Binds a SearchQRResultViewModel to a refresh layout and a RecyclerView. Three dirty bits drive
 * executeBindings: 0x1 when the observed dataSource list reports a change, 0x2 for a new view
 * model and 0x4 for invalidateAll. Any of these bits re-reads dataSource and itemBinding and calls
 * BindingRecyclerViewAdapters.setAdapter. Only 0x2 or 0x4 also hand the refresh and load-more
 * commands to RefreshViewBinding, and listener slot 0 follows whatever list the current model
 * holds.
 */
package com.belvelix.wsmh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;

/**
 * Gives the refresh layout the view model's refresh and load-more commands and shows
 * viewModel.dataSource in the list, re-binding when the list itself is replaced.
 */
public class ActivitySearchQrResultBindingImpl extends ActivitySearchQrResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_bar takes slot 3 after the root, the refresh layout and the list in slots 0 to 2.
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivitySearchQrResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchQrResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, so slot 0 watches dataSource; refreshView comes from slot 1 and
        // titleBar from slot 3.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // refreshView is also a bound view, so its tag is cleared like the root's and the list's.
        this.refreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x6 and 0x7 masks, so the first pass sets both the commands
                // and the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.belvelix.wsmh.ui.search.SearchQRResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belvelix.wsmh.ui.search.SearchQRResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also falls in both masks, so a new model rebinds the commands and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataSource((androidx.databinding.ObservableList<com.belvelix.wsmh.entity.response.BookEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataSource(androidx.databinding.ObservableList<com.belvelix.wsmh.entity.response.BookEntity> ViewModelDataSource, int fieldId) {
        // fieldId 0 sets bit 0x1, which is in 0x7 but not in 0x6, so a list change re-runs
        // setAdapter but leaves the refresh commands alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvelix.wsmh.ui.search.SearchQRResultViewModel viewModel = mViewModel;
        // With a null model every value stays null, and the bind passes nulls to both adapters and
        // drops the list listener.
        androidx.databinding.ObservableList viewModelDataSource = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataSource
                    viewModelDataSource = viewModel.dataSource;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // The commands are plain fields, re-read only for a new view model or a full
                    // refresh.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
                }
                // Moves slot 0's listener onto the current list, or removes it when the list is
                // null.
                updateRegistration(0, viewModelDataSource);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.belvelix.wsmh.binding.RefreshViewBinding.onRefreshAndLoadMoreCommand(this.refreshView, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a list change gives flags 0x1: 0x1&0x7 is nonzero so this call runs,
            // while 0x1&0x6 is 0 so the call above is skipped and its null locals are never
            // passed. The trailing nulls leave the adapter and its extra options to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelDataSource, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataSource
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
