/*
 * Declares the typed handle for the smi_outbound_url_preview layout: three view references, two
 * bound variables, and the static methods that create an instance. Every inflate and bind overload
 * ends in the data binding library, which builds the concrete subclass for this layout, so callers
 * receive this abstract type and never construct it themselves. The setters are abstract. The
 * subclass stores each value in the public m-fields below and schedules a rebind, which is why the
 * getters can simply return those fields.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiOutboundUrlPreviewBinding extends ViewDataBinding {
  /**
   * Stays null until setOutboundUrlPreview runs. Only the subclass writes it.
   */
  public UIConversationEntry.OutboundUrlPreview mOutboundUrlPreview;

  public ConversationViewModel mViewModel;

  @NonNull
  public final ConstraintLayout outboundImageContainer;

  @NonNull
  public final SmiRichLinkBinding outboundRichLinkContainer;

  @NonNull
  public final FrameLayout outboundUrlPreviewContainer;

  public SmiOutboundUrlPreviewBinding(Object _bindingComponent, View _root,
      ConstraintLayout outboundImageContainer, SmiRichLinkBinding outboundRichLinkContainer,
      FrameLayout outboundUrlPreviewContainer) {
    // The 1 is the number of observed local fields. The included rich link binding is watched as
    // field 0, so its changes reach this binding.
    super(_bindingComponent, _root, 1);
    this.outboundImageContainer = outboundImageContainer;
    this.outboundRichLinkContainer = outboundRichLinkContainer;
    this.outboundUrlPreviewContainer = outboundUrlPreviewContainer;
  }

  /**
   * The Impl stores the value and sets dirty flag 0x2. The views read it only when executeBindings() runs.
   */
  public abstract void setOutboundUrlPreview(@Nullable UIConversationEntry.OutboundUrlPreview outboundUrlPreview);

  @Nullable
  public final UIConversationEntry.OutboundUrlPreview getOutboundUrlPreview() {
    return mOutboundUrlPreview;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiOutboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiOutboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiOutboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiOutboundUrlPreviewBinding>inflateInternal(inflater, R.layout.smi_outbound_url_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiOutboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiOutboundUrlPreviewBinding>inflateInternal(inflater, R.layout.smi_outbound_url_preview, null, false, component);
  }

  /**
   * The view must come from smi_outbound_url_preview, because the overload below casts the
   * library's result to this type.
   */
  public static SmiOutboundUrlPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiOutboundUrlPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiOutboundUrlPreviewBinding) ViewDataBinding.bind(component, view, R.layout.smi_outbound_url_preview);
  }
}
