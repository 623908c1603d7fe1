/*
 * Holds the binding for a single options-menu button layout, with three bindable variables: a
 * title, a view model and an option item. A subclass supplies the setters, and the getters return
 * the stored fields. Every inflate overload and bind picks the smi_options_menu_button layout and
 * passes the work to ViewDataBinding.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel;

public abstract class SmiOptionsMenuButtonBinding extends ViewDataBinding {
  /**
   * Text shown on the button; null until setTitle runs.
   */
  public String mTitle;

  public ConversationOptionsViewModel mViewModel;

  /**
   * Option handed to the view model when the button is clicked; it may be null at that time.
   */
  public OptionItem mOptionItem;

  public SmiOptionsMenuButtonBinding(View _root, Object _bindingComponent) {
    // Zero observed slots: none of the variables are watched for internal changes.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public final String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable ConversationOptionsViewModel viewModel);

  @Nullable
  public final ConversationOptionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOptionItem(@Nullable OptionItem optionItem);

  @Nullable
  public final OptionItem getOptionItem() {
    return mOptionItem;
  }

  @NonNull
  public static SmiOptionsMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so every overload reaches inflateInternal with the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiOptionsMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiOptionsMenuButtonBinding>inflateInternal(inflater, R.layout.smi_options_menu_button, root, attachToRoot, component);
  }

  @NonNull
  public static SmiOptionsMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiOptionsMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<SmiOptionsMenuButtonBinding>inflateInternal(inflater, R.layout.smi_options_menu_button, null, false, component);
  }

  public static SmiOptionsMenuButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiOptionsMenuButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (SmiOptionsMenuButtonBinding)bind(component, view, R.layout.smi_options_menu_button);
  }
}
