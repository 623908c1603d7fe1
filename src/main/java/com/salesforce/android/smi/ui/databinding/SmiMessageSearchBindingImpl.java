/*
 * Binds one message-search result row: sender name, footer date, body text, accessibility
 * description and the included avatar, all from one entry. Clicks on the row container go to the
 * view model's selectedMessage. Setters only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears them, derives two local-only bits from whether the sender is
 * local, and updates just the views whose masks match. The included avatar binding is given the
 * same entry and is run at the end of every pass.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.network.data.domain.participant.Participant;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public class SmiMessageSearchBindingImpl extends SmiMessageSearchBinding implements OnClickListener.Listener {

    /**
     * Slot 0, the root container, holds the avatar include in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The only click callback, with source id 1. It calls back into _internalCallbackOnClick and
     * is attached to the container once, on a full rebind.
     */
    public final OnClickListener mCallback1;

    // bit 0: imageMessageSearchProfile, bit 1: textOverride, bit 2: messageSearch, bit 3: viewModel,
    // bit 4: full rebind, bit 5: sender is not local, bit 6: sender is local
    public long mDirtyFlags = -1L;

    static {
        // 7 slots: 0 to 3 tagged views, 4 the include, 5 and 6 found by id; it must equal the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"smi_message_search_avatar"},
                new int[] {4},
                new int[] {R.layout.smi_message_search_avatar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_search_footer, 5);
        sViewsWithIds.put(R.id.conversation_entry_footer_divider, 6);
    }

    public SmiMessageSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SmiMessageSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (SmiMessageSearchAvatarBinding) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.conversationEntryDate.setTag(null);
        this.conversationEntryName.setTag(null);
        // Makes this binding the avatar's parent, so rebinds the avatar requests run through this
        // binding.
        if (this.imageMessageSearchProfile != null) {
            setContainedBinding(this.imageMessageSearchProfile);
        }
        this.messageSearchStaticContentTextContainer.setTag(null);
        this.textMessageSearchBody.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must exist before the first executeBindings, which attaches it under bit 4.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning bit 4 drops other bits; every mask in executeBindings contains bit 4,
                // so all steps still run.
                mDirtyFlags = 0x10L;
        }
        // The avatar is invalidated too, so its own pass redoes every view.
        imageMessageSearchProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageMessageSearchProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.textOverride == variableId) {
            setTextOverride((String) variable);
        }
        else if (BR.messageSearch == variableId) {
            setMessageSearch((UIConversationEntry.MessageSearch) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MessageSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTextOverride(@Nullable String TextOverride) {
        this.mTextOverride = TextOverride;
        synchronized(this) {
            // Bit 1 is only in mask 0x16, so just the body text is redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textOverride);
        requestRebind();
    }
    @Override
    public final void setMessageSearch(@Nullable UIConversationEntry.MessageSearch MessageSearch) {
        this.mMessageSearch = MessageSearch;
        synchronized(this) {
            // Bit 2 is in both 0x14 and 0x16, so name, date, avatar, description and body are all
            // redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageSearch);
        requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable MessageSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in none of the masks in executeBindings, so a new model changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The avatar binding gets the same owner.
        imageMessageSearchProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the included avatar binding.
        if (localFieldId != 0) {
            return false;
        }
        SmiMessageSearchAvatarBinding binding = (SmiMessageSearchAvatarBinding) object;
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 is in none of executeBindings' masks, so an avatar change only leads
                    // to the executeBindingsOn call at the end.
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets a setter running during this pass schedule
            // another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textOverride = mTextOverride;
        UIConversationEntry.MessageSearch messageSearch = mMessageSearch;
        String conversationEntryNameText = null;
        boolean messageSearchSenderIsLocal = false;
        long messageSearchTimestamp = 0;
        Participant messageSearchSender = null;

        // Because 0x14 lies within 0x16, this holds exactly when bit 2 or bit 4 is set.
        if ((dirtyFlags & 0x16L) != 0 && (dirtyFlags & 0x14L) != 0) {
            if (messageSearch != null) {
                messageSearchSender = messageSearch.getSender();
                messageSearchTimestamp = messageSearch.getTimestamp();
            }
            if (messageSearchSender != null) {
                messageSearchSenderIsLocal = messageSearchSender.isLocal();
            }
            // the display name is only needed when the sender is not the local user
            if (messageSearchSenderIsLocal) {
                // Bits 5 and 6 are set here only in the local copy; they pick which name source is
                // used below.
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // With flags 0x2 from setTextOverride alone, the block above is skipped and bit 5 stays
        // clear, so this is null. It is also null for a local sender, which sets bit 6 instead.
        String messageSearchDisplayName = (dirtyFlags & 0x20L) != 0 && messageSearch != null ? messageSearch.getSenderDisplayName() : null;

        if ((dirtyFlags & 0x14L) != 0) {
            // Example: a local sender shows the smi_users_name string. Any other sender shows the
            // display name, which is null when the entry is null.
            conversationEntryNameText = messageSearchSenderIsLocal
                    ? this.conversationEntryName.getResources().getString(R.string.smi_users_name)
                    : messageSearchDisplayName;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ConversationBindingAdapters.setFormattedFooterTimestamp(this.conversationEntryDate, messageSearchTimestamp);
            TextViewBindingAdapter.setText(this.conversationEntryName, conversationEntryNameText);
            // Hands the entry to the child, which marks its own bits and applies them in the
            // executeBindingsOn call below.
            this.imageMessageSearchProfile.setMessageSearch(messageSearch);
            ConversationBindingAdapters.setContentDescriptionForAccessibility(this.messageSearchStaticContentTextContainer, messageSearch);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind; the listener object stays the same afterwards.
            this.messageSearchStaticContentTextContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Runs for bits 1, 2 or 4, so a new override alone updates the body without touching
            // name, date or avatar.
            ConversationBindingAdapters.textContent(this.textMessageSearchBody, messageSearch, textOverride);
        }
        executeBindingsOn(imageMessageSearchProfile);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the current fields when the click happens. sourceId is not checked, since
        // mCallback1 is the only callback.
        UIConversationEntry.MessageSearch messageSearch = mMessageSearch;
        boolean viewModelJavaLangObjectNull = false;
        MessageSearchViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing. With one, the entry is passed even when it is
        // null.
        if (viewModelJavaLangObjectNull) {
            viewModel.selectedMessage(messageSearch);
        }
    }
}
