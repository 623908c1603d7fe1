/*
 * Fills the avatar views from one UIConversationEntry.MessageSearch. The sender's role chooses
 * between the bot image and the initials badge, and the sender's isLocal flag is passed to the
 * image adapter. The setter marks bit 0 and requests a rebind; executeBindings later takes and
 * clears the bits and updates all four views together. onFieldChange watches nothing, so only the
 * setter or invalidateAll lead to a rebind.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.salesforce.android.smi.network.data.domain.participant.Participant;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public class SmiMessageSearchAvatarBindingImpl extends SmiMessageSearchAvatarBinding  {

    public SmiMessageSearchAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no include or id map, all four views are found by binding tag and fill slots 0 to
        // 3. Slot 0 is the root, iconContainer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private SmiMessageSearchAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.botAvatar.setTag(null);
        this.iconContainer.setTag(null);
        this.initialsAvatar.setTag(null);
        this.initialsText.setTag(null);
        // Stores this binding on the root so later lookups reuse it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 drops any other pending bit. That is enough because every step
                // in executeBindings runs under mask 0x3.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.messageSearch == variableId) {
            // The cast throws ClassCastException for another type. Other ids change nothing and
            // return false.
            setMessageSearch((UIConversationEntry.MessageSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMessageSearch(@Nullable UIConversationEntry.MessageSearch MessageSearch) {
        this.mMessageSearch = MessageSearch;
        synchronized(this) {
            // Bit 0 is inside mask 0x3, so a new entry redoes all four views; there is no partial
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageSearch);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets a setter call made during this pass schedule
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Held as the parent type UIConversationEntry, through which getSender and
        // getSenderInitials are called.
        UIConversationEntry messageSearch = mMessageSearch;
        String messageSearchSenderInitials = null;
        String role = null;
        Participant messageSearchSender = null;
        boolean messageSearchSenderIsLocal = false;
        boolean roleEqualsAgent = false;
        boolean roleNotEqualsAgent = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (messageSearch != null) {
                    messageSearchSender = messageSearch.getSender();
                    messageSearchSenderInitials = messageSearch.getSenderInitials();
                }

                // A null entry or sender leaves role null and isLocal false. A null role counts as
                // not an agent, so botAvatar gets true and initialsAvatar false.
                if (messageSearchSender != null) {
                    role = messageSearchSender.getRole();
                    messageSearchSenderIsLocal = messageSearchSender.isLocal();
                }

                if (role != null) {
                    // The match is exact and case-sensitive. "Agent" gives true, while "agent" or
                    // any other role gives false.
                    roleEqualsAgent = role.equals("Agent");
                }

                roleNotEqualsAgent = !(roleEqualsAgent);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an "Agent" sender gives botAvatar false and initialsAvatar true. In every
            // case exactly one of the two gets true, and the initials text is set either way.
            ConversationBindingAdapters.setMessageSearchAvatar(this.botAvatar, messageSearchSenderIsLocal);
            CommonBindingAdapters.visibleOrInvisible(this.botAvatar, roleNotEqualsAgent);
            CommonBindingAdapters.visibleOrInvisible(this.initialsAvatar, roleEqualsAgent);
            TextViewBindingAdapter.setText(this.initialsText, messageSearchSenderInitials);
        }
    }
    // bit 0: messageSearch, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
