/*
 * Two-way binds BindInvitationViewModel.inviteCode to an EditText and binds the model's
 * clickListener to a StateButton. In the model-to-view direction, setViewModel sets flag 0x2 and a
 * change of inviteCode sets 0x1, and executeBindings then re-reads the field and writes the text.
 * In the view-to-model direction, a text watcher installed on the first pass calls the inverse
 * listener, which copies the edited text back into inviteCode. The constructor maps four views,
 * the title bar by id, and invalidates everything so that the first pass installs the watcher.
 */
package com.belvelix.wsmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvelix.wsmh.R;
import com.belvelix.wsmh.component.statebutton.StateButton;
import com.belvelix.wsmh.ui.invitation.BindInvitationViewModel;

public class ActivityBindInvitationBindingImpl extends ActivityBindInvitationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // title_bar maps to slot 3, matching the cast in the private constructor.
    sViewsWithIds.put(R.id.title_bar, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final EditText mboundView1;

  @NonNull
  private final StateButton mboundView2;

  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    // Runs on each text change in the EditText. It reads the text as a String and stores it in
    // inviteCode, and it does nothing when the view model or its inviteCode is null.
    @Override
    public void onChange() {
      // Inverse of viewModel.inviteCode.get()
      //         is viewModel.inviteCode.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // viewModel
      BindInvitationViewModel viewModel = mViewModel;
      // viewModel.inviteCode
      androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
      // viewModel.inviteCode != null
      boolean viewModelInviteCodeJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelInviteCode = viewModel.inviteCode;

        viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
        if (viewModelInviteCodeJavaLangObjectNull) {




          // Setting the field notifies this binding (flag 0x1), so the next pass writes the same
          // text back through TextViewBindingAdapter.setText, which leaves the EditText unchanged
          // when the contents already match.
          viewModelInviteCode.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityBindInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the length of the bindings array, slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityBindInvitationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 watched observable: inviteCode at local id 0.
    super(bindingComponent, root, 1
        , (com.hjq.bar.TitleBar) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.belvelix.wsmh.component.statebutton.StateButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2. It is the only bit in the 0x4 mask, so only invalidateAll installs the
        // text watcher; it is also in 0x6 and 0x7, so every value is refreshed as well.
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
    // 6 is the viewModel variable id, the same one passed to notifyPropertyChanged. Other ids
    // return false.
    if (6 == variableId) {
      setViewModel((BindInvitationViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BindInvitationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 matches masks 0x6 and 0x7 but not 0x4, so a new model refreshes the listener and the
        // text without adding a second text watcher.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelInviteCode(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteCode, int fieldId) {
    // fieldId 0 means the whole field changed; returning true makes the base class schedule a
    // rebind.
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
    // Copying and clearing in one locked step means that a change arriving during the pass starts
    // another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener viewModelClickListener = null;
    com.belvelix.wsmh.ui.invitation.BindInvitationViewModel viewModel = mViewModel;
    java.lang.String viewModelInviteCodeGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;

    // inviteCode has no narrower mask of its own, so any dirty flag re-reads it and moves its
    // listener to the current field.
    if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }
            }

            if (viewModel != null) {
                // read viewModel.inviteCode
                viewModelInviteCode = viewModel.inviteCode;
            }
            // Registers local id 0 on the current field, so set calls on it reach
            // onChangeViewModelInviteCode.
            updateRegistration(0, viewModelInviteCode);


            if (viewModelInviteCode != null) {
                // read viewModel.inviteCode.get()
                viewModelInviteCodeGet = viewModelInviteCode.get();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView2.setOnClickListener(viewModelClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null model or field leaves the text null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInviteCodeGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Only the after-change listener is supplied; it drives the view-to-model direction
        // described above.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.inviteCode
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
