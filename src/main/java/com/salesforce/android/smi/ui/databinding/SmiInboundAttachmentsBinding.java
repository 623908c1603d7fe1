/*
 * Declares the binding handle for the inbound attachments layout. It exposes five included
 * sub-bindings (avatar, footer, single and multiple attachment views, message text) and two
 * constraint containers as final fields. It also exposes the four variables that drive them: the
 * attachments entry, selection state, typing-indicator flag and conversation view model. Setters
 * are abstract and implemented by a subclass that rebinds the views. The static helpers inflate or
 * bind R.layout.smi_inbound_attachments, and the short overloads use the default
 * DataBindingComponent.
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
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

/**
 * Each included layout is held as its own binding object rather than as a plain view, so a
 * subclass can pass variables into it.
 */
public abstract class SmiInboundAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final SmiInboundAvatarBinding imageMessageProfile;

  @NonNull
  public final ConstraintLayout inboundAttachmentContainer;

  @NonNull
  public final ConstraintLayout inboundImageAttachmentLayoutContainer;

  @NonNull
  public final SmiInboundFooterBinding smiInboundFooter;

  @NonNull
  public final SmiInboundMultipleAttachmentsBinding smiInboundMultiAttachment;

  @NonNull
  public final SmiInboundSingleAttachmentBinding smiInboundSingleAttachment;

  @NonNull
  public final SmiInboundMessageTextBinding textInboundMessageContainer;

  /**
   * The variables sit in public fields so the getters can return them; changing one directly
   * bypasses the dirty tracking done by the setters.
   */
  public Boolean mIsSelected;

  public UIConversationEntry.InboundAttachments mInboundAttachments;

  public Boolean mIsTypingIndicator;

  /**
   * The view model is shared with the included bindings by the subclass, not through this class.
   */
  public ConversationViewModel mViewModel;

  public SmiInboundAttachmentsBinding(Object _bindingComponent, View _root,
      SmiInboundAvatarBinding imageMessageProfile, ConstraintLayout inboundAttachmentContainer,
      ConstraintLayout inboundImageAttachmentLayoutContainer, SmiInboundFooterBinding smiInboundFooter,
      SmiInboundMultipleAttachmentsBinding smiInboundMultiAttachment,
      SmiInboundSingleAttachmentBinding smiInboundSingleAttachment,
      SmiInboundMessageTextBinding textInboundMessageContainer) {
    // Registers five observable local fields, so the subclass can receive change callbacks for up
    // to five observed values.
    super(_bindingComponent, _root, 5);
    // The constructor only stores the resolved views and sub-bindings; it sets no variables and
    // requests no rebind.
    this.imageMessageProfile = imageMessageProfile;
    this.inboundAttachmentContainer = inboundAttachmentContainer;
    this.inboundImageAttachmentLayoutContainer = inboundImageAttachmentLayoutContainer;
    this.smiInboundFooter = smiInboundFooter;
    this.smiInboundMultiAttachment = smiInboundMultiAttachment;
    this.smiInboundSingleAttachment = smiInboundSingleAttachment;
    this.textInboundMessageContainer = textInboundMessageContainer;
  }

  /**
   * Accepts null, which callers can use to clear the selection value.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public final Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * The entry to render; a null value is allowed by the annotation.
   */
  public abstract void setInboundAttachments(@Nullable UIConversationEntry.InboundAttachments inboundAttachments);

  @Nullable
  public final UIConversationEntry.InboundAttachments getInboundAttachments() {
    return mInboundAttachments;
  }

  /**
   * Nullable flag; its effect on the layout is decided by the subclass.
   */
  public abstract void setIsTypingIndicator(@Nullable Boolean isTypingIndicator);

  @Nullable
  public final Boolean getIsTypingIndicator() {
    return mIsTypingIndicator;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiInboundAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds as long as the layout resource maps to this binding type.
    return (SmiInboundAttachmentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_attachments, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiInboundAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false.
    return (SmiInboundAttachmentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_attachments, null, false, component);
  }

  public static SmiInboundAttachmentsBinding bind(@NonNull View view) {
    // Attaches a binding to a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was inflated from a different layout.
    return (SmiInboundAttachmentsBinding)ViewDataBinding.bind(component, view, R.layout.smi_inbound_attachments);
  }
}
