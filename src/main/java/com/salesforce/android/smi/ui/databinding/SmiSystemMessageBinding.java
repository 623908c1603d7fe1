/*
 * Declares the binding for a system-message row of the smi_system_message layout: a divider view,
 * a text view and one nullable UIConversationEntry input, whose setter the implementing class
 * supplies. Static inflate and bind methods create or attach the binding through ViewDataBinding.
 * The overloads without a component argument use DataBindingUtil's default component.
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
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final View dividerRule;

  @NonNull
  public final TextView systemMessageTextView;

  /**
   * The field is public and mutable, but a direct write marks nothing dirty and triggers no
   * rebind; go through setItem.
   */
  public UIConversationEntry mItem;

  public SmiSystemMessageBinding(Object _bindingComponent, View _root,
      View dividerRule, TextView systemMessageTextView) {
    // Passes zero observed local fields, so a new entry is picked up only when setItem is called.
    super(_bindingComponent, _root, 0);
    this.dividerRule = dividerRule;
    this.systemMessageTextView = systemMessageTextView;
  }

  public abstract void setItem(@Nullable UIConversationEntry item);

  @Nullable
  public final UIConversationEntry getItem() {
    return mItem;
  }

  @NonNull
  public static SmiSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiSystemMessageBinding>inflateInternal(inflater, R.layout.smi_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static SmiSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller has to add the returned root view
    // somewhere itself.
    return ViewDataBinding.<SmiSystemMessageBinding>inflateInternal(inflater, R.layout.smi_system_message, null, false, component);
  }

  public static SmiSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiSystemMessageBinding)ViewDataBinding.bind(component, view, R.layout.smi_system_message);
  }
}
