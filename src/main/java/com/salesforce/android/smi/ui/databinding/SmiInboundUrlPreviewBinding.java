/*
 * Declares the binding for the smi_inbound_url_preview layout. It holds the avatar, rich-link and
 * footer child bindings plus two container views, and two variables: the URL-preview entry and the
 * conversation view model. Setters are left to a concrete subclass, while the static inflate and
 * bind methods create or attach an instance through the data-binding framework using the layout
 * id.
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

public abstract class SmiInboundUrlPreviewBinding extends ViewDataBinding {
  @NonNull
  public final SmiInboundAvatarBinding imageMessageProfile;

  @NonNull
  public final SmiRichLinkBinding richLinkContainer;

  @NonNull
  public final ConstraintLayout urlPreviewContainer;

  @NonNull
  public final SmiInboundFooterBinding urlPreviewFooter;

  @NonNull
  public final FrameLayout urlPreviewMessageContainer;

  /**
   * Holds the last value passed to the subclass setters; the getters below return it unchanged,
   * and it is null until set.
   */
  public UIConversationEntry.InboundUrlPreview mInboundUrlPreview;

  public ConversationViewModel mViewModel;

  public SmiInboundUrlPreviewBinding(Object _bindingComponent, View _root,
      SmiInboundAvatarBinding imageMessageProfile, SmiRichLinkBinding richLinkContainer,
      ConstraintLayout urlPreviewContainer, SmiInboundFooterBinding urlPreviewFooter,
      FrameLayout urlPreviewMessageContainer) {
    // Reserves three observed-field slots, matching the three child bindings the subclass tracks
    // in onFieldChange.
    super(_bindingComponent, _root, 3);
    this.imageMessageProfile = imageMessageProfile;
    this.richLinkContainer = richLinkContainer;
    this.urlPreviewContainer = urlPreviewContainer;
    this.urlPreviewFooter = urlPreviewFooter;
    this.urlPreviewMessageContainer = urlPreviewMessageContainer;
  }

  public abstract void setInboundUrlPreview(
      @Nullable UIConversationEntry.InboundUrlPreview inboundUrlPreview);

  @Nullable
  public final UIConversationEntry.InboundUrlPreview getInboundUrlPreview() {
    return mInboundUrlPreview;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiInboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the overloads that take a component explicitly are
    // deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root the view
    // is returned unattached.
    return ViewDataBinding.<SmiInboundUrlPreviewBinding>inflateInternal(inflater, R.layout.smi_inbound_url_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiInboundUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiInboundUrlPreviewBinding>inflateInternal(inflater, R.layout.smi_inbound_url_preview, null, false, component);
  }

  public static SmiInboundUrlPreviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from smi_inbound_url_preview instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundUrlPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiInboundUrlPreviewBinding) ViewDataBinding.bind(component, view, R.layout.smi_inbound_url_preview);
  }
}
