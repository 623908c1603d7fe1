/*
 * Pushes the view model and inbound attachments into the image counter and the included attachment
 * list. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the bits under the lock, updates only the views whose
 * mask matches, and finishes with the included list's own binding pass. invalidateAll sets the bit
 * that every mask tests, so the constructor's call forces one complete pass.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;

public class SmiInboundMultipleAttachmentsBindingImpl extends SmiInboundMultipleAttachmentsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three bound slots: 0 is the root container, 1 the counter text view and 2 the included
        // list; the include inside slot 0 is placed at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"smi_attachment_list"},
            new int[] {2},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_attachment_list});
    }

    public SmiInboundMultipleAttachmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the three-element array by the slot
        // numbers above; no id table is needed here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private SmiInboundMultipleAttachmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.salesforce.android.smi.ui.databinding.SmiAttachmentListBinding) bindings[2]
            );
        this.inboundMessageContainer.setTag(null);
        this.smiImageCounterView.setTag(null);
        if (this.smiMultipleAttachmentList != null) {
            // Makes the list a contained binding so its rebind requests are routed through this
            // binding.
            setContainedBinding(this.smiMultipleAttachmentList);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x8 alone is enough, since 0x8 & 0xc and 0x8 & 0xa are both
                // nonzero, so every branch in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        smiMultipleAttachmentList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smiMultipleAttachmentList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else if (BR.inboundAttachments == variableId) {
            setInboundAttachments((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0xa, so a new view model reaches the list without
            // recomputing the counter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setInboundAttachments(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments InboundAttachments) {
        this.mInboundAttachments = InboundAttachments;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, which refreshes both the counter and the list's
            // attachments.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inboundAttachments);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smiMultipleAttachmentList.setLifecycleOwner(lifecycleOwner);
    }

    // Marks this binding dirty when the included binding reports a change to all its properties.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included list; only a change to all its properties sets bit 0x1,
                // and other field ids are ignored and return false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments inboundAttachments = mInboundAttachments;
        java.util.List inboundAttachmentsFileAssets = null;

        // With null attachments the file asset list stays null and is passed as null to
        // setCounter.
        if ((dirtyFlags & 0xcL) != 0) {
            if (inboundAttachments != null) {
                inboundAttachmentsFileAssets = inboundAttachments.getFileAssets();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.salesforce.android.smi.ui.internal.conversation.attachments.AttachmentsBindingAdapter.setCounter(this.smiImageCounterView, inboundAttachmentsFileAssets);
            this.smiMultipleAttachmentList.setInboundMultipleAttachments(inboundAttachments);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.smiMultipleAttachmentList.setViewModel(viewModel);
        }
        // Runs after the list's variables are set, so its pass sees this pass's values.
        executeBindingsOn(smiMultipleAttachmentList);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smiMultipleAttachmentList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): inboundAttachments
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
