/*
 * Concrete binding for layout_select_img that loads the url value into the image view and leaves
 * the delete TextView alone. setUrl sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings takes and clears the bits under the object lock, and when
 * either bit was set it passes the image view and the current url to
 * BannerAdapterBinding.setImageUrl. mDirtyFlags is the state that the setters share with that
 * pass.
 */
package com.belvelix.wsmh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.R;

/**
 * The photo tile: setUrl is called by SelectImageAdapter on this class directly.
 */
public class LayoutSelectImgBindingImpl extends LayoutSelectImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // del_img is the only view located by its plain id, and mapBindings puts it in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.del_img, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutSelectImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root FrameLayout, 1 the ImageView and 2 the del_img TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSelectImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the abstract constructor, TextView first and then
        // ImageView, or the casts land on the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Only views that were found by tag have their tags cleared; delImg was found by id, so
        // nothing is reset on it.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Queues the first pass, in which bit 0x2 makes executeBindings call setImageUrl before
        // any url has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough to force the full update.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is accepted, and any other id returns false.
        if (5 == variableId) {
            setUrl((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUrl(@Nullable java.lang.Object Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about id 5 before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setUrl that races with this
            // pass still leaves a bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mUrl is read after the lock is released; a url set in between is applied now and again
        // on the next pass.
        java.lang.Object url = mUrl;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: 0x1 after setUrl or 0x2 after invalidateAll each give a non-zero result
            // when masked with 0x3, while 0 skips the call.
            com.belvelix.wsmh.binding.BannerAdapterBinding.setImageUrl(this.imageView, url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
