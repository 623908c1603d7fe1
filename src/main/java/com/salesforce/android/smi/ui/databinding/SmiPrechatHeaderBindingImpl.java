/*
 * Binds headerText into the title TextView. setHeaderText stores the string, sets dirty bit 0x1
 * and schedules a pass; invalidateAll sets bit 0x2. executeBindings clears the bits under the lock
 * and, if either bit was set, passes the string to TextViewBindingAdapter.setText. The constructor
 * calls invalidateAll, so the title is written at least once, even while headerText is still null.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;

@SuppressWarnings("unchecked")
public class SmiPrechatHeaderBindingImpl extends SmiPrechatHeaderBinding {

    public SmiPrechatHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views, the root and the title, are both found by tag, so no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SmiPrechatHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.preChatTitleText.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a pending pass is reported even before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerText == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else {
            // Unknown variable ids return false, so the caller knows this layout does not use
            // them.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setHeaderText(@Nullable java.lang.String headerText) {
        this.headerText = headerText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerText);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a header set during this pass from
            // being lost; it gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = this.headerText;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The 0x3 mask covers both bits; for example setHeaderText leaves 0x1, 0x1 & 0x3 is
            // nonzero, so the new text, or null, is applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preChatTitleText, headerText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerText
        flag 1 (0x2L): null
    flag mapping end*/
}
