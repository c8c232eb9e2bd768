/*
 * Binds an AnswerV2ViewModel to the answer screen: collect and share icons, a progress bar, a text
 * label, a RecyclerView and a view pager. setViewModel and changes in four observables
 * (dataSource, collectStr, collectRes, loading) each set a bit in mDirtyFlags under this object's
 * lock and request a rebind. executeBindings takes and clears the bits, re-reads only the values
 * whose bit is set, moves the change listeners to the current observables and writes the results
 * to the views. The constructor maps the inflated views into a nine-slot array, clears their tags
 * and calls invalidateAll so that the first pass binds everything.
 */
package com.belvelix.wsmh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.ui.answer.AnswerV2ViewModel;

public class ActivityAnswerV2BindingImpl extends ActivityAnswerV2Binding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // title_bar goes to slot 7 and magic_indicator to slot 8, matching the casts of
        // bindings[7] and bindings[8] in the private constructor.
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.magic_indicator, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityAnswerV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, slots 0 to 8, one per mapped view including the
        // root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watched observables. Local ids 0 to 3 are dataSource, collectStr,
        // collectRes and loading, the same indexes used with updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (com.belvelix.wsmh.component.DXViewPager) bindings[2]
            );
        // Clears the tags of the views that carry bindings; the title bar and magic indicator,
        // found by id, are not touched here.
        this.collect.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.share.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5. Every mask tested in executeBindings (0x30, 0x31, 0x32, 0x34,
                // 0x38 and 0x3f) contains it, so this single bit forces every read and every view
                // update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id for the viewModel variable, the same one passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false and is ignored; a value of another type fails
        // the cast.
        if (6 == variableId) {
            setViewModel((AnswerV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AnswerV2ViewModel ViewModel) {
        // The new model is stored before the flag is set, so the pass that follows reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is flag 4, and like 0x20 it is in every mask. A new view model therefore
            // re-reads all six values and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings (0 dataSource,
        // 1 collectStr, 2 collectRes, 3 loading). A true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataSource((androidx.databinding.ObservableArrayList<com.belvelix.wsmh.entity.response.AnswerDetailEntity.AuxiliaryMediaSubEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelCollectStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCollectRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataSource(androidx.databinding.ObservableArrayList<com.belvelix.wsmh.entity.response.AnswerDetailEntity.AuxiliaryMediaSubEntity> ViewModelDataSource, int fieldId) {
        // fieldId 0 means the observable as a whole changed. For example, when loading.set(true)
        // arrives as case 3, flag 0x8 is set; a pass holding only 0x8 matches 0x3f and 0x38 and no
        // other mask, so only the progress bar's visibility is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectRes(androidx.databinding.ObservableInt ViewModelCollectRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being written sets fresh bits and so causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel or an observable is null: null
        // listeners, item binding and adapter, 0 for the drawable value, null text and false for
        // visibility.
        java.lang.String viewModelCollectStrGet = null;
        com.belvelix.wsmh.ui.answer.AnswerV2ViewModel.Adapter viewModelAdapter = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        com.belvelix.wsmh.ui.answer.AnswerV2ViewModel viewModel = mViewModel;
        int viewModelCollectResGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.belvelix.wsmh.entity.response.AnswerDetailEntity.AuxiliaryMediaSubEntity> viewModelItemBinding = null;
        boolean viewModelLoadingGet = false;
        android.view.View.OnClickListener viewModelToolClickListener = null;
        androidx.databinding.ObservableArrayList<com.belvelix.wsmh.entity.response.AnswerDetailEntity.AuxiliaryMediaSubEntity> viewModelDataSource = null;
        boolean viewModelDataSourceSize = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCollectStr = null;
        int jmViewModelDataSourceSize = 0;
        androidx.databinding.ObservableInt viewModelCollectRes = null;

        // 0x3f covers all six flags, so no field is read when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // adapter and toolClickListener are plain fields, not observables, so only a new view
            // model (0x10) or a full invalidation (0x20) re-reads them.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.toolClickListener
                        viewModelToolClickListener = viewModel.toolClickListener;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataSource
                        viewModelDataSource = viewModel.dataSource;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the listener for local id 0 onto the current list, so later changes to
                    // that list reach case 0 of onFieldChange.
                    updateRegistration(0, viewModelDataSource);


                    if (viewModelDataSource != null) {
                        // read viewModel.dataSource.size()
                        jmViewModelDataSourceSize = viewModelDataSource.size();
                    }


                    // read viewModel.dataSource.size() > 0
                    viewModelDataSourceSize = (jmViewModelDataSourceSize) > (0);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectStr
                        viewModelCollectStr = viewModel.collectStr;
                    }
                    updateRegistration(1, viewModelCollectStr);


                    if (viewModelCollectStr != null) {
                        // read viewModel.collectStr.get()
                        viewModelCollectStrGet = viewModelCollectStr.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectRes
                        viewModelCollectRes = viewModel.collectRes;
                    }
                    updateRegistration(2, viewModelCollectRes);


                    if (viewModelCollectRes != null) {
                        // read viewModel.collectRes.get()
                        viewModelCollectResGet = viewModelCollectRes.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        // Each view update uses the same mask as the read of its inputs, so a view is written only
        // when those inputs were just re-read.
        if ((dirtyFlags & 0x34L) != 0) {

            com.belvelix.wsmh.binding.BannerAdapterBinding.drawableSrc(this.collect, viewModelCollectResGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // One listener serves both the collect and the share icon.
            this.collect.setOnClickListener(viewModelToolClickListener);
            this.share.setOnClickListener(viewModelToolClickListener);
            this.viewPager.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The loading flag is passed to isVisible for the progress bar.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.loading, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCollectStrGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Hides or shows the list from the size test above before its adapter is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, viewModelDataSourceSize);
            // Only the item binding and the list are supplied. The nulls for adapter, item ids,
            // view holder factory and diff config leave those choices to the adapter library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDataSource, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataSource
        flag 1 (0x2L): viewModel.collectStr
        flag 2 (0x4L): viewModel.collectRes
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
