/*
 * Declares the typed handle for the smi_placeholder_footer layout: a container and two text views,
 * with no bound variables. Callers get instances from the static inflate and bind methods, which
 * route through the data binding library and its default component. Nothing here sets values on
 * the views, so any text comes from the layout or from callers using these public view references.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class SmiPlaceholderFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversationEntryDate;

  @NonNull
  public final ConstraintLayout conversationEntryFooterContainer;

  @NonNull
  public final TextView conversationEntryStatus;

  public SmiPlaceholderFooterBinding(Object _bindingComponent, View _root,
      TextView conversationEntryDate, ConstraintLayout conversationEntryFooterContainer,
      TextView conversationEntryStatus) {
    // Passes 0 because there are no observed fields and no variables to watch.
    super(_bindingComponent, _root, 0);
    this.conversationEntryDate = conversationEntryDate;
    this.conversationEntryFooterContainer = conversationEntryFooterContainer;
    this.conversationEntryStatus = conversationEntryStatus;
  }

  @NonNull
  public static SmiPlaceholderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which inflates
    // smi_placeholder_footer.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPlaceholderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiPlaceholderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiPlaceholderFooterBinding>inflateInternal(inflater, R.layout.smi_placeholder_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiPlaceholderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiPlaceholderFooterBinding>inflateInternal(inflater, R.layout.smi_placeholder_footer, null, false, component);
  }

  /**
   * The view must have been inflated from smi_placeholder_footer for the cast in the overload
   * below to succeed.
   */
  public static SmiPlaceholderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiPlaceholderFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiPlaceholderFooterBinding) ViewDataBinding.bind(component, view, R.layout.smi_placeholder_footer);
  }
}
