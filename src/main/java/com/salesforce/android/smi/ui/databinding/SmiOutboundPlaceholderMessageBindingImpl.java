/*
 * Toggles the visibility of an included placeholder footer from one Boolean variable; the message
 * container and text are only located by id. setIsFooterVisible stores the value, sets its dirty
 * bit and requests a rebind. executeBindings applies the value to the footer root and then flushes
 * the footer binding. The footer is invalidated and given the lifecycle owner whenever this
 * binding is.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;

public class SmiOutboundPlaceholderMessageBindingImpl extends SmiOutboundPlaceholderMessageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the footer include at 1, and the two views found by id at 2
        // and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"smi_placeholder_footer"},
            new int[] {1},
            new int[] {R.layout.smi_placeholder_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_outbound_message_container, 2);
        sViewsWithIds.put(R.id.text_outbound_message_body, 3);
    }
    public final SmiPlaceholderFooterBinding footerBinding;

    public SmiOutboundPlaceholderMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmiOutboundPlaceholderMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: the text is slot 3 and its container slot
        // 2.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[2]
            );
        this.footerBinding = (SmiPlaceholderFooterBinding) bindings[1];
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        // Only the root container's tag is cleared; the other two views were found by id, not by
        // binding tag.
        this.outboundStaticContentTextContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, which the only group in executeBindings also tests.
                mDirtyFlags = 0x2L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // isFooterVisible is the only variable accepted; any other id returns false.
        if (BR.isFooterVisible == variableId) {
            setIsFooterVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsFooterVisible(@Nullable Boolean isFooterVisible) {
        this.isFooterVisible = isFooterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFooterVisible);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isFooterVisible = this.isFooterVisible;

        // 0x3 is 0x1 (flag changed) or 0x2 (full refresh). The first pass after construction
        // therefore applies the visibility even if the flag was never set, passing null to
        // visibleOrGone.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapters.visibleOrGone(this.footerBinding.getRoot(), isFooterVisible);
        }
        // Runs the footer's own pending bindings in this same pass.
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFooterVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
