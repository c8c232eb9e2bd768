/*
 * Keeps the profile screen's views in step with a MeViewModel. Five observable fields fill text
 * and visibility, and one click listener is attached to eight clickable views. setViewModel,
 * invalidateAll and onFieldChange each record a change as a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose bits
 * are set. Each pass also re-registers the observables it read, so onFieldChange keeps hearing
 * from the current view model's fields; reads and writes of mDirtyFlags after construction happen
 * under the instance lock.
 */
package com.belvelix.wsmh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvelix.wsmh.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title bar's view id to slot 13 of the bindings array, so mapBindings finds that one
     * view by id rather than by position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starting at -1L sets every bit, but the constructor's invalidateAll then replaces the value
     * with the full-refresh bit 0x40 alone.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 13);
    }

    /**
     * The layout yields 14 view slots, numbered 0 to 13; mapBindings fills them from the root, and
     * the private constructor takes the array apart by index.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observable slots this binding watches, matching registration slots 0
        // to 4 in executeBindings and onFieldChange; slot 13 is the title bar located through
        // sViewsWithIds.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (com.hjq.bar.TitleBar) bindings[13]
        );
        this.about.setTag(null);
        this.bindInvite.setTag(null);
        this.checkUpdate.setTag(null);
        this.grade.setTag(null);
        this.invite.setTag(null);
        this.logOff.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.qq.setTag(null);
        setRootTag(root);
        // invalidateAll comes last because the pass it schedules writes to every view field
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits, which costs nothing: every mask
            // tested in executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70, 0x60) includes 0x40,
            // so the next pass rebinds every view.
            mDirtyFlags = 0x40L;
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
        // Only id 6 is accepted. The value is cast to MeViewModel, so an object of another type
        // throws ClassCastException, while null is passed on and clears the view model. Any other
        // id returns false and changes nothing.
        boolean variableSet = true;
        // 6: viewModel
        if (6 == variableId) {
            setViewModel((com.belvelix.wsmh.ui.main.fragment.MeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belvelix.wsmh.ui.main.fragment.MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every per-field mask, so replacing the view model, or setting it to
            // null, rereads all five observables and the click listener on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 grade name,
        // 1 expiration time, 2 invitation code, 3 isBind, 4 nick name. A true result reports that
        // a dirty bit was set; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExpirationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInvitationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBind((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradeName(androidx.databinding.ObservableField<java.lang.String> ViewModelGradeName, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when its value is set; other
        // ids leave the flags alone. The four handlers below follow the same rule with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpirationTime(androidx.databinding.ObservableField<java.lang.String> ViewModelExpirationTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBind(androidx.databinding.ObservableBoolean ViewModelIsBind, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGradeNameGet = null;
        java.lang.String viewModelExpirationTimeGet = null;
        java.lang.String viewModelExpirationTimeGetViewIntToStringViewViewGoneNullableIntString = null;
        boolean viewModelExpirationTimeGetJavaLangObjectNull = false;
        java.lang.String viewModelInvitationCodeGet = null;
        boolean viewModelIsBindGet = false;
        boolean notViewModelIsBindGet = false;
        java.lang.String viewModelNickNameGet = null;
        android.view.View.OnClickListener viewModelOnClick = null;
        com.belvelix.wsmh.ui.main.fragment.MeViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits; when none is set, nothing is read here.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Each block runs when its own field changed, the view model was replaced (0x20)
                // or a full refresh was asked for (0x40). For example, a new nick name sets 0x10:
                // 0x10 & 0x70 is nonzero, but 0x10 & 0x61 is zero, so only the nick name is reread
                // and only its text view is set.
                if ((dirtyFlags & 0x61L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelGradeName = null;
                        if (viewModel != null) {
                            // read viewModel.gradeName
                            viewModelGradeName = viewModel.gradeName;
                        }
                        // Registering slot 0 with the current observable moves the change listener
                        // onto it; with a null view model, null is passed and the old registration
                        // is dropped.
                        updateRegistration(0, viewModelGradeName);

                        if (viewModelGradeName != null) {
                            viewModelGradeNameGet = viewModelGradeName.get();
                        }
                }

                // Both the visibility flag and the label text come from this one value. A null
                // view model or field gives a null value, so the concatenation yields the label
                // followed by the word null, but that view is then hidden by the false flag.
                if ((dirtyFlags & 0x62L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelExpirationTime = null;
                        if (viewModel != null) {
                            // read viewModel.expirationTime
                            viewModelExpirationTime = viewModel.expirationTime;
                        }
                        updateRegistration(1, viewModelExpirationTime);

                        if (viewModelExpirationTime != null) {
                            viewModelExpirationTimeGet = viewModelExpirationTime.get();
                        }

                        // the expiration line is shown only when a value is present
                        viewModelExpirationTimeGetJavaLangObjectNull = viewModelExpirationTimeGet != null;
                        // read "会员有效期：" + viewModel.expirationTime.get()
                        viewModelExpirationTimeGetViewIntToStringViewViewGoneNullableIntString = ("会员有效期：" + viewModelExpirationTimeGet);
                }

                if ((dirtyFlags & 0x64L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelInvitationCode = null;
                        if (viewModel != null) {
                            // read viewModel.invitationCode
                            viewModelInvitationCode = viewModel.invitationCode;
                        }
                        updateRegistration(2, viewModelInvitationCode);

                        if (viewModelInvitationCode != null) {
                            viewModelInvitationCodeGet = viewModelInvitationCode.get();
                        }
                }

                // A null view model or field leaves isBind read as false, so its negation is true.
                if ((dirtyFlags & 0x68L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsBind = null;
                        if (viewModel != null) {
                            // read viewModel.isBind
                            viewModelIsBind = viewModel.isBind;
                        }
                        updateRegistration(3, viewModelIsBind);

                        if (viewModelIsBind != null) {
                            viewModelIsBindGet = viewModelIsBind.get();
                        }

                        // read !viewModel.isBind.get()
                        notViewModelIsBindGet = !viewModelIsBindGet;
                }

                if ((dirtyFlags & 0x70L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
                        if (viewModel != null) {
                            // read viewModel.nickName
                            viewModelNickName = viewModel.nickName;
                        }
                        updateRegistration(4, viewModelNickName);

                        if (viewModelNickName != null) {
                            viewModelNickNameGet = viewModelNickName.get();
                        }
                }

                // onClick is a plain field, not an observable, so it is read only when the view
                // model is replaced or everything is refreshed; assigning a different listener to
                // the same view model later is not picked up.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.onClick;
                }
        }
        // One listener object serves all eight clickable views; a null view model sets a null
        // listener on each of them.
        if ((dirtyFlags & 0x60L) != 0) {

            this.about.setOnClickListener(viewModelOnClick);
            this.bindInvite.setOnClickListener(viewModelOnClick);
            this.checkUpdate.setOnClickListener(viewModelOnClick);
            this.grade.setOnClickListener(viewModelOnClick);
            this.invite.setOnClickListener(viewModelOnClick);
            this.logOff.setOnClickListener(viewModelOnClick);
            this.logout.setOnClickListener(viewModelOnClick);
            this.qq.setOnClickListener(viewModelOnClick);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The invite-binding row's visibility receives true exactly when isBind is false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.bindInvite, notViewModelIsBindGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNickNameGet);
        }
        // Visibility and text are both set from values built in the 0x62 block above.
        if ((dirtyFlags & 0x62L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelExpirationTimeGetJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelExpirationTimeGetViewIntToStringViewViewGoneNullableIntString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGradeNameGet);
        }
        // The invitation code is shown as it is, with no label, unlike the expiration text.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInvitationCodeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.gradeName
        flag 1 (0x2L): viewModel.expirationTime
        flag 2 (0x4L): viewModel.invitationCode
        flag 3 (0x8L): viewModel.isBind
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
