/*
 * Concrete binding for the recommended video item. It maps three views from the inflated hierarchy
 * (a LinearLayout root, an ImageView and a TextView) and writes the entity's cover URL and video
 * name into them. Each setter ORs a bit into a 64-bit dirty mask and requests a rebind;
 * executeBindings takes and clears the mask under a lock and updates only what the set bits
 * require. One click callback with id 1 is attached to the root on a full invalidation and
 * forwards clicks to the current listener with the current entity.
 */
package com.belvelix.wsmh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRecommendVideoItemBindingImpl extends LayoutRecommendVideoItemBinding implements com.belvelix.wsmh.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutRecommendVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the ImageView and 2 the TextView; no includes
        // or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRecommendVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvelix.wsmh.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both masks tested in executeBindings (0x4 and 0x6), so a
                // single bit drives the click attachment and the view updates.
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
        // Variable id 1 maps to clickListener and 3 to entity; the bit order here differs from the
        // search row, since the listener is 0x1 and the entity 0x2.
        if (1 == variableId) {
            setClickListener((com.belvelix.wsmh.binding.OnItemClickListener) variable);
        }
        else if (3 == variableId) {
            setEntity((com.belvelix.wsmh.entity.response.VideoEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable com.belvelix.wsmh.binding.OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No view depends on bit 0x1 alone, because the callback reads the listener when the
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.belvelix.wsmh.entity.response.VideoEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass rereads the cover URL and name.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Taking and clearing the mask under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityVideoCover = null;
        java.lang.String entityVideoName = null;
        com.belvelix.wsmh.entity.response.VideoEntity entity = mEntity;

        // Mask 0x6 covers the entity bit 0x2 and the full-invalidation bit 0x4; after setEntity
        // alone the flags are 0x2, so 0x2 & 0x6 is nonzero and the fields are read, while 0x2 &
        // 0x4 is zero and the listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null entity leaves both strings null, and they are written to the views as
                // null.
                if (entity != null) {
                    // read entity.videoCover
                    entityVideoCover = entity.getVideoCover();
                    // read entity.videoName
                    entityVideoName = entity.getVideoName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover URL goes through the project's BannerAdapterBinding.setImageUrl adapter,
            // and the name goes to the TextView.
            com.belvelix.wsmh.binding.BannerAdapterBinding.setImageUrl(this.mboundView1, entityVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityVideoName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.belvelix.wsmh.binding.OnItemClickListener clickListener = mClickListener;
        // entity
        com.belvelix.wsmh.entity.response.VideoEntity entity = mEntity;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // Clicks are ignored while no listener is set; the entity is passed as is and may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onItemClick(callbackArg_0, entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
