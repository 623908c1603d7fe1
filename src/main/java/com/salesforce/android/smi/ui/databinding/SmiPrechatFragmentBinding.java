/*
 * Declares the typed binding for the pre-chat fragment layout: it exposes the submit button and
 * the entries RecyclerView as final view references, holds the PreChatViewModel variable and
 * offers static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.smi_prechat_fragment, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The short forms only add DataBindingUtil.getDefaultComponent().
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;

@SuppressWarnings("unchecked")
public abstract class SmiPrechatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button preChatButton;

  @NonNull
  public final RecyclerView preChatEntries;

  /**
   * Written directly by the subclass's setViewModel and read back by getViewModel; it stays null
   * until a view model is set.
   */
  public PreChatViewModel viewModel;

  public SmiPrechatFragmentBinding(Object _bindingComponent, View _root,
      Button preChatButton, RecyclerView preChatEntries) {
    // The 1 is the number of observable-field slots this binding may watch; the subclass uses slot
    // 0 for the view model's pre-chat field LiveData.
    super(_bindingComponent, _root, 1);
    this.preChatButton = preChatButton;
    this.preChatEntries = preChatEntries;
  }

  public abstract void setViewModel(@Nullable PreChatViewModel viewModel);

  @Nullable
  public final PreChatViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SmiPrechatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiPrechatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<SmiPrechatFragmentBinding>inflateInternal(inflater, R.layout.smi_prechat_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiPrechatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return ViewDataBinding.<SmiPrechatFragmentBinding>inflateInternal(inflater, R.layout.smi_prechat_fragment, null, false, component);
  }

  public static SmiPrechatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiPrechatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for a view whose layout is
    // smi_prechat_fragment.
    return (SmiPrechatFragmentBinding)bind(component, view, R.layout.smi_prechat_fragment);
  }
}
