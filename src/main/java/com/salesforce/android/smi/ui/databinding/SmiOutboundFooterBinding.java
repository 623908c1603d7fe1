/*
 * Holds the binding for the footer under an outbound message: the date, divider and status text
 * views, their ConstraintLayout container, and one variable for the outbound message entry. A
 * subclass implements setOutboundMessage and derives the view state from the entry. Every inflate
 * overload and bind picks the smi_outbound_footer layout and passes the work to ViewDataBinding.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiOutboundFooterBinding extends ViewDataBinding {
  /**
   * Entry whose timestamp, grouping, footer visibility and status the footer shows; null until
   * set.
   */
  public UIConversationEntry.OutboundMessage mOutboundMessage;

  @NonNull
  public final TextView conversationEntryDate;

  @NonNull
  public final ConstraintLayout conversationEntryFooterContainer;

  @NonNull
  public final TextView conversationEntryFooterDivider;

  @NonNull
  public final TextView conversationEntryStatus;

  /**
   * The parameter order differs from the field order, so each argument must be matched by position
   * to the right view.
   */
  public SmiOutboundFooterBinding(View _root,
      TextView conversationEntryDate, TextView conversationEntryFooterDivider,
      TextView conversationEntryStatus, ConstraintLayout conversationEntryFooterContainer,
      Object _bindingComponent) {
    // Zero observed slots: changes inside the entry show only after setOutboundMessage or
    // invalidateAll is called again.
    super(_bindingComponent, _root, 0);
    this.conversationEntryDate = conversationEntryDate;
    this.conversationEntryFooterContainer = conversationEntryFooterContainer;
    this.conversationEntryFooterDivider = conversationEntryFooterDivider;
    this.conversationEntryStatus = conversationEntryStatus;
  }

  public abstract void setOutboundMessage(
      @Nullable UIConversationEntry.OutboundMessage outboundMessage);

  @Nullable
  public final UIConversationEntry.OutboundMessage getOutboundMessage() {
    return mOutboundMessage;
  }

  @NonNull
  public static SmiOutboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so every path ends in inflateInternal with this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiOutboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiOutboundFooterBinding>inflateInternal(inflater, R.layout.smi_outbound_footer, root, attachToRoot, component);
  }

  @NonNull
  public static SmiOutboundFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiOutboundFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<SmiOutboundFooterBinding>inflateInternal(inflater, R.layout.smi_outbound_footer, null, false, component);
  }

  public static SmiOutboundFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiOutboundFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (SmiOutboundFooterBinding)bind(component, view, R.layout.smi_outbound_footer);
  }
}
