/*
 * Connects a VideoViewModel to the video fragment's views: a text view that shows the grade name
 * and takes the grade click listener, a banner fed by an image adapter and an indicator, a list
 * fed by the view model's adapter, and the loading bar. The grade name and loading observables are
 * registered in executeBindings, so their changes return through onFieldChange as dirty bits. The
 * adapters, indicator and listener are plain fields, read only when the view model is set or
 * everything is refreshed. executeBindings clears the collected bits and applies only the matching
 * views.
 */
package com.belvelix.wsmh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds VideoViewModel to the video fragment. Bits are 0x1 gradeName, 0x2 loading, 0x4 view
 * model replaced and 0x8 full refresh.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings fills all five slots without an id table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.youth.banner.Banner mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    static {
        sViewsWithIds = null;
    }

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout 0, text view 1, banner 2, list 3, progress bar 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 observable fields are watched: gradeName at index 0 and loading at index 1.
        super(bindingComponent, root, 2
                , (android.widget.ProgressBar) bindings[4]
        );
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.youth.banner.Banner) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, because the pass it schedules writes to each
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask in executeBindings (0xf, 0xc, 0xd, 0xe), so the next pass
            // rebinds all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6 is accepted, cast to VideoViewModel; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 6: viewModel
        if (6 == variableId) {
            setViewModel((com.belvelix.wsmh.ui.main.fragment.VideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belvelix.wsmh.ui.main.fragment.VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in all three group masks, so a new or null view model rereads the plain
            // fields and both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the grade name and slot 1 the loading flag, matching the updateRegistration
        // calls; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradeName(androidx.databinding.ObservableField<java.lang.String> ViewModelGradeName, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the field dirty; the loading handler below
        // does the same with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change that lands mid-pass sets new bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelGradeClickListener = null;
        com.belvelix.wsmh.ui.main.fragment.ImageAdapter viewModelImageAdapter = null;
        com.belvelix.wsmh.ui.main.fragment.VideoViewModel.VideoAdapter viewModelAdapter = null;
        java.lang.String viewModelGradeNameGet = null;
        boolean viewModelLoadingGet = false;
        com.belvelix.wsmh.ui.main.fragment.VideoViewModel viewModel = mViewModel;
        com.youth.banner.indicator.CircleIndicator viewModelIndicator = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc means view model replaced or full refresh. With a null view model all four
                // values stay null and are handed to the views as null.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gradeClickListener
                            viewModelGradeClickListener = viewModel.gradeClickListener;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.imageAdapter
                            viewModelImageAdapter = viewModel.imageAdapter;
                            // read viewModel.indicator
                            viewModelIndicator = viewModel.indicator;
                        }
                }

                // Example: setting the grade name sets 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xc
                // and 0x1 & 0xe are zero, so only the grade text is reread and set.
                if ((dirtyFlags & 0xdL) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelGradeName = null;
                        if (viewModel != null) {
                            // read viewModel.gradeName
                            viewModelGradeName = viewModel.gradeName;
                        }
                        updateRegistration(0, viewModelGradeName);

                        if (viewModelGradeName != null) {
                            viewModelGradeNameGet = viewModelGradeName.get();
                        }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                        androidx.databinding.ObservableBoolean viewModelLoading = null;
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                        }
                        // Moves the change listener onto the current loading observable, or drops
                        // it when the view model is null.
                        updateRegistration(1, viewModelLoading);

                        if (viewModelLoading != null) {
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The loading bar's visibility takes loading as it is. A null view model or
            // field passes false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.loading, viewModelLoadingGet);
        }
        // The same text view gets the grade click listener here and the grade name text below,
        // under different masks, so a grade name change never touches its listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(viewModelGradeClickListener);
            com.belvelix.wsmh.binding.BannerAdapterBinding.setBannerAdapter(this.mboundView2, viewModelImageAdapter);
            com.belvelix.wsmh.binding.BannerAdapterBinding.setBannerIndicator(this.mboundView2, viewModelIndicator);
            com.belvelix.wsmh.binding.BannerAdapterBinding.setRecyclerAdapter(this.mboundView3, viewModelAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGradeNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.gradeName
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
