/*
 * Declares the typed holder for the attachment list layout, whose only view is a RecyclerView. It
 * has two variables: the inbound attachments entry to list and the ConversationViewModel passed on
 * to the items. The static inflate and bind factories all target the smi_attachment_list layout.
 * The setters are abstract so the concrete subclass can record each change and schedule a rebind,
 * while the getters read the public fields.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiAttachmentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView smiInputList;

  /**
   * This field holds the last assigned value before it is applied, and the RecyclerView is updated
   * only on the next rebind.
   */
  public UIConversationEntry.InboundAttachments mInboundMultipleAttachments;

  public ConversationViewModel mViewModel;

  public SmiAttachmentListBinding(Object _bindingComponent, View _root,
      RecyclerView smiInputList) {
    // There are 0 observable local fields, so changes inside the attachments object are not
    // watched. Only reassignment through the setter is seen.
    super(_bindingComponent, _root, 0);
    this.smiInputList = smiInputList;
  }

  public abstract void setInboundMultipleAttachments(
      @Nullable UIConversationEntry.InboundAttachments inboundMultipleAttachments);

  @Nullable
  public final UIConversationEntry.InboundAttachments getInboundMultipleAttachments() {
    return mInboundMultipleAttachments;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, the same path the other non-deprecated inflate
    // overload takes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiAttachmentListBinding>inflateInternal(inflater, R.layout.smi_attachment_list, root, attachToRoot, component);
  }

  @NonNull
  public static SmiAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiAttachmentListBinding>inflateInternal(inflater, R.layout.smi_attachment_list, null, false, component);
  }

  public static SmiAttachmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiAttachmentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated smi_attachment_list layout for this cast to hold.
    return (SmiAttachmentListBinding)ViewDataBinding.bind(component, view, R.layout.smi_attachment_list);
  }
}
