/*
 * Binds an inbound message entry that carries an attachment to a layout made of four included
 * child bindings: a message text block, an avatar, a second message text block used for the
 * attachment, and a footer. Two variables drive it: the typing-indicator flag and the inbound
 * attachment entry. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits, pushes only the affected values into the
 * children, and then runs the children's own pending bindings. Changes reported by the children
 * set their own bits through onFieldChange.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

import java.util.List;

/**
 * State lives in mIsTypingIndicator and mInboundAttachment, both inherited from the parent class,
 * and in mDirtyFlags. Every method here touches mDirtyFlags only inside synchronized(this), so
 * setters on one thread and binding on another see consistent bits.
 */
public class SmiInboundUnknownAttachmentBindingImpl extends SmiInboundUnknownAttachmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five views are mapped in total. The root at index 0 holds four includes at binding
        // indices 1 to 4, so the two message-text includes share one layout but get separate
        // slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"smi_inbound_message_text", "smi_inbound_avatar", "smi_inbound_message_text", "smi_inbound_footer"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.smi_inbound_message_text, R.layout.smi_inbound_avatar, R.layout.smi_inbound_message_text,
                R.layout.smi_inbound_footer});
    }

    public SmiInboundUnknownAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a five-entry array indexed as
        // sIncludes declares, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private SmiInboundUnknownAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes textInboundMessageContainer, slot 2 the avatar, slot 3
        // inboundUnknownAttachmentContainer (the second message-text include) and slot 4 the
        // footer. Swapping these casts would bind the wrong child.
        super(bindingComponent, root
            , (SmiInboundAvatarBinding) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (SmiInboundMessageTextBinding) bindings[3]
            , (SmiInboundFooterBinding) bindings[4]
            , (SmiInboundMessageTextBinding) bindings[1]
            );
        // Registering each include as a contained binding routes the child's rebind requests
        // through this binding. The null checks skip any include the layout does not provide.
        if (this.imageMessageProfile != null) {
            setContainedBinding(this.imageMessageProfile);
        }
        // Clears the tag that mapBindings used to locate this view.
        this.inboundImageAttachmentLayoutContainer.setTag(null);
        if (this.inboundUnknownAttachmentContainer != null) {
            setContainedBinding(this.inboundUnknownAttachmentContainer);
        }
        if (this.smiInboundFooter != null) {
            setContainedBinding(this.smiInboundFooter);
        }
        if (this.textInboundMessageContainer != null) {
            setContainedBinding(this.textInboundMessageContainer);
        }
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings pushes every value. This also
        // replaces the all-ones start value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. It falls inside the 0x70, 0x60 and 0x50 masks
                // tested in executeBindings, so every value is recomputed and forwarded on the
                // next pass.
                mDirtyFlags = 0x40L;
        }
        // Each child keeps its own dirty state, so each must be invalidated separately.
        textInboundMessageContainer.invalidateAll();
        imageMessageProfile.invalidateAll();
        inboundUnknownAttachmentContainer.invalidateAll();
        smiInboundFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding's own flags are non-zero or any of the four children
        // has unapplied changes. The own flags are checked first, under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textInboundMessageContainer.hasPendingBindings()) {
            return true;
        }
        if (imageMessageProfile.hasPendingBindings()) {
            return true;
        }
        if (inboundUnknownAttachmentContainer.hasPendingBindings()) {
            return true;
        }
        if (smiInboundFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored. A value of the wrong type fails the cast instead.
        boolean variableSet = true;
        if (BR.isTypingIndicator == variableId) {
            setIsTypingIndicator((Boolean) variable);
        }
        else if (BR.inboundAttachment == variableId) {
            setInboundAttachment((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsTypingIndicator(@Nullable Boolean IsTypingIndicator) {
        this.mIsTypingIndicator = IsTypingIndicator;
        synchronized(this) {
            // 0x10 marks the typing flag. executeBindings reads it through the 0x70 mask for
            // avatar visibility and through the 0x50 mask to forward it to both text children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTypingIndicator);
        super.requestRebind();
    }
    @Override
    public final void setInboundAttachment(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments InboundAttachment) {
        this.mInboundAttachment = InboundAttachment;
        synchronized(this) {
            // 0x20 marks the attachment entry. It falls in 0x70 and 0x60 but not in 0x50, so a new
            // entry alone refreshes the text, avatar and footer without re-forwarding the typing
            // flag.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.inboundAttachment);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each of the four included bindings so they follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        textInboundMessageContainer.setLifecycleOwner(lifecycleOwner);
        imageMessageProfile.setLifecycleOwner(lifecycleOwner);
        inboundUnknownAttachmentContainer.setLifecycleOwner(lifecycleOwner);
        smiInboundFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the observed child: 0 is the avatar, 1 the footer, 2 the text
        // block and 3 the attachment text block. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeImageMessageProfile((com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) object, fieldId);
            case 1 :
                return onChangeSmiInboundFooter((com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) object, fieldId);
            case 2 :
                return onChangeTextInboundMessageContainer((com.salesforce.android.smi.ui.databinding.SmiInboundMessageTextBinding) object, fieldId);
            case 3 :
                return onChangeInboundUnknownAttachmentContainer((com.salesforce.android.smi.ui.databinding.SmiInboundMessageTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is recorded. The child bits 0x1 to 0x8 fall outside
     * every mask executeBindings tests, so they only make hasPendingBindings true and cause
     * another pass that re-runs the children.
     */
    private boolean onChangeImageMessageProfile(com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding ImageMessageProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmiInboundFooter(com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding SmiInboundFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextInboundMessageContainer(com.salesforce.android.smi.ui.databinding.SmiInboundMessageTextBinding TextInboundMessageContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInboundUnknownAttachmentContainer(com.salesforce.android.smi.ui.databinding.SmiInboundMessageTextBinding InboundUnknownAttachmentContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter called while binding
        // runs sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTypingIndicator = mIsTypingIndicator;
        boolean isTypingIndicatorUnboxed = false;
        boolean visibleOrGoneOldInboundMessageAttachementsgetUnsupportedMessagePartIsEmptyInboundMessageTextInboundMessageContainer = false;
        UIConversationEntry.InboundAttachments inboundAttachment = mInboundAttachment;
        String textOverride = null;
        if ((dirtyFlags & 0x70L) != 0) {
            // safeUnbox turns a null typing flag into false.
            isTypingIndicatorUnboxed = ViewDataBinding.safeUnbox(isTypingIndicator);
            // marks which branch of the avatar visibility is needed
            if (isTypingIndicatorUnboxed) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            String text = null;
            List<?> attachments = null;
            // A null entry leaves text and attachments null, which hides the text block and leaves
            // textOverride null.
            if (inboundAttachment != null) {
                text = inboundAttachment.getText();
                attachments = inboundAttachment.getFileAssets();
            }
            visibleOrGoneOldInboundMessageAttachementsgetUnsupportedMessagePartIsEmptyInboundMessageTextInboundMessageContainer = text != null;
            FileAsset firstAsset = null;
            if (attachments != null) {
                // Only the first file asset is used. getFromList yields null for an empty list, so
                // textOverride then stays null.
                firstAsset = (FileAsset) ViewDataBinding.getFromList(attachments, 0);
            }
            if (firstAsset != null) {
                textOverride = firstAsset.getUrl();
            }
        }
        // Example with a null typing flag and a grouped entry: 0x80 is set, so showAvatar is true.
        // With the typing flag true, 0x100 is set instead and showAvatar stays false, but
        // avatarVisible below is true anyway.
        boolean showAvatar = (dirtyFlags & 0x80L) != 0 && inboundAttachment != null ? inboundAttachment.isGrouped() : false;
        // avatarVisible is true while typing and otherwise follows isGrouped. When none of 0x10,
        // 0x20 or 0x40 is set it stays false, but it is also not applied, because its setter sits
        // behind the same mask.
        boolean avatarVisible = (dirtyFlags & 0x70L) != 0 ? (isTypingIndicatorUnboxed ? true : showAvatar) : false;

        if ((dirtyFlags & 0x60L) != 0) {
            // The same entry goes to all four children, and the attachment block also receives the
            // first asset's URL as a text override.
            this.imageMessageProfile.setInboundMessage(inboundAttachment);
            this.inboundUnknownAttachmentContainer.setInboundMessage(inboundAttachment);
            this.inboundUnknownAttachmentContainer.setTextOverride(textOverride);
            this.smiInboundFooter.setInboundMessage(inboundAttachment);
            CommonBindingAdapters.visibleOrGone(this.textInboundMessageContainer.getRoot(), visibleOrGoneOldInboundMessageAttachementsgetUnsupportedMessagePartIsEmptyInboundMessageTextInboundMessageContainer);
            this.textInboundMessageContainer.setInboundMessage(inboundAttachment);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.imageMessageProfile.setIsVisible(avatarVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Only the two text blocks receive the raw, possibly null typing flag. The avatar gets
            // it folded into avatarVisible instead.
            this.inboundUnknownAttachmentContainer.setIsTypingIndicator(isTypingIndicator);
            this.textInboundMessageContainer.setIsTypingIndicator(isTypingIndicator);
        }
        // Children run their own pending bindings only after receiving new values, in the same
        // order on every pass.
        executeBindingsOn(textInboundMessageContainer);
        executeBindingsOn(imageMessageProfile);
        executeBindingsOn(inboundUnknownAttachmentContainer);
        executeBindingsOn(smiInboundFooter);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageMessageProfile
        flag 1 (0x2L): smiInboundFooter
        flag 2 (0x4L): textInboundMessageContainer
        flag 3 (0x8L): inboundUnknownAttachmentContainer
        flag 4 (0x10L): isTypingIndicator
        flag 5 (0x20L): inboundAttachment
        flag 6 (0x40L): null
        flag 7 (0x80L): isTypingIndicator false
        flag 8 (0x100L): isTypingIndicator true
    flag mapping end*/
}
