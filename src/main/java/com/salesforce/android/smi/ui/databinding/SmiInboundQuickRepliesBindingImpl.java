/*
 * Routes three variables into the two included bindings of the quick-replies layout. The inbound
 * message goes to both, the view model only to the choices list and the selection flag only to the
 * message text. Each setter stores its value, sets its bit and requests a rebind. executeBindings
 * copies and clears the bits under the lock, applies each value whose mask matches, and then runs
 * both children's passes, text first. invalidateAll sets bit 0x20, which every mask includes.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;

public class SmiInboundQuickRepliesBindingImpl extends SmiInboundQuickRepliesBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots: 0 is the root container, 1 the message include and 2 the choices-list
        // include; both includes sit directly inside slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"smi_inbound_message", "smi_inbound_choices_list"},
            new int[] {1, 2},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_message,
                com.salesforce.android.smi.ui.R.layout.smi_inbound_choices_list});
    }

    public SmiInboundQuickRepliesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private SmiInboundQuickRepliesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 fills the list parameter and slot 1 the text parameter, the reverse of the slot
        // order.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundChoicesListBinding) bindings[2]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundMessageBinding) bindings[1]
            );
        this.smiInboundQuickReplies.setTag(null);
        // Each child is registered as contained, so its rebind requests go through this binding.
        if (this.smiQuickRepliesList != null) {
            setContainedBinding(this.smiQuickRepliesList);
        }
        if (this.smiQuickRepliesText != null) {
            setContainedBinding(this.smiQuickRepliesText);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x20 is in 0x28, 0x30 and 0x24, so one full pass updates
                // every variable of both children.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated as well, so its state is redone along with this binding.
        smiQuickRepliesText.invalidateAll();
        smiQuickRepliesList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smiQuickRepliesText.hasPendingBindings()) {
            return true;
        }
        if (smiQuickRepliesList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.inboundMessage == variableId) {
            setInboundMessage((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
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
            // Bit 0x10 appears only in mask 0x30, so a new view model reaches the list alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setInboundMessage(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            // Bit 0x8 appears in mask 0x28, so a new message reaches both children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public final void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x24, which touches just the text binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smiQuickRepliesText.setLifecycleOwner(lifecycleOwner);
        smiQuickRepliesList.setLifecycleOwner(lifecycleOwner);
    }

    // Marks this binding dirty when an included binding reports a change to all its properties.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the choices list and slot 1 the message text; only BR._all changes set
            // their bits, and other field ids return false.
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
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
            // Copied and cleared under the lock, so a setter that runs during the pass leaves a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;

        // For example, after setIsSelected alone the flags are 0x4: 0x4 & 0x28 = 0 and 0x4 & 0x30
        // = 0, while 0x4 & 0x24 = 0x4, so only the text binding is updated.
        if ((dirtyFlags & 0x28L) != 0) {
            this.smiQuickRepliesList.setInboundMessage(inboundMessage);
            this.smiQuickRepliesText.setInboundMessage(inboundMessage);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.smiQuickRepliesList.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.smiQuickRepliesText.setIsSelected(isSelected);
        }
        // Children's passes run after their variables are set, so they see this pass's values.
        executeBindingsOn(smiQuickRepliesText);
        executeBindingsOn(smiQuickRepliesList);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smiQuickRepliesList
        flag 1 (0x2L): smiQuickRepliesText
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): inboundMessage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
