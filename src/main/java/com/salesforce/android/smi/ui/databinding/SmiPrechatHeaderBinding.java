/*
 * Declares the typed binding for the pre-chat header layout, exposing its title TextView and a
 * nullable headerText string variable. All of the static inflate and bind overloads resolve to
 * R.layout.smi_prechat_header through ViewDataBinding, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

@SuppressWarnings("unchecked")
public abstract class SmiPrechatHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView preChatTitleText;

  /**
   * A plain String, so a change reaches the view only through setHeaderText; assigning this field
   * directly sets no dirty bit and schedules no pass.
   */
  public String headerText;

  public SmiPrechatHeaderBinding(Object _bindingComponent, View _root,
      TextView preChatTitleText) {
    // Zero observable-field slots, since the only variable is a plain String.
    super(_bindingComponent, _root, 0);
    this.preChatTitleText = preChatTitleText;
  }

  /**
   * Implemented by the subclass, which stores the value here and schedules a binding pass.
   */
  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public final String getHeaderText() {
    return headerText;
  }

  @NonNull
  public static SmiPrechatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiPrechatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<SmiPrechatHeaderBinding>inflateInternal(inflater, R.layout.smi_prechat_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiPrechatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<SmiPrechatHeaderBinding>inflateInternal(inflater, R.layout.smi_prechat_header, null, false, component);
  }

  public static SmiPrechatHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiPrechatHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from smi_prechat_header.
    return (SmiPrechatHeaderBinding)bind(component, view, R.layout.smi_prechat_header);
  }
}
