/*
 * Binds the create-feedback layout to its view model with three dirty bits: 0x1 when the remark
 * observable reports a change, 0x2 when a new view model is set, 0x4 for a full refresh. Setters
 * and the field-change callback set bits and ask for a rebind. executeBindings later takes and
 * clears the bits under the lock and applies only the bindings they touch. Typing flows back
 * through the inverse listener into viewModel.remark, which then marks 0x1 for the next pass.
 */
package com.belvelix.wsmh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;

/**
 * Two-way binds viewModel.remark to the EditText, puts viewModel.adapter on the photo grid and
 * wires the submit button to viewModel.saveClickListener.
 */
public class ActivityCreateFeedBackBindingImpl extends ActivityCreateFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are views found by id rather than by binding tag; they become the title
        // bar and the feedback text passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.my_feed_back, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final com.belvelix.wsmh.component.statebutton.StateButton mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.belvelix.wsmh.ui.feedback.CreateFeedBackViewModel viewModel = mViewModel;
            // viewModel.remark
            androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;

            if ((viewModel) != (null)) {
                viewModelRemark = viewModel.remark;
                if ((viewModelRemark) != (null)) {
                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCreateFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 for the tagged views, 4 and 5 for the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the remark observable, is watched at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.belvelix.wsmh.component.statebutton.StateButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling the first pass with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x4, which alone passes
                // every test in executeBindings.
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
        // Variable id 6 is the view model; any other id returns false and is ignored.
        if (6 == variableId) {
            setViewModel((com.belvelix.wsmh.ui.feedback.CreateFeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belvelix.wsmh.ui.feedback.CreateFeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the binding itself, then schedules the pass that re-reads the view
        // model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        // Field id 0 means the whole observed value changed; other ids set no bit.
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
            // Snapshot and clear under the lock, so bits set while the views update wait for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelSaveClickListener = null;
        com.belvelix.wsmh.adapter.SelectImageAdapter viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        com.belvelix.wsmh.ui.feedback.CreateFeedBackViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The listener and the adapter are plain fields: a new view model (0x2) or a full
            // refresh (0x4) re-reads them. The adapter is made in initData; the first pass runs
            // after it, on the next frame.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveClickListener
                    viewModelSaveClickListener = viewModel.saveClickListener;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
            }

                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
                // Re-registering on each pass moves the observer to whatever remark object the
                // view model now holds, or removes it when that is null.
                updateRegistration(0, viewModelRemark);


                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit, and a null view model clears the text. The adapter skips the call
            // when the text already matches, which stops the inverse listener's write from echoing
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is installed only on a full refresh, which the constructor guarantees
            // once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Example: after typing, dirtyFlags is 0x1, this test fails, and the still-null listener
        // and adapter locals are never applied; with 0x2 all three blocks run.
        if ((dirtyFlags & 0x6L) != 0) {

            com.belvelix.wsmh.binding.BannerAdapterBinding.setRecyclerAdapter(this.mboundView2, viewModelAdapter);
            this.mboundView3.setOnClickListener(viewModelSaveClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remark
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
