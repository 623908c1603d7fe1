/*
 * Binds an inbound message's sender to the avatar views. A bot image is shown for any sender whose
 * role is not exactly "Agent", an initials badge for agents, and the outer container follows a
 * separate isVisible flag. Each setter records bit 0 or 1 and requests a rebind. executeBindings()
 * swaps the bits to zero under the lock and updates only the views whose inputs changed, with bit
 * 2 forcing all of them.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;

public class SmiInboundAvatarBindingImpl extends SmiInboundAvatarBinding {

    /**
     * All bits start set until the constructor's invalidateAll() narrows them to 0x4.
     */
    public long mDirtyFlags = -1L;
    public SmiInboundAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots and no included layouts: 0 the icon container, which is the root, 1 the
        // bot image, 2 the initials layout, 3 the initials text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private SmiInboundAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.botAvatar.setTag(null);
        this.iconContainer.setTag(null);
        this.initialsAvatar.setTag(null);
        this.initialsText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks in executeBindings() (0x5 and 0x6), so every view is bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two ids this layout declares, after calling the matching
        // setter.
        boolean variableSet = true;
        if (BR.inboundMessage == variableId) {
            setInboundMessage((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage) variable);
        }
        else if (BR.isVisible == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInboundMessage(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        requestRebind();
    }
    @Override
    public final void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisible);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base was told this layout observes no fields, so no field change is
        // ever recorded here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
        java.lang.String role = null;
        boolean isAgent = false;
        boolean isNotAgent = false;
        java.lang.String senderInitials = null;
        com.salesforce.android.smi.network.data.domain.participant.Participant sender = null;
        java.lang.Boolean isVisible = mIsVisible;

        // 0x5 is inboundMessage or invalidateAll. A null message, a null sender or a null role all
        // leave isAgent false, so the bot flag is true and the initials text is set to null. The
        // comparison is exact and case-sensitive, so a role of "agent" counts as not an agent.
        if ((dirtyFlags & 0x5L) != 0) {

                if (inboundMessage != null) {
                    // read inboundMessage.sender
                    sender = inboundMessage.getSender();
                    // read inboundMessage.senderInitials
                    senderInitials = inboundMessage.getSenderInitials();
                }


                if (sender != null) {
                    // read inboundMessage.sender.role
                    role = sender.getRole();
                }


                // read "Agent".equals(inboundMessage.sender.role)
                if (role != null) {
                    isAgent = role.equals("Agent");
                }
                isNotAgent = !isAgent;
        }
        // isNotAgent is always the negation of isAgent, so exactly one of the two avatar flags is
        // true in every pass that reaches this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // bot avatar for non-agent senders, initials for agents

            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrInvisible(this.botAvatar, isNotAgent);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrInvisible(this.initialsAvatar, isAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initialsText, senderInitials);
        }
        // 0x6 is isVisible or invalidateAll; a null isVisible reaches the adapter unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrInvisible(this.iconContainer, isVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): inboundMessage
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
