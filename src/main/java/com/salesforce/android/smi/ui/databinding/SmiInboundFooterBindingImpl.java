/*
 * Concrete footer binding that keeps a dirty bitmask and, in executeBindings, copies the sender
 * name, timestamp, grouped flag and footer-visible flag from the inbound message into the views.
 * setInboundMessage and invalidateAll set bits and request a rebind. executeBindings then reads
 * and clears the mask under the object's lock and applies all four values in one pass. Bit 0x1
 * marks a new message and bit 0x2 marks a full invalidation; either one triggers the whole update.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public class SmiInboundFooterBindingImpl extends SmiInboundFooterBinding  {

  /**
   * Puts the divider, which is found by its id, into slot 4 of the array that mapBindings builds.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.conversation_entry_footer_divider, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2. Any nonzero
   * value means a rebind is pending.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout mboundView0;

  public final ConstraintLayout smiInboundFooter;

  public SmiInboundFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the length of the bindings array: slots 0 to 4 hold the outer frame, the constraint
    // layout, the name, the date and the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SmiInboundFooterBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags the layout used to mark these views for mapping.
    this.conversationEntryDate.setTag(null);
    this.conversationEntryName.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.smiInboundFooter = (ConstraintLayout) bindings[1];
    this.smiInboundFooter.setTag(null);
    setRootTag(root);
    // invalidate after completing initial binding
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The mask is assigned rather than ORed, so it holds only 0x2; executeBindings tests 0x3, so
      // every value is still applied.
      mDirtyFlags = 2L;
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
    if (BR.inboundMessage == variableId) {
      setInboundMessage((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage) {
    // The field is written before the bit is set, so a rebind that runs after the lock is released
    // reads the new message.
    this.mInboundMessage = InboundMessage;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.inboundMessage);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no outside change can mark this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the mask inside the lock means a setter that runs during this pass sets
      // a fresh bit and gets a later pass of its own.
      mDirtyFlags = 0;
    }
    long timestamp = 0;
    java.lang.String displayName = null;
    boolean isGrouped = false;
    com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
    boolean isFooterVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null message the defaults stay: timestamp 0, a null name and both visibility
        // flags false.
        if (inboundMessage != null) {
          // read inboundMessage.senderDisplayName
          displayName = inboundMessage.getSenderDisplayName();
          // read inboundMessage.timestamp
          timestamp = inboundMessage.getTimestamp();
          // read inboundMessage.grouped
          isGrouped = inboundMessage.isGrouped();
          // read inboundMessage.footerVisible
          isFooterVisible = inboundMessage.isFooterVisible();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setFormattedFooterTimestamp(this.conversationEntryDate, timestamp);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationEntryName, displayName);
      // The outer frame follows isGrouped and the inner constraint layout follows isFooterVisible,
      // so these two flags are applied separately.
      com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.mboundView0, isGrouped);
      com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.smiInboundFooter, isFooterVisible);
    }
  }
}
