/*
 * Declares view handles for a placeholder outbound message layout and one bindable flag for the
 * footer's visibility. The inflate and bind overloads funnel into ViewDataBinding with this
 * layout's resource and cast the result to this type. The flag is held here but must be written
 * through setIsFooterVisible so the implementation marks it dirty and rebinds.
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

public abstract class SmiOutboundPlaceholderMessageBinding extends ViewDataBinding {
  public SmiOutboundPlaceholderMessageBinding(Object _bindingComponent, View _root,
      ConstraintLayout outboundStaticContentTextContainer,
      TextView textOutboundMessageBody, FrameLayout textOutboundMessageContainer) {
    // Zero observable local fields are passed up; the flag is a plain Boolean, not an observable.
    super(_bindingComponent, _root, 0);
    this.outboundStaticContentTextContainer = outboundStaticContentTextContainer;
    this.textOutboundMessageBody = textOutboundMessageBody;
    this.textOutboundMessageContainer = textOutboundMessageContainer;
  }

  @NonNull
  public final ConstraintLayout outboundStaticContentTextContainer;

  /**
   * Located by id only; no binding expression writes to it, so it serves only as a handle for
   * callers.
   */
  @NonNull
  public final TextView textOutboundMessageBody;

  @NonNull
  public final FrameLayout textOutboundMessageContainer;

  /**
   * Boxed and nullable; the implementation passes it to the visibility adapter as is, null
   * included.
   */
  public Boolean isFooterVisible;

  public abstract void setIsFooterVisible(@Nullable Boolean isFooterVisible);

  @Nullable
  public final Boolean getIsFooterVisible() {
    return isFooterVisible;
  }

  /**
   * Uses the default binding component and inflates with no parent, without attaching.
   */
  @NonNull
  public static SmiOutboundPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiOutboundPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiOutboundPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SmiOutboundPlaceholderMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_outbound_placeholder_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiOutboundPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SmiOutboundPlaceholderMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_outbound_placeholder_message, null, false, component);
  }

  /**
   * The view must be the root of an inflated instance of this layout for the cast in the component
   * overload to hold.
   */
  public static SmiOutboundPlaceholderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiOutboundPlaceholderMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SmiOutboundPlaceholderMessageBinding)ViewDataBinding.bind(component, view, R.layout.smi_outbound_placeholder_message);
  }
}
