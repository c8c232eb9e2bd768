/*
 * Binds one BookEntity to a row of four child views: the cover URL goes to an image view through
 * BannerAdapterBinding.setImageUrl, the book and grade names go to two text views, and a fourth
 * text view receives a visibility flag. setEntity and invalidateAll only record dirty bits and ask
 * for a rebind. executeBindings later takes those bits under the object lock and writes every
 * value when either bit is set. Nothing inside the entity is observed, so edits to an entity that
 * is already set show up only after setEntity or invalidateAll runs again.
 */
package com.belvelix.wsmh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a book's cover, name, grade and, when ifCollection is 1, the collected mark. Id 3
 * (entity) is the only variable.
 */
public class ActivityMainBookItemBindingImpl extends ActivityMainBookItemBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no child with an id, so
     * every view is reached only by its slot in the bindings array.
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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityMainBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array; slots 0 to 4 are the root layout, the image and the
        // three text views, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes the views even if setEntity is never
        // called; with no entity they get null text and a false visibility flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones starting value and any
                // pending bits with 0x2, which the 0x3 masks in executeBindings still match.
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
        if (3 == variableId) {
            setEntity((com.belvelix.wsmh.entity.response.BookEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.belvelix.wsmh.entity.response.BookEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about property 3 before the rebind is scheduled.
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
        // Reading and clearing the flags in one locked step means a setEntity that lands during
        // the bind sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityBookCover = null;
        java.lang.String entityBookName = null;
        java.lang.String entityGradeName = null;
        int entityIfCollection = 0;
        // Stays false unless ifCollection is exactly 1; a value of 0 or 2, or a null entity (which
        // keeps the default 0), all give false.
        boolean entityIfCollectionInt1 = false;
        com.belvelix.wsmh.entity.response.BookEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.bookCover
                    entityBookCover = entity.getBookCover();
                    // read entity.bookName
                    entityBookName = entity.getBookName();
                    // read entity.gradeName
                    entityGradeName = entity.getGradeName();
                    // read entity.ifCollection
                    entityIfCollection = entity.getIfCollection();
                }


                // read entity.ifCollection == 1
                entityIfCollectionInt1 = (entityIfCollection) == (1);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover and both names are written together, so a null entity pushes null to all
            // three views.
            com.belvelix.wsmh.binding.BannerAdapterBinding.setImageUrl(this.mboundView1, entityBookCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityGradeName);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, entityIfCollectionInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
