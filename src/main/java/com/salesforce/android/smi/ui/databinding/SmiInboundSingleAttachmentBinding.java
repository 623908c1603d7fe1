/*
 * Declares the binding for a single inbound attachment image. Static inflate and bind factories
 * build it from the smi_inbound_single_attachment layout. The binding holds two layout variables,
 * the inbound attachments and the conversation view model, together with the ImageView the layout
 * contains. Getters read the fields directly, and the abstract setters leave dirty tracking and
 * rebinding to the concrete subclass.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundSingleAttachmentBinding extends ViewDataBinding {
  @NonNull
  public static SmiInboundSingleAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundSingleAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params, and the caller attaches the
    // returned view.
    return ViewDataBinding.<SmiInboundSingleAttachmentBinding>inflateInternal(inflater, R.layout.smi_inbound_single_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static SmiInboundSingleAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundSingleAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no container layout params until it is added to one.
    return ViewDataBinding.<SmiInboundSingleAttachmentBinding>inflateInternal(inflater, R.layout.smi_inbound_single_attachment, null, false, component);
  }

  public static SmiInboundSingleAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundSingleAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding only matches the view if that view came from the
    // smi_inbound_single_attachment layout.
    return (SmiInboundSingleAttachmentBinding) ViewDataBinding.bind(component, view, R.layout.smi_inbound_single_attachment);
  }

  /**
   * The subclass setters write these public fields. Assigning a field directly marks nothing dirty
   * and requests no rebind.
   */
  public UIConversationEntry.InboundAttachments mInboundAttachments;
  public ConversationViewModel mViewModel;
  @NonNull
  public final ImageView inboundSingleAttachment;

  @Nullable
  public final UIConversationEntry.InboundAttachments getInboundAttachments() {
    return mInboundAttachments;
  }

  public abstract void setInboundAttachments(@Nullable UIConversationEntry.InboundAttachments inboundAttachments);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  public SmiInboundSingleAttachmentBinding(Object _bindingComponent, View _root,
      ImageView inboundSingleAttachment) {
    // The 0 tells the base class this layout observes no fields.
    super(_bindingComponent, _root, 0);
    this.inboundSingleAttachment = inboundSingleAttachment;
  }
}
