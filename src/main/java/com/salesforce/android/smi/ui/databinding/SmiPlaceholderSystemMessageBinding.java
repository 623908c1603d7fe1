/*
 * Declares the typed handle for the smi_placeholder_system_message layout: a header text view
 * between two divider views, with no bound variables. Instances come only from the static inflate
 * and bind methods, which hand off to the data binding library to build the subclass for this
 * layout. The text shown comes from the layout or from callers using these view references.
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

public abstract class SmiPlaceholderSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final TextView placeholderSystemHeader;

  public SmiPlaceholderSystemMessageBinding(Object _bindingComponent, View _root,
      View dividerEnd, View dividerStart, TextView placeholderSystemHeader) {
    // Passes 0 observed fields, since nothing in this binding is watched.
    super(_bindingComponent, _root, 0);
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.placeholderSystemHeader = placeholderSystemHeader;
  }

  @NonNull
  public static SmiPlaceholderSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload, which inflates
    // smi_placeholder_system_message.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPlaceholderSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiPlaceholderSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiPlaceholderSystemMessageBinding>inflateInternal(inflater, R.layout.smi_placeholder_system_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiPlaceholderSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiPlaceholderSystemMessageBinding>inflateInternal(inflater, R.layout.smi_placeholder_system_message, null, false, component);
  }

  /**
   * For a view already inflated from smi_placeholder_system_message. The overload below casts the
   * library's result to this type.
   */
  public static SmiPlaceholderSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiPlaceholderSystemMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SmiPlaceholderSystemMessageBinding) ViewDataBinding.bind(component, view, R.layout.smi_placeholder_system_message);
  }
}
