/*
 * Keeps the video screen's views in step with a VideoViewModel. The constructor maps the inflated
 * hierarchy into an array of views. setViewModel and three observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and pushes
 * only the affected values into the views. Bit 0x1 tracks dataSource, 0x2 videoNameField, 0x4
 * videoUrlField, 0x8 the view model reference and 0x10 a full refresh. Every access to mDirtyFlags
 * is inside synchronized(this), so a setter on one thread and a rebind pass on another see a
 * consistent set of bits.
 */
package com.belvelix.wsmh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;

/**
 * Its view fields come from slots of the array built by mapBindings. Slots 0 to 4 are views found
 * through their binding tags, and slots 5 to 8 are the views listed in sViewsWithIds.
 */
public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots of the bindings array; for example title_bar lands in slot 5,
        // which the constructor passes to the base class as the TitleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.video_layout, 6);
        sViewsWithIds.put(R.id.back_layout, 7);
        sViewsWithIds.put(R.id.other_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: five tagged views (0 to 4) plus the four id-mapped views (5 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields this binding watches, matching registration
        // ids 0, 1 and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.devbrackets.android.exomedia.ui.widget.VideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.videoView.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with just the full-refresh bit and
        // schedules the first pass, so every block in executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are dropped because 0x10 alone
                // already selects every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this check does not run it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the one this class routes to setViewModel and also reports through
        // notifyPropertyChanged; any other id returns false and the value is ignored.
        if (6 == variableId) {
            setViewModel((com.belvelix.wsmh.ui.video.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belvelix.wsmh.ui.video.VideoViewModel ViewModel) {
        // A null view model is accepted; the next pass then unregisters the three observables and
        // passes null text, a null url and a null list to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside all three masks 0x19, 0x1a and 0x1c, so every field is read again
            // from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the observable that changed; each
        // case marks one bit, and returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataSource((androidx.databinding.ObservableArrayList<com.belvelix.wsmh.entity.response.VideoEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoUrlField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataSource(androidx.databinding.ObservableArrayList<com.belvelix.wsmh.entity.response.VideoEntity> ViewModelDataSource, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the list dirty; other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoUrlField(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoUrlField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind request and updates only what the dirty bits select. Example: if only
     * videoNameField changed, dirtyFlags is 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c are 0, so the list
     * adapter and video url are untouched. But 0x2 & 0x1a is nonzero, so the text views get the
     * new name.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVideoNameFieldGet = null;
        com.belvelix.wsmh.ui.video.VideoViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.belvelix.wsmh.entity.response.VideoEntity> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoNameField = null;
        androidx.databinding.ObservableArrayList<com.belvelix.wsmh.entity.response.VideoEntity> viewModelDataSource = null;
        java.lang.String viewModelVideoUrlFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoUrlField = null;

        // 0x1f covers all five bits; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the full-refresh bit, the view model bit and the dataSource bit; itemBinding
            // is read in the same block because the adapter needs both.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.dataSource
                        viewModelDataSource = viewModel.dataSource;
                    }
                    // Registering under id 0 moves the list observer to the current dataSource, or
                    // removes it when that is null, so later list changes arrive in onFieldChange
                    // as case 0.
                    updateRegistration(0, viewModelDataSource);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoNameField
                        viewModelVideoNameField = viewModel.videoNameField;
                    }
                    updateRegistration(1, viewModelVideoNameField);


                    // Even with a view model the field object can be null, which leaves the text
                    // null.
                    if (viewModelVideoNameField != null) {
                        // read viewModel.videoNameField.get()
                        viewModelVideoNameFieldGet = viewModelVideoNameField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoUrlField
                        viewModelVideoUrlField = viewModel.videoUrlField;
                    }
                    updateRegistration(2, viewModelVideoUrlField);


                    if (viewModelVideoUrlField != null) {
                        // read viewModel.videoUrlField.get()
                        viewModelVideoUrlFieldGet = viewModelVideoUrlField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both text views receive the same name string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVideoNameFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVideoNameFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The trailing nulls leave the adapter, item ids, view-holder factory and diff config
            // unset; this call runs only when bit 0x1, 0x8 or 0x10 is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelDataSource, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the current url string, null when there is no view model or field, to the
            // videoUrl binding for the VideoView.
            com.belvelix.wsmh.binding.BannerAdapterBinding.videoUrl(this.videoView, viewModelVideoUrlFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataSource
        flag 1 (0x2L): viewModel.videoNameField
        flag 2 (0x4L): viewModel.videoUrlField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
