/*
 * Wraps an inflated item layout whose root card and ten id'd views are exposed as typed fields,
 * with no variables or observed fields to bind. The public constructor has mapBindings fill an
 * eleven-slot array using sViewsWithIds, the private one hands those slots to the superclass, and
 * invalidateAll then marks the binding dirty and requests a rebind. hasPendingBindings reports
 * that flag until executeBindings clears it, which is all executeBindings does.
 */
package com.zalnoria.fmtmanagers.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnoria.fmtmanagers.android.R;

public class ItemProfitStoryDetailBindingImpl extends ItemProfitStoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root card,
        // which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineOne, 1);
        sViewsWithIds.put(R.id.guidelineTwo, 2);
        sViewsWithIds.put(R.id.guidelineThree, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.vLeftDivider, 5);
        sViewsWithIds.put(R.id.tvSku, 6);
        sViewsWithIds.put(R.id.etPrice, 7);
        sViewsWithIds.put(R.id.tvPc, 8);
        sViewsWithIds.put(R.id.vRightDivider, 9);
        sViewsWithIds.put(R.id.tvUnit, 10);
    }

    /**
     * All bits are set, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public ItemProfitStoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemProfitStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observed fields, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mainLayoutDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any variable id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
