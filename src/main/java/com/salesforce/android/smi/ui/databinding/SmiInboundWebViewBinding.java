/*
 * Declares the binding for the smi_inbound_web_view layout: a constraint container, a frame
 * container and an included web-view child binding, plus two variables, the web-view entry and the
 * conversation view model. Setters are abstract and left to a subclass, and the getters return the
 * last stored values. The static inflate and bind methods create or attach an instance for that
 * layout through the data-binding framework.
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

public abstract class SmiInboundWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout urlPreviewContainer;

  @NonNull
  public final SmiWebViewBinding webViewContainer;

  @NonNull
  public final FrameLayout webViewMessageContainer;

  /**
   * Written only by the subclass setters; it stays null until set, and getInboundWebView returns
   * it as stored.
   */
  public UIConversationEntry.InboundWebView mInboundWebView;

  public ConversationViewModel mViewModel;

  public SmiInboundWebViewBinding(Object _bindingComponent, View _root,
      ConstraintLayout urlPreviewContainer, SmiWebViewBinding webViewContainer,
      FrameLayout webViewMessageContainer) {
    // Reserves a single observed-field slot for change tracking, unlike the three reserved by the
    // URL-preview binding.
    super(_bindingComponent, _root, 1);
    this.urlPreviewContainer = urlPreviewContainer;
    this.webViewContainer = webViewContainer;
    this.webViewMessageContainer = webViewMessageContainer;
  }

  public abstract void setInboundWebView(
      @Nullable UIConversationEntry.InboundWebView inboundWebView);

  @Nullable
  public final UIConversationEntry.InboundWebView getInboundWebView() {
    return mInboundWebView;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiInboundWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; passing a component explicitly goes through the deprecated
    // overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; with a null root it is returned
    // unattached.
    return ViewDataBinding.<SmiInboundWebViewBinding>inflateInternal(inflater, R.layout.smi_inbound_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiInboundWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the resulting view is not attached anywhere.
    return ViewDataBinding.<SmiInboundWebViewBinding>inflateInternal(inflater, R.layout.smi_inbound_web_view, null, false, component);
  }

  public static SmiInboundWebViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from smi_inbound_web_view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiInboundWebViewBinding) ViewDataBinding.bind(component, view, R.layout.smi_inbound_web_view);
  }
}
