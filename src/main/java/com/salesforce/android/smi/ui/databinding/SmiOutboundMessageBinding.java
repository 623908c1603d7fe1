/*
 * Declares view handles and bindable variables for an outbound text message layout: the message,
 * the conversation view model and a selection state. The static inflate and bind overloads all go
 * to ViewDataBinding with this layout's resource and cast the result to this type. Variables are
 * held here, but writes must go through the abstract setters so the implementation can flag them
 * and schedule a rebind.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiOutboundMessageBinding extends ViewDataBinding {
  public SmiOutboundMessageBinding(Object _bindingComponent, View _root,
      ConstraintLayout outboundStaticContentTextContainer, TextView textOutboundMessageBody,
      FrameLayout urlPreviewMessageContainer) {
    // No observable local fields, so the count passed up is zero.
    super(_bindingComponent, _root, 0);
    this.outboundStaticContentTextContainer = outboundStaticContentTextContainer;
    this.textOutboundMessageBody = textOutboundMessageBody;
    this.urlPreviewMessageContainer = urlPreviewMessageContainer;
  }

  @NonNull
  public final ConstraintLayout outboundStaticContentTextContainer;

  @NonNull
  public final TextView textOutboundMessageBody;

  /**
   * No binding expression in the implementation touches this container; it is exposed only as a
   * handle.
   */
  @NonNull
  public final FrameLayout urlPreviewMessageContainer;

  public UIConversationEntry.OutboundMessage outboundMessage;

  public ConversationViewModel viewModel;

  /**
   * Boxed, so it is null until set; the implementation unboxes null as false before highlighting.
   */
  public Boolean isSelected;

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public final Boolean getIsSelected() {
    return isSelected;
  }

  public abstract void setOutboundMessage(@Nullable UIConversationEntry.OutboundMessage outboundMessage);

  @Nullable
  public final UIConversationEntry.OutboundMessage getOutboundMessage() {
    return outboundMessage;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SmiOutboundMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default binding component; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static SmiOutboundMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiOutboundMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SmiOutboundMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_outbound_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiOutboundMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SmiOutboundMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_outbound_message, null, false, component);
  }

  /**
   * The view must be the root of an inflated instance of this layout, or the base lookup cannot
   * return this type.
   */
  public static SmiOutboundMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiOutboundMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiOutboundMessageBinding)ViewDataBinding.bind(component, view, R.layout.smi_outbound_message);
  }
}
