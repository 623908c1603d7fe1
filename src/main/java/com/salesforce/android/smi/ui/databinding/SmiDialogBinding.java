/*
 * Declares the typed view handles and variables of the dialog layout, which holds a title, a
 * message and a positive button. The dialogConfig and viewModel variables are held in public
 * fields. Each setter is left to the implementing subclass, which also rebinds the views. The
 * static inflate and bind helpers create or attach the binding for the smi_dialog layout, and the
 * overloads without a component fall back to the default DataBindingComponent.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.dialog.DialogConfig;
import com.salesforce.android.smi.ui.internal.dialog.DialogViewModel;

/**
 * Subclasses receive the resolved views through the constructor, and the fields stay final from
 * then on.
 */
public abstract class SmiDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Held here so the getter can return it; only the subclass setter also marks the binding dirty.
   */
  public DialogConfig dialogConfig;

  public DialogViewModel viewModel;

  public SmiDialogBinding(Object _bindingComponent, View _root,
      TextView message, Button positiveButton, TextView title) {
    // Passes 0 as the count of observable local fields, since neither variable is observed for
    // field changes.
    super(_bindingComponent, _root, 0);
    this.message = message;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  public abstract void setDialogConfig(@Nullable DialogConfig dialogConfig);

  @Nullable
  public final DialogConfig getDialogConfig() {
    return dialogConfig;
  }

  public abstract void setViewModel(@Nullable DialogViewModel viewModel);

  @Nullable
  public final DialogViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SmiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which inflates
    // R.layout.smi_dialog.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds as long as the smi_dialog layout maps to this binding type.
    return (SmiDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to add the root view to a
    // hierarchy.
    return (SmiDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_dialog, null, false, component);
  }

  public static SmiDialogBinding bind(@NonNull View view) {
    // Attaches to an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiDialogBinding)ViewDataBinding.bind(component, view, R.layout.smi_dialog);
  }
}
