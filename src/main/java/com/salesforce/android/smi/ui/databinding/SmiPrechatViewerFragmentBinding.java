/*
 * Declares the toolbar, button and RecyclerView of the pre-chat viewer fragment layout, along with
 * a view-model field and the static entry points that inflate that layout or bind an existing view
 * to it. Each overload without a component passes the default DataBindingComponent. The view-model
 * setter is left to a subclass, which decides how the view model reaches the views.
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

public abstract class SmiPrechatViewerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View defaultToolbar;

  @NonNull
  public final Button preChatButton;

  @NonNull
  public final RecyclerView preChatViewerEntries;

  /**
   * Holds the last view model passed to setViewModel; getViewModel returns it, and it is null
   * until one is set.
   */
  public PreChatViewModel mViewModel;

  public SmiPrechatViewerFragmentBinding(Object _bindingComponent, View _root,
      View defaultToolbar, Button preChatButton, RecyclerView preChatViewerEntries) {
    // Reserves two observable slots, which the implementation uses for the view model's isEnabled
    // and preChatFields LiveData.
    super(_bindingComponent, _root, 2);
    this.defaultToolbar = defaultToolbar;
    this.preChatButton = preChatButton;
    this.preChatViewerEntries = preChatViewerEntries;
  }

  public abstract void setViewModel(@Nullable PreChatViewModel viewModel);

  @Nullable
  public final PreChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiPrechatViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiPrechatViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiPrechatViewerFragmentBinding>inflateInternal(inflater, R.layout.smi_prechat_viewer_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmiPrechatViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned binding's
    // root to a container itself.
    return ViewDataBinding.<SmiPrechatViewerFragmentBinding>inflateInternal(inflater, R.layout.smi_prechat_viewer_fragment, null, false, component);
  }

  public static SmiPrechatViewerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiPrechatViewerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from smi_prechat_viewer_fragment; the cast
    // assumes the layout matches.
    return (SmiPrechatViewerFragmentBinding)bind(component, view, R.layout.smi_prechat_viewer_fragment);
  }
}
