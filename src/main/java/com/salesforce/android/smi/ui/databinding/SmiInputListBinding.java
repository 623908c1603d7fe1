/*
 * Declares the RecyclerView handle and the view-model variable for the smi_input_list layout, plus
 * static factories that inflate or bind it. The subclass implements setViewModel and observes the
 * image list through the one local field slot reserved here. Factory overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class SmiInputListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView smiInputList;

  public ConversationViewModel mViewModel;

  public SmiInputListBinding(Object _bindingComponent, View _root,
      RecyclerView smiInputList) {
    // The final argument 1 reserves one observed local field slot. The subclass uses slot 0 for
    // the image-preview flow.
    super(_bindingComponent, _root, 1);
    this.smiInputList = smiInputList;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    // Returns the value last stored by the subclass's setViewModel, or null before one is set.
    return mViewModel;
  }

  @NonNull
  public static SmiInputListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInputListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates smi_input_list into root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<SmiInputListBinding>inflateInternal(inflater, R.layout.smi_input_list, root, attachToRoot, component);
  }

  @NonNull
  public static SmiInputListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInputListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SmiInputListBinding>inflateInternal(inflater, R.layout.smi_input_list, null, false, component);
  }

  public static SmiInputListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInputListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the matching binding for an already inflated view and casts it
    // to this type.
    return (SmiInputListBinding)ViewDataBinding.bind(component, view, R.layout.smi_input_list);
  }
}
