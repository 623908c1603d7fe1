/*
 * Builds the outbound footer binding. It maps the footer's views from the layout, and on each
 * rebind it reads the message's timestamp, grouping, footer visibility and status and hands them
 * to binding adapters. A two-bit dirty mask drives this: setOutboundMessage sets 0x1 and requests
 * a rebind, invalidateAll sets 0x2, and executeBindings runs the same adapter calls for either.
 * With a null message, the read values keep their defaults of false and 0. The status adapter then
 * receives null.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public class SmiOutboundFooterBindingImpl extends SmiOutboundFooterBinding  {

    /**
     * Only the divider is found by id, into slot 4; mapBindings fills the other slots from the
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_entry_footer_divider, 4);
    }
    @NonNull
    public final FrameLayout footerFrame;

    public SmiOutboundFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 frame, 1 container, 2 status, 3 date and 4 divider, and the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SmiOutboundFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , bindingComponent
            );
        this.conversationEntryDate.setTag(null);
        this.conversationEntryFooterContainer.setTag(null);
        this.conversationEntryStatus.setTag(null);
        this.footerFrame = (FrameLayout) bindings[0];
        this.footerFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. The 0x3 mask pairs it with 0x1, so either a new
                // message or a full invalidation runs every adapter again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only outboundMessage is accepted; any other id returns false.
        if (BR.outboundMessage == variableId) {
            setOutboundMessage((UIConversationEntry.OutboundMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutboundMessage(@Nullable UIConversationEntry.OutboundMessage OutboundMessage) {
        this.mOutboundMessage = OutboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outboundMessage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage outboundMessage = mOutboundMessage;
        // Defaults for a null message: both visibility flags are false and the timestamp adapter
        // receives 0.
        boolean outboundMessageIsFooterVisible = false;
        long outboundMessageTimestamp = 0;
        boolean outboundMessageIsGrouped = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (outboundMessage != null) {
                    // read outboundMessage.isFooterVisible
                    outboundMessageIsFooterVisible = outboundMessage.isFooterVisible();
                    // read outboundMessage.timestamp
                    outboundMessageTimestamp = outboundMessage.getTimestamp();
                    // read outboundMessage.isGrouped
                    outboundMessageIsGrouped = outboundMessage.isGrouped();
                }
        }
        // Uses the same 0x3 mask as the read above, so the values applied are the ones just read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setFormattedFooterTimestamp(this.conversationEntryDate, outboundMessageTimestamp);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.conversationEntryFooterContainer, outboundMessageIsFooterVisible);
            // The whole entry, which may be null, is passed, and the adapter works out the status
            // text from it.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setConversationEntryStatus(this.conversationEntryStatus, outboundMessage);
            // The outer frame follows isGrouped, while the inner container follows
            // isFooterVisible, so the two visibilities are independent.
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.footerFrame, outboundMessageIsGrouped);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outboundMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
