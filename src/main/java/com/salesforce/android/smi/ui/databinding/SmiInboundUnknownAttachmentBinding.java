/*
 * Declares the binding for an inbound attachment of an unrecognised kind. Its layout nests other
 * bindings inside a ConstraintLayout: an avatar, two message-text blocks and a footer. Static
 * inflate and bind factories build it from the smi_inbound_unknown_attachment layout. The binding
 * holds two variables, the inbound attachment and a typing-indicator flag, and exposes each nested
 * binding so callers can reach their views. The setters are abstract, so a concrete subclass
 * decides how the values reach the nested bindings.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundUnknownAttachmentBinding extends ViewDataBinding {
  @NonNull
  public static SmiInboundUnknownAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundUnknownAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params, and the caller attaches the
    // returned view.
    return ViewDataBinding.<SmiInboundUnknownAttachmentBinding>inflateInternal(inflater, R.layout.smi_inbound_unknown_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static SmiInboundUnknownAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundUnknownAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no container layout params until it is added to one.
    return ViewDataBinding.<SmiInboundUnknownAttachmentBinding>inflateInternal(inflater, R.layout.smi_inbound_unknown_attachment, null, false, component);
  }

  public static SmiInboundUnknownAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundUnknownAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding only matches the view if that view came from the
    // smi_inbound_unknown_attachment layout.
    return (SmiInboundUnknownAttachmentBinding) ViewDataBinding.bind(component, view, R.layout.smi_inbound_unknown_attachment);
  }

  /**
   * Written by the subclass setter. Assigning this public field directly marks nothing for
   * rebinding.
   */
  public UIConversationEntry.InboundAttachments mInboundAttachment;
  /**
   * Boxed Boolean, so it can be null as well as true or false. Callers reading it must handle null
   * before unboxing.
   */
  public Boolean mIsTypingIndicator;
  @NonNull
  public final SmiInboundAvatarBinding imageMessageProfile;
  @NonNull
  public final ConstraintLayout inboundImageAttachmentLayoutContainer;
  @NonNull
  public final SmiInboundMessageTextBinding inboundUnknownAttachmentContainer;
  @NonNull
  public final SmiInboundFooterBinding smiInboundFooter;
  @NonNull
  public final SmiInboundMessageTextBinding textInboundMessageContainer;

  @Nullable
  public final UIConversationEntry.InboundAttachments getInboundAttachment() {
    return mInboundAttachment;
  }

  public abstract void setInboundAttachment(@Nullable UIConversationEntry.InboundAttachments inboundAttachment);

  @Nullable
  public final Boolean getIsTypingIndicator() {
    return mIsTypingIndicator;
  }

  public abstract void setIsTypingIndicator(@Nullable Boolean isTypingIndicator);

  public SmiInboundUnknownAttachmentBinding(Object _bindingComponent, View _root,
      SmiInboundAvatarBinding imageMessageProfile,
      ConstraintLayout inboundImageAttachmentLayoutContainer,
      SmiInboundMessageTextBinding inboundUnknownAttachmentContainer,
      SmiInboundFooterBinding smiInboundFooter,
      SmiInboundMessageTextBinding textInboundMessageContainer) {
    // Passes 4 where the quick-reply and single-attachment bindings pass 0, so the base class
    // reserves four local field slots for values it observes.
    super(_bindingComponent, _root, 4);
    this.imageMessageProfile = imageMessageProfile;
    this.inboundImageAttachmentLayoutContainer = inboundImageAttachmentLayoutContainer;
    this.inboundUnknownAttachmentContainer = inboundUnknownAttachmentContainer;
    this.smiInboundFooter = smiInboundFooter;
    this.textInboundMessageContainer = textInboundMessageContainer;
  }
}
