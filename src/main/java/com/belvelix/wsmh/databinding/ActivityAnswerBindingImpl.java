/*
 * Drives the answer screen from AnswerViewModel. Its adapter and click listener go to the pager
 * and to the collect and share icons, collectStr goes to a TextView, collectRes to the collect
 * icon, and loading to the progress bar. Three observable fields are watched in slots 0 to 2, and
 * each change sets its own dirty bit, while setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings snapshots the bits and runs only the blocks whose mask overlaps them, so one
 * field change touches only its own views.
 */
package com.belvelix.wsmh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar and tab strip are found by id, in slots 6 and 7. Slots 0 to 5 are
        // tagged views, giving mapBindings 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields. The array entries are passed in the order the parent
        // constructor lists them, for example viewPager from slot 1 and collect from slot 3.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (com.belvelix.wsmh.component.DXViewPager) bindings[1]
            );
        this.collect.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.share.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask in executeBindings, so the next pass reapplies all
                // values.
                mDirtyFlags = 0x10L;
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
        // Only variable id 6 is accepted; other ids return false.
        if (6 == variableId) {
            setViewModel((com.belvelix.wsmh.ui.answer.AnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belvelix.wsmh.ui.answer.AnswerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 collectStr, 1 collectRes, 2 loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCollectStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCollectRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollectStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectStr, int fieldId) {
        // Only fieldId 0, sent when the field's whole value is set, marks the text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectRes(androidx.databinding.ObservableInt ViewModelCollectRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change arriving mid-pass set a new
        // bit and cause another pass rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCollectStr = null;
        com.belvelix.wsmh.ui.answer.AnswerViewModel viewModel = mViewModel;
        com.belvelix.wsmh.ui.answer.AnswerViewModel.Adapter viewModelAdapter = null;
        java.lang.String viewModelCollectStrGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableInt viewModelCollectRes = null;
        // These defaults are what the views get when there is no view model or no field: null
        // text, 0 for the icon value and false for loading.
        boolean viewModelLoadingGet = false;
        int viewModelCollectResGet = 0;
        android.view.View.OnClickListener viewModelToolClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x18 is the view model bit plus the full-refresh bit. adapter and
                // toolClickListener are plain fields, not observables, so they are read again only
                // when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.toolClickListener
                            viewModelToolClickListener = viewModel.toolClickListener;
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.collectStr
                            viewModelCollectStr = viewModel.collectStr;
                        }
                        // Registration follows the current collectStr object, so changes to a
                        // replaced view model's field no longer reach this binding.
                        updateRegistration(0, viewModelCollectStr);


                        if (viewModelCollectStr != null) {
                            // read viewModel.collectStr.get()
                            viewModelCollectStrGet = viewModelCollectStr.get();
                        }
                }
                // Example: loading.set(true) calls onChangeViewModelLoading, which sets 0x4. 0x4 &
                // 0x1c is not zero, but 0x4 & 0x18, 0x19 and 0x1a are all zero, so only the
                // progress bar is updated.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                        }
                        updateRegistration(2, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.collectRes
                            viewModelCollectRes = viewModel.collectRes;
                        }
                        updateRegistration(1, viewModelCollectRes);


                        if (viewModelCollectRes != null) {
                            // read viewModel.collectRes.get()
                            viewModelCollectResGet = viewModelCollectRes.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The same listener goes to both collect and share, so it has to tell the two apart by
            // the clicked view.
            this.collect.setOnClickListener(viewModelToolClickListener);
            this.share.setOnClickListener(viewModelToolClickListener);
            this.viewPager.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // collectRes is read as an int and handed to BannerAdapterBinding.drawableSrc for the
            // collect icon.
            com.belvelix.wsmh.binding.BannerAdapterBinding.drawableSrc(this.collect, viewModelCollectResGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewAdapter.isVisible(this.loading, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCollectStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.collectStr
        flag 1 (0x2L): viewModel.collectRes
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
