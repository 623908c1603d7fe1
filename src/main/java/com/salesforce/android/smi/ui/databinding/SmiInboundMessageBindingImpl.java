/*
 * Implements the inbound message binding as a parent that drives three included child bindings:
 * avatar, message text and footer. Setters record dirty bits and schedule a rebind.
 * executeBindings derives avatar visibility from the typing flag and the message's grouping, then
 * pushes the message, selection and typing state into the children and sets the container's
 * accessibility description. It then runs each child's pending bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach all three children, so parent
 * and children stay in step.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public class SmiInboundMessageBindingImpl extends SmiInboundMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four binding slots: slot 0 is the root ConstraintLayout, whose includes fill slots 1 to
        // 3 with the avatar, text and footer bindings in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"smi_inbound_avatar", "smi_inbound_message_text", "smi_inbound_footer"},
            new int[] {1, 2, 3},
            new int[] {R.layout.smi_inbound_avatar,
            R.layout.smi_inbound_message_text,
            R.layout.smi_inbound_footer});
    }
    /**
     * Held only here, not in the abstract type, yet invalidated, checked, given the lifecycle
     * owner and executed along with the other two children.
     */
    public final SmiInboundFooterBinding inboundFooter;

    public SmiInboundMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private SmiInboundMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes inboundStaticContentTextContainer, so the container is the layout
        // root itself.
        super(bindingComponent, root
            , (SmiInboundAvatarBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SmiInboundMessageTextBinding) bindings[2]
            );
        // Registering each child makes this binding its container, so a rebind a child requests is
        // passed up to this binding.
        setContainedBinding(this.imageMessageProfile);
        this.inboundStaticContentTextContainer.setTag(null);
        this.inboundFooter = (SmiInboundFooterBinding) bindings[3];
        setContainedBinding(this.inboundFooter);
        setContainedBinding(this.textInboundMessageContainer);
        setRootTag(root);
        // Must come after the children are assigned, because invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x40 is set, and every mask in executeBindings includes it;
            // each child is also marked fully dirty below.
            mDirtyFlags = 0x40L;
        }
        imageMessageProfile.invalidateAll();
        textInboundMessageContainer.invalidateAll();
        inboundFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any child has some, stopping at the first
            // one found.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageMessageProfile.hasPendingBindings()) {
            return true;
        }
        if (textInboundMessageContainer.hasPendingBindings()) {
            return true;
        }
        if (inboundFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.inboundMessage == variableId) {
            setInboundMessage((UIConversationEntry.InboundMessage) variable);
        }
        else if (BR.isTypingIndicator == variableId) {
            setIsTypingIndicator((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x48 and 0x58, so a new message both reaches the children
            // and recomputes avatar visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public final void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public final void setIsTypingIndicator(@Nullable Boolean IsTypingIndicator) {
        this.mIsTypingIndicator = IsTypingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTypingIndicator);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives each child the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        imageMessageProfile.setLifecycleOwner(lifecycleOwner);
        textInboundMessageContainer.setLifecycleOwner(lifecycleOwner);
        inboundFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the avatar and slot 1 the text sub-binding. Only a change reported as BR._all
        // marks them dirty, and returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                // imageMessageProfile changed
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // textInboundMessageContainer changed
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
            // Taking and clearing the bits in one locked step keeps any change made by a setter
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
        Boolean isTypingIndicator = mIsTypingIndicator;

        boolean isTyping = false;

        // 0x58 covers message, typing flag and full rebind, the inputs to avatar visibility. The
        // typing result then picks bit 0x100 (typing) or 0x80 (not typing) for the steps below.
        if ((dirtyFlags & 0x58L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isTypingIndicator)
            isTyping = safeUnbox(isTypingIndicator);
            if((dirtyFlags & 0x58L) != 0) {
                if(isTyping) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        boolean isGrouped = false;

        // Grouping is read only when not typing, because typing makes the avatar visible
        // regardless. A null message reads as not grouped.
        if ((dirtyFlags & 0x80L) != 0) {

                // read inboundMessage.isGrouped()
                isGrouped = (inboundMessage != null) ? inboundMessage.isGrouped() : false;
        }

        boolean avatarVisible = false;

        // Example: isTypingIndicator true sets 0x100, so avatarVisible is true without reading the
        // message. Null or false with a grouped message gives true, and false with a null message
        // gives false.
        if ((dirtyFlags & 0x58L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isTypingIndicator) ? true : inboundMessage.isGrouped()
                avatarVisible = ((isTyping) ? (true) : (isGrouped));
        }
        // 0x48 means a new message or a full rebind; the same message object goes to all three
        // children and to the container's accessibility description.
        if ((dirtyFlags & 0x48L) != 0) {

                // read imageMessageProfile.setInboundMessage(inboundMessage)
                imageMessageProfile.setInboundMessage(inboundMessage);


                // read com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setContentDescriptionForAccessibility(inboundStaticContentTextContainer, inboundMessage)
                ConversationBindingAdapters.setContentDescriptionForAccessibility(this.inboundStaticContentTextContainer, inboundMessage);


                // read inboundFooter.setInboundMessage(inboundMessage)
                inboundFooter.setInboundMessage(inboundMessage);


                // read textInboundMessageContainer.setInboundMessage(inboundMessage)
                textInboundMessageContainer.setInboundMessage(inboundMessage);
        }
        if ((dirtyFlags & 0x58L) != 0) {

                // read imageMessageProfile.setIsVisible(androidx.databinding.ViewDataBinding.safeUnbox(isTypingIndicator) ? true : inboundMessage.isGrouped())
                imageMessageProfile.setIsVisible(avatarVisible);
        }
        // Selection is passed only to the text child, and only when isSelected changed or a full
        // rebind is due.
        if ((dirtyFlags & 0x44L) != 0) {

                // read textInboundMessageContainer.setIsSelected(isSelected)
                textInboundMessageContainer.setIsSelected(isSelected);
        }
        // The raw Boolean, null included, is forwarded unchanged; the text child hands it on to
        // its adapter as is.
        if ((dirtyFlags & 0x50L) != 0) {

                // read textInboundMessageContainer.setIsTypingIndicator(isTypingIndicator)
                textInboundMessageContainer.setIsTypingIndicator(isTypingIndicator);
        }
        // Children apply their new values now rather than on a later frame, so the avatar, text
        // and footer update in the same pass.
        executeBindingsOn(imageMessageProfile);
        executeBindingsOn(textInboundMessageContainer);
        executeBindingsOn(inboundFooter);
    }
    // dirty flags: 0x1 imageMessageProfile, 0x2 textInboundMessageContainer, 0x4 isSelected,
    // 0x8 inboundMessage, 0x10 isTypingIndicator, 0x40 full rebind, 0x80/0x100 typing indicator off/on
    public long mDirtyFlags = 0xffffffffffffffffL;
}
