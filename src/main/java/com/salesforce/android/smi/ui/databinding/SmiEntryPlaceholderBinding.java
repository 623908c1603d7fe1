/*
 * Declares the binding handle for the entry placeholder layout: its root container and the
 * nullable isInbound flag that picks which placeholder variant is shown. The subclass implements
 * the setter and the rebinding. The static helpers inflate or bind R.layout.smi_entry_placeholder,
 * and the short overloads use the default DataBindingComponent.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class SmiEntryPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout smiEntryPlaceholderContainer;

  /**
   * A null value is allowed here; the subclass unboxes it, so null acts as false in its visibility
   * logic.
   */
  public Boolean isInbound;

  public SmiEntryPlaceholderBinding(Object _bindingComponent, View _root,
      ConstraintLayout smiEntryPlaceholderContainer) {
    // No observable local fields are registered, so the only updates come through setIsInbound.
    super(_bindingComponent, _root, 0);
    this.smiEntryPlaceholderContainer = smiEntryPlaceholderContainer;
  }

  public abstract void setIsInbound(@Nullable Boolean isInbound);

  @Nullable
  public final Boolean getIsInbound() {
    return isInbound;
  }

  @NonNull
  public static SmiEntryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overloads below do the actual
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiEntryPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiEntryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SmiEntryPlaceholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_entry_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiEntryPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root.
    return (SmiEntryPlaceholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.smi_entry_placeholder, null, false, component);
  }

  public static SmiEntryPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiEntryPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only if that view was inflated from
    // smi_entry_placeholder.
    return (SmiEntryPlaceholderBinding)ViewDataBinding.bind(component, view, R.layout.smi_entry_placeholder);
  }
}
