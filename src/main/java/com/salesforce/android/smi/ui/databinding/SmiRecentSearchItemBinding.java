/*
 * Declares the two views of a recent-search list item, a delete ImageButton and a body TextView.
 * It also holds three variables that a subclass applies through the abstract setters: the item's
 * text, its MessageSearchViewModel and its index. Static inflate and bind helpers create or attach
 * the binding for smi_recent_search_item, and each short overload passes the default
 * DataBindingComponent.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel;

public abstract class SmiRecentSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton recentSearchActionDelete;

  @NonNull
  public final TextView textRecentSearchBody;

  /**
   * Read back through getText and written by the subclass's setText.
   */
  public String mText;

  public MessageSearchViewModel mViewModel;

  /**
   * Position of this item, an int that stays 0 until setIndex is called.
   */
  public int mIndex;

  public SmiRecentSearchItemBinding(Object _bindingComponent, View _root,
      ImageButton recentSearchActionDelete, TextView textRecentSearchBody) {
    // Zero observable slots: none of these variables is watched for changes, so they change only
    // through the setters.
    super(_bindingComponent, _root, 0);
    this.recentSearchActionDelete = recentSearchActionDelete;
    this.textRecentSearchBody = textRecentSearchBody;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public final String getText() {
    return mText;
  }

  public abstract void setViewModel(@Nullable MessageSearchViewModel viewModel);

  @Nullable
  public final MessageSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIndex(int index);

  public final int getIndex() {
    return mIndex;
  }

  @NonNull
  public static SmiRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiRecentSearchItemBinding>inflateInternal(inflater, R.layout.smi_recent_search_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmiRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, leaving the caller to place the root view.
    return ViewDataBinding.<SmiRecentSearchItemBinding>inflateInternal(inflater, R.layout.smi_recent_search_item, null, false, component);
  }

  public static SmiRecentSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiRecentSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from smi_recent_search_item; the cast assumes it came from
    // that layout.
    return (SmiRecentSearchItemBinding)bind(component, view, R.layout.smi_recent_search_item);
  }
}
