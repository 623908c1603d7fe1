/*
 * Declares typed handles for the views of the outbound image attachment layout, and its two
 * bindable variables. Also provides the static entry points that inflate or bind that layout. Each
 * inflate or bind overload ends in a ViewDataBinding call with the same layout resource, and casts
 * the result to this type. The variables are held here but written through abstract setters, so
 * the subclass can mark them dirty and schedule a rebind.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiOutboundImageAttachmentBinding extends ViewDataBinding {
  public SmiOutboundImageAttachmentBinding(Object _bindingComponent, View _root,
      ConstraintLayout outboundImageAttachmentContainer, ImageView outboundImageAttachmentView) {
    // The zero passed up is the count of observable local fields; this layout observes none, so
    // the subclass's onFieldChange has nothing to react to.
    super(_bindingComponent, _root, 0);
    this.outboundImageAttachmentContainer = outboundImageAttachmentContainer;
    this.outboundImageAttachmentView = outboundImageAttachmentView;
  }

  @NonNull
  public final ConstraintLayout outboundImageAttachmentContainer;

  @NonNull
  public final ImageView outboundImageAttachmentView;

  /**
   * Read by the subclass's executeBindings and click callback; assign it through
   * setOutboundImageAttachment, because writing the field directly sets no dirty bit and the views
   * will not refresh.
   */
  public UIConversationEntry.OutboundAttachment outboundImageAttachment;

  /**
   * Only read when the image is tapped; while it is null, taps do nothing.
   */
  public ConversationViewModel viewModel;

  public abstract void setOutboundImageAttachment(@Nullable UIConversationEntry.OutboundAttachment outboundImageAttachment);

  @Nullable
  public final UIConversationEntry.OutboundAttachment getOutboundImageAttachment() {
    return outboundImageAttachment;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SmiOutboundImageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiOutboundImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiOutboundImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SmiOutboundImageAttachmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_outbound_image_attachment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiOutboundImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SmiOutboundImageAttachmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_outbound_image_attachment, null, false, component);
  }

  /**
   * The view must be the root of an inflated instance of this layout; the base bind call looks up
   * the binding for that layout.
   */
  public static SmiOutboundImageAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiOutboundImageAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiOutboundImageAttachmentBinding)ViewDataBinding.bind(component, view, R.layout.smi_outbound_image_attachment);
  }
}
