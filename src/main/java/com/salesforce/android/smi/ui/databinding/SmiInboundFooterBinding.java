/*
 * Gives typed access to the inbound footer layout's three text views and to the inbound message
 * bound into them. Every factory ends in ViewDataBinding's inflateInternal or bind with the footer
 * layout id, and uses the default binding component when the caller gives none. The concrete
 * subclass does the view lookup and applies the message's values.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversationEntryDate;

  @NonNull
  public final TextView conversationEntryFooterDivider;

  @NonNull
  public final TextView conversationEntryName;

  /**
   * Last message handed to setInboundMessage, null until one is set; the subclass reads it when
   * bindings run.
   */
  public UIConversationEntry.InboundMessage mInboundMessage;

  public SmiInboundFooterBinding(Object _bindingComponent, View _root,
      TextView conversationEntryDate, TextView conversationEntryFooterDivider,
      TextView conversationEntryName) {
    // The zero means no observable local fields are watched, so new values arrive only through the
    // setter.
    super(_bindingComponent, _root, 0);
    this.conversationEntryDate = conversationEntryDate;
    this.conversationEntryFooterDivider = conversationEntryFooterDivider;
    this.conversationEntryName = conversationEntryName;
  }

  /**
   * Implementations store the message and request a rebind, so the text views change later, not
   * during this call.
   */
  public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage inboundMessage);

  @Nullable
  public final UIConversationEntry.InboundMessage getInboundMessage() {
    return mInboundMessage;
  }

  @NonNull
  public static SmiInboundFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiInboundFooterBinding>inflateInternal(inflater, R.layout.smi_inbound_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiInboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiInboundFooterBinding>inflateInternal(inflater, R.layout.smi_inbound_footer, null, false, component);
  }

  public static SmiInboundFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from smi_inbound_footer.
    return (SmiInboundFooterBinding)bind(component, view, R.layout.smi_inbound_footer);
  }
}
