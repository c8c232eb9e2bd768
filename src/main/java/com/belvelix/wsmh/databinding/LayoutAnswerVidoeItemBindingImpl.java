/*
 * Binds one item view to an entity and a click listener: the entity's audio cover goes to the
 * image view, and its question name goes to the text view. Clicks on the root frame go through a
 * callback that reads the current listener and entity at click time. Neither value is observable,
 * so the setters are the only source of change; each sets a dirty bit, notifies and requests a
 * rebind, and executeBindings applies the bits. The callback is attached only on a full-refresh
 * pass, because it reads both fields itself when a click arrives.
 */
package com.belvelix.wsmh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutAnswerVidoeItemBindingImpl extends LayoutAnswerVidoeItemBinding implements com.belvelix.wsmh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * A single wrapper with source id 1 that routes clicks to _internalCallbackOnClick, so the
     * root's listener never needs replacing when the item's values change.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public LayoutAnswerVidoeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutAnswerVidoeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.belvelix.wsmh.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 is created, because the first pass attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 1 is the click listener and id 3 the entity. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        boolean variableSet = true;
        // 1: clickListener, 3: entity
        if (1 == variableId) {
            setClickListener((com.belvelix.wsmh.binding.OnItemClickListener) variable);
        }
        else if (3 == variableId) {
            setEntity((com.belvelix.wsmh.entity.response.AnswerDetailEntity.AuxiliaryMediaSubEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.belvelix.wsmh.binding.OnItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x1 appears in no mask of executeBindings, so a new listener causes a pass that
            // changes no view; clicks pick it up through the callback instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.belvelix.wsmh.entity.response.AnswerDetailEntity.AuxiliaryMediaSubEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // Bit 0x2 falls within mask 0x6, so the next pass rereads the cover and the question
            // name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with 0 observable slots nothing is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvelix.wsmh.binding.OnItemClickListener clickListener = mClickListener;
        java.lang.String entityQuestionName = null;
        java.lang.String entityAudioCover = null;
        com.belvelix.wsmh.entity.response.AnswerDetailEntity.AuxiliaryMediaSubEntity entity = mEntity;

        // 0x6 covers an entity change (0x2) and a full refresh (0x4). A null entity leaves both
        // values null, and they are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (entity != null) {
                    // read entity.questionName
                    entityQuestionName = entity.getQuestionName();
                    // read entity.audioCover
                    entityAudioCover = entity.getAudioCover();
                }
        }
        // Only a full refresh attaches the callback; for example, flags of 0x2 from setEntity skip
        // this and keep the existing one.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.belvelix.wsmh.binding.BannerAdapterBinding.setImageUrl(this.mboundView1, entityAudioCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityQuestionName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.belvelix.wsmh.binding.OnItemClickListener clickListener = mClickListener;
        // entity
        com.belvelix.wsmh.entity.response.AnswerDetailEntity.AuxiliaryMediaSubEntity entity = mEntity;

        // Both fields are copied to locals first, so the null check and the call use the same
        // listener. sourceId is not consulted, the entity is passed even when null, and a null
        // listener makes the click do nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onItemClick(callbackArg_0, entity);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
