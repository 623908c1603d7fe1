/*
 * Drives the placeholder message layout from one variable: isFooterVisible shows or hides the root
 * of the included footer binding. The setter stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears the bits under the lock, applies visibility when mask 0x3
 * matches, then runs the footer's own pass. invalidateAll sets bit 0x2, so the next pass reapplies
 * visibility.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;

public class SmiInboundPlaceholderMessageBindingImpl extends SmiInboundPlaceholderMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root container, 1 the included footer, 2 the profile image, 3 the
        // message frame and 4 the body text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"smi_placeholder_footer"},
            new int[] {1},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_placeholder_footer});
        // Slots 2 to 4 are found by view id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.image_message_profile, 2);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_inbound_message_container, 3);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_inbound_message_body, 4);
    }
    // views
    @NonNull
    public final com.salesforce.android.smi.ui.databinding.SmiPlaceholderFooterBinding mboundView01;

    public SmiInboundPlaceholderMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SmiInboundPlaceholderMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order differs from slot order: image 2, container 0, body 4, frame 3.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.inboundStaticContentTextContainer.setTag(null);
        // The footer binding is kept only in this class; its root view is the target of the
        // visibility binding.
        this.mboundView01 = (com.salesforce.android.smi.ui.databinding.SmiPlaceholderFooterBinding) bindings[1];
        // Registered as a contained binding so the footer's rebind requests go through this
        // binding.
        if (this.mboundView01 != null) {
            setContainedBinding(this.mboundView01);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so a full invalidation reapplies footer visibility.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isFooterVisible == variableId) {
            // Any non-null value that is not a Boolean fails this cast with ClassCastException.
            setIsFooterVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsFooterVisible(@Nullable java.lang.Boolean IsFooterVisible) {
        this.mIsFooterVisible = IsFooterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFooterVisible);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    // No observable fields are tracked by this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setter that runs during the pass leaves a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFooterVisible = mIsFooterVisible;

        // 0x3 covers isFooterVisible (0x1) and invalidate all (0x2); for example, flags 0x1 give
        // 0x1 & 0x3 = 0x1, so visibility is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.mboundView01.getRoot(), isFooterVisible);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFooterVisible
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
