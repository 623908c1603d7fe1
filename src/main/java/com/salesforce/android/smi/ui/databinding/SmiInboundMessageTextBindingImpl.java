/*
 * Binds the inbound message text by applying typing indicator state, selection highlight and text
 * content to one TextView through adapter calls. Each of the four setters sets one dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock, then calls only
 * the adapters whose inputs changed; bit 0x10 forces all of them.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public class SmiInboundMessageTextBindingImpl extends SmiInboundMessageTextBinding {

    public SmiInboundMessageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the FrameLayout root and index 1 the body TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SmiInboundMessageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Clears the tags the binding layout placed on both views once they have been mapped.
        this.textInboundMessageBody.setTag(null);
        this.textInboundMessageContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // not taken.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.isTypingIndicator == variableId) {
            setIsTypingIndicator((Boolean) variable);
        }
        else if (BR.inboundMessage == variableId) {
            setInboundMessage((UIConversationEntry.InboundMessage) variable);
        }
        else if (BR.textOverride == variableId) {
            setTextOverride((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public final void setIsTypingIndicator(@Nullable Boolean IsTypingIndicator) {
        this.mIsTypingIndicator = IsTypingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTypingIndicator);
        super.requestRebind();
    }
    @Override
    public final void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public final void setTextOverride(@Nullable String TextOverride) {
        this.mTextOverride = TextOverride;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textOverride);
        super.requestRebind();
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
            // Snapshot and clear in one locked step, so bits set during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        Boolean isTypingIndicator = mIsTypingIndicator;
        UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
        String textOverride = mTextOverride;

        boolean selected = false;

        // A null isSelected unboxes to false, so an unset selection is drawn unhighlighted.
        if ((dirtyFlags & 0x11L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
            selected = safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Mask 0x12 is the typing flag or full rebind; the Boolean goes to the adapter
            // unboxed, null included.
            ConversationBindingAdapters.isTypingIndicator(this.textInboundMessageBody, isTypingIndicator);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Receives the unboxed selection and a fixed true for this layout.
            ConversationBindingAdapters.highlightText(this.textInboundMessageBody, selected, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Mask 0x1c is message, override or full rebind, and the adapter receives both.
            // Example: setTextOverride alone sets 0x8, which matches 0x1c but neither 0x11 nor
            // 0x12, so only the text is rebound.
            ConversationBindingAdapters.textContent(this.textInboundMessageBody, inboundMessage, textOverride);
        }
    }
    // dirty flags: 0x1 isSelected, 0x2 isTypingIndicator, 0x4 inboundMessage, 0x8 textOverride, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
