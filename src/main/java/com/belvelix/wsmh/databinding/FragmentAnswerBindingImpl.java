/*
 * Keeps the answer screen's views in step with an AnswerViewModel through dirty bits. setViewModel
 * and the callbacks for three observables set bits in mDirtyFlags. executeBindings later reads and
 * clears those bits and updates only the views tied to them. Bits 0x1, 0x2 and 0x4 track
 * gradeName, nickName and loading, 0x8 the view model reference and 0x10 a full refresh. Click
 * listeners and the list adapter are plain fields, so they are read again only when the view model
 * is replaced or everything is refreshed.
 */
package com.belvelix.wsmh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAnswerBindingImpl extends FragmentAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id, so all eight slots from mapBindings are views found through
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;

    public FragmentAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are root (0), grade text (1), nickName (2), scanSearch (3), bookNameSearch
        // (4), list (5), loading (6) and feedback (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are gradeName (0), nickName (1) and loading (2). The
        // view slots are cast in the order the base constructor expects.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (com.belvelix.wsmh.component.statebutton.StateButton) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Each view's tag is cleared once mapBindings has used it to place the view in its slot.
        this.bookNameSearch.setTag(null);
        this.feedback.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.nickName.setTag(null);
        this.scanSearch.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit alone and schedules the
        // first pass, so every block of executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects all four update blocks, so pending bits are simply
                // overwritten.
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
        // Id 6 is the one this class maps to setViewModel and reports in notifyPropertyChanged;
        // any other id returns false and is ignored.
        if (6 == variableId) {
            setViewModel((com.belvelix.wsmh.ui.main.fragment.AnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belvelix.wsmh.ui.main.fragment.AnswerViewModel ViewModel) {
        // A null model makes the next pass unregister the three observables, set null listeners
        // and adapter, write null text and pass false for the loading view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in every mask used by executeBindings (0x18, 0x19, 0x1a and 0x1c), so all
            // values are read again from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 for gradeName, 1 for
        // nickName and 2 for loading. Returning true tells the base class to schedule a rebind.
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
        // Only fieldId 0, the whole-object change id an ObservableBoolean reports when its value
        // is set, marks loading dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: when only loading flips, dirtyFlags is 0x4. Then 0x4 & 0x18, 0x4 & 0x19 and 0x4 &
     * 0x1a are all 0, while 0x4 & 0x1c is not. So only the loading visibility is rewritten, and
     * the listeners, adapter and texts stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that lands mid-pass set new bits
            // and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGradeNameGet = null;
        boolean viewModelLoadingGet = false;
        android.view.View.OnClickListener viewModelGradeClickListener = null;
        android.view.View.OnClickListener viewModelSearchClickListener = null;
        com.belvelix.wsmh.ui.main.fragment.AnswerViewModel.BookAdapter viewModelAdapter = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGradeName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGet = null;
        com.belvelix.wsmh.ui.main.fragment.AnswerViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelFeedbackClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the view model bit plus the full-refresh bit; the listeners and adapter are
            // read only then because no observable reports changes to them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradeClickListener
                        viewModelGradeClickListener = viewModel.gradeClickListener;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.searchClickListener
                        viewModelSearchClickListener = viewModel.searchClickListener;
                        // read viewModel.feedbackClickListener
                        viewModelFeedbackClickListener = viewModel.feedbackClickListener;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gradeName
                        viewModelGradeName = viewModel.gradeName;
                    }
                    // Moves the observer to the current gradeName, or drops it when that is null,
                    // so later changes arrive in onFieldChange as case 0.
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
            // 0x1c is loading (0x4) plus viewModel and the full-refresh flag.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(2, viewModelLoading);


                    // Without a model or field the value stays false, and that is what the loading
                    // view then receives.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            this.bookNameSearch.setOnClickListener(viewModelSearchClickListener);
            this.feedback.setOnClickListener(viewModelFeedbackClickListener);
            // The grade text view is also the click target for gradeClickListener.
            this.mboundView1.setOnClickListener(viewModelGradeClickListener);
            // The adapter object, null when there is no model, goes to the setRecyclerAdapter
            // binding for the list.
            com.belvelix.wsmh.binding.BannerAdapterBinding.setRecyclerAdapter(this.mboundView5, viewModelAdapter);
            // scanSearch shares searchClickListener with bookNameSearch.
            this.scanSearch.setOnClickListener(viewModelSearchClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs when loading, the model or a full refresh is dirty; the boolean goes to the
            // library's isVisible adapter for the progress bar.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.loading, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The grade text is written only under 0x19, independently of the nickName update
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGradeNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, viewModelNickNameGet);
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
