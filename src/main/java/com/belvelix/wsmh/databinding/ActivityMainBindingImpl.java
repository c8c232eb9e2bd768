/*
 * Drives four views from a MainViewModel: one TextView from nickName, a second TextView from
 * gradeName plus the model's click listener, a RecyclerView from its adapter, and a ProgressBar
 * through loading. Each source owns a bit in mDirtyFlags; setViewModel, the onChange handlers and
 * invalidateAll set bits, and executeBindings snapshots and clears them, then rereads and rewrites
 * only the groups whose mask overlaps the snapshot. The three observables are registered as local
 * fields 0 to 2, so their set calls come back through onFieldChange, and every access to
 * mDirtyFlags is synchronized on the binding.
 */
package com.belvelix.wsmh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;

/**
 * Connects activity_main to a MainViewModel: nickname, grade label and picker, book list and
 * loading bar. The search, nickname and feedback clicks are XML handlers of MainActivity.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar and the search icon have ids, at slots 5 and 6; slots 0 to 4 hold the
        // expression-bound views whose tags are cleared below.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.book_name_search, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the registration slots 0, 1 and 2 used for gradeName,
        // nickName and loading.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every group mask (0x18, 0x19, 0x1a, 0x1c), so a full refresh
                // rewrites all four views.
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
        if (6 == variableId) {
            setViewModel((com.belvelix.wsmh.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belvelix.wsmh.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also lies in every group mask, so a new model rebinds all views, as
            // invalidateAll does, and additionally notifies property 6.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so these cases must stay in step
        // with the registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradeName(androidx.databinding.ObservableField<java.lang.String> ViewModelGradeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, a whole-value change, marks loading dirty; returning true tells the
        // library the binding needs a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGradeNameGet = null;
        boolean viewModelLoadingGet = false;
        android.view.View.OnClickListener viewModelGradeClickListener = null;
        com.belvelix.wsmh.ui.main.MainViewModel.BookAdapter viewModelAdapter = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGradeName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGet = null;
        com.belvelix.wsmh.ui.main.MainViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; when the snapshot is zero every read is skipped and no view
        // is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The listener and the adapter are plain fields, re-read only for a new view model or
            // a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradeClickListener
                        viewModelGradeClickListener = viewModel.gradeClickListener;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }
            // Example: gradeName.set fires bit 0x1; 0x1 & 0x19 is nonzero, so the grade text is
            // reread, while 0x1 & 0x18 is zero and the listener and adapter are left unchanged.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradeName
                        viewModelGradeName = viewModel.gradeName;
                    }
                    // Registering on each pass follows the current model's field, and registering
                    // null when the model is null drops the listener on the old field.
                    updateRegistration(0, viewModelGradeName);


                    if (viewModelGradeName != null) {
                        // read viewModel.gradeName.get()
                        viewModelGradeNameGet = viewModelGradeName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(1, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(2, viewModelLoading);


                    // A null model or null loading leaves viewModelLoadingGet at its default false
                    // before it is handed to ViewAdapter.isVisible.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model the listener is null, which removes any click handler from the
            // grade view.
            this.mboundView2.setOnClickListener(viewModelGradeClickListener);
            // Hands the model's adapter, or null when there is no model, to
            // BannerAdapterBinding.setRecyclerAdapter for the list view.
            com.belvelix.wsmh.binding.BannerAdapterBinding.setRecyclerAdapter(this.mboundView3, viewModelAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The grade view's text and its click listener are written in the same pass but gated
            // by separate masks, so a gradeName change updates only the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGradeNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gradeName
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
