/*
 * Binds one VideoEntity to a row holding a cover image and a name text view: the cover URL goes
 * through BannerAdapterBinding.setImageUrl and the name through TextViewBindingAdapter.setText.
 * setEntity sets dirty bit 0x1 and invalidateAll sets 0x2, and both only request a rebind.
 * executeBindings later clears the bits under the object lock and writes both views when either
 * bit is set. The entity's own fields are not observed, so a changed entity needs another
 * setEntity call before it shows.
 */
package com.belvelix.wsmh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a video's cover and name in the video tab list. Id 3 (entity) is the only variable.
 */
public class ActivityMainVideoItemBindingImpl extends ActivityMainVideoItemBinding  {

    /**
     * No included layouts and no child ids, so mapBindings returns the three views only by slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMainVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3: slot 0 is the root layout, 1 the image and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields no listener is registered, and onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without an entity both views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value rather than adding to it, and the 0x3
                // masks still match.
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
        // An object of another type under id 3 fails the cast with ClassCastException; null is
        // accepted and clears both views on the next bind.
        if (3 == variableId) {
            setEntity((com.belvelix.wsmh.entity.response.VideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.belvelix.wsmh.entity.response.VideoEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked block lets a setEntity made during binding
        // schedule its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityVideoCover = null;
        java.lang.String entityVideoName = null;
        com.belvelix.wsmh.entity.response.VideoEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.videoCover
                    entityVideoCover = entity.getVideoCover();
                    // read entity.videoName
                    entityVideoName = entity.getVideoName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.belvelix.wsmh.binding.BannerAdapterBinding.setImageUrl(this.mboundView1, entityVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityVideoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
