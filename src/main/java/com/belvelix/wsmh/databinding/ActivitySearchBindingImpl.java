/*
 * Keeps the search screen in step with a SearchViewModel. It watches four observables of the model
 * (isSearch, dataSource, keyword and tags) and pushes their values into the text box, the list,
 * the tag container and a visibility toggle, along with the model's click listeners and refresh
 * commands. Each change sets a bit in mDirtyFlags, requestRebind schedules executeBindings, and
 * that pass applies only the groups whose bits are set. Text typed into searchEdit flows back into
 * viewModel.keyword through an inverse listener, which executeBindings installs on a full
 * invalidation. Flag access goes through synchronized(this), so concurrent changes do not lose
 * bits.
 */
package com.belvelix.wsmh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // topLayout and historyLabel have ids but no expressions, so they take slots 7 and 8 of
        // the bindings array, beside the bound views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 7);
        sViewsWithIds.put(R.id.historyLabel, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final co.lujun.androidtagview.TagContainerLayout mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs as the change callback of searchEdit's text watcher; each text change copies the
        // edit's current text into viewModel.keyword.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel
            com.belvelix.wsmh.ui.search.SearchViewModel viewModel = mViewModel;



            // With no model, or with no keyword field, the typed text is simply dropped instead of
            // throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding's slot 2
                    // registration, which sets flag 0x4 and sends the same text back through
                    // setText.
                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, hold every bound or id-bearing view found under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 isSearch, 1 dataSource, 2 keyword and 3 tags, matching the
        // cases in onFieldChange; the view arguments are taken from slots 8, 3, 1 and 7.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.belvelix.wsmh.component.CleanableEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the marker that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (co.lujun.androidtagview.TagContainerLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshView.setTag(null);
        this.searchEdit.setTag(null);
        // Records this binding on the root view, so bind or getBinding on it return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that installs the text watcher in executeBindings, and it
                // also satisfies every other group mask.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.belvelix.wsmh.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belvelix.wsmh.ui.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 marks the model reference itself. Every group mask in executeBindings
            // contains 0x10 or 0x20, so a new model refreshes every registration and view except
            // the text watcher.
            mDirtyFlags |= 0x10L;
        }
        // 6 is the viewModel property id, the same id setVariable routes; notifying it lets
        // outside listeners see the swap.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells
        // ViewDataBinding the binding is dirty, so it requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearch(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelDataSource(((androidx.databinding.ObservableList<com.belvelix.wsmh.entity.response.BookEntity>) object), fieldId);
            case 2 :
                return onChangeViewModelKeyword(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelTags(((androidx.databinding.ObservableList<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers sets its own bit: isSearch 0x1, dataSource 0x2, keyword 0x4, tags
     * 0x8.
     */
    private boolean onChangeViewModelIsSearch(androidx.databinding.ObservableBoolean ViewModelIsSearch, int fieldId) {
        // fieldId 0 means the whole observable changed, the only case these handlers react to; any
        // other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataSource(androidx.databinding.ObservableList<com.belvelix.wsmh.entity.response.BookEntity> ViewModelDataSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTags(androidx.databinding.ObservableList<java.lang.String> ViewModelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one model even if setViewModel runs
        // meanwhile.
        com.belvelix.wsmh.ui.search.SearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        androidx.databinding.ObservableList viewModelDataSource = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<java.lang.String> viewModelTags = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSearch = null;
        java.lang.String viewModelKeywordGet = null;
        android.view.View.OnClickListener viewModelSearchClickListener = null;
        co.lujun.androidtagview.TagView.OnTagClickListener viewModelOnTagClickListener = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {



                // With a null model every local stays null or false, so the views below receive
                // null listeners, a null list and a false visibility value.
                if (viewModel != null) {
                    // read viewModel.isSearch
                    viewModelIsSearch = viewModel.isSearch;
                    // read viewModel.dataSource
                    viewModelDataSource = viewModel.dataSource;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                    // read viewModel.tags
                    viewModelTags = viewModel.tags;
                    // The listeners and commands are not observable, so they are re-read only when
                    // the model is replaced (0x10) or everything is invalidated (0x20).
                    if ((dirtyFlags & 0x30L) != 0) {
                        // read viewModel.onTagClickListener
                        viewModelOnTagClickListener = viewModel.onTagClickListener;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.searchClickListener
                        viewModelSearchClickListener = viewModel.searchClickListener;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
                }
            if ((dirtyFlags & 0x31L) != 0) {


                    // updateRegistration points slot 0 at the current field and drops the old one;
                    // passing null only unregisters.
                    updateRegistration(0, viewModelIsSearch);


                if (viewModelIsSearch != null) {
                    // read viewModel.isSearch.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGet = viewModelIsSearch.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // Only the list object is registered here; its contents reach the RecyclerView
                    // through the adapter set below under the same 0x32 mask.
                    updateRegistration(1, viewModelDataSource);
            }
            // For example, a typed character sets only 0x4, so this block and the matching setText
            // run while the 0x30 listener block is skipped.
            if ((dirtyFlags & 0x34L) != 0) {


                    updateRegistration(2, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    updateRegistration(3, viewModelTags);
            }
        }
        // These three views take plain listeners and commands, so they follow only model
        // replacement or full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setOnClickListener(viewModelSearchClickListener);

            com.belvelix.wsmh.binding.BannerAdapterBinding.setTagClickListener(this.mboundView6, viewModelOnTagClickListener);

            com.belvelix.wsmh.binding.RefreshViewBinding.onRefreshAndLoadMoreCommand(this.refreshView, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The item binding comes from the same model read as the list; the last four arguments
            // are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelDataSource, null, null, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Drives the slot 5 ConstraintLayout from isSearch, passing false when the model or
            // the field is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.belvelix.wsmh.binding.BannerAdapterBinding.setTags(this.mboundView6, viewModelTags);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Sends the keyword text to the edit box, or null when the model or the keyword field
            // is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGet);
        }
        // Only a full invalidation reaches this, so the inverse listener is installed once per
        // invalidateAll rather than on each keyword change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearch
        flag 1 (0x2L): viewModel.dataSource
        flag 2 (0x4L): viewModel.keyword
        flag 3 (0x8L): viewModel.tags
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
