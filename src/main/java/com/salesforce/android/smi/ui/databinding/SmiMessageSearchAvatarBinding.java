/*
 * Declares the views and the data variable of the message-search avatar layout, plus static ways
 * to inflate it or bind an already inflated view. SmiMessageSearchAvatarBindingImpl implements the
 * abstract setter and passes the views to this constructor. Each inflate or bind overload ends in
 * ViewDataBinding with the smi_message_search_avatar layout id, using the default component when
 * none is given.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiMessageSearchAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView botAvatar;

  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final ConstraintLayout initialsAvatar;

  @NonNull
  public final TextView initialsText;

  /**
   * Written only by the Impl's setter and read later by executeBindings. Between the two,
   * getMessageSearch already returns the new entry while the views still show the old one.
   */
  public UIConversationEntry.MessageSearch mMessageSearch;

  public SmiMessageSearchAvatarBinding(Object _bindingComponent, View _root,
      ImageView botAvatar, ConstraintLayout iconContainer, ConstraintLayout initialsAvatar,
      TextView initialsText) {
    // The 0 fits the Impl, whose onFieldChange() watches no fields and always returns false.
    super(_bindingComponent, _root, 0);
    this.botAvatar = botAvatar;
    this.iconContainer = iconContainer;
    this.initialsAvatar = initialsAvatar;
    this.initialsText = initialsText;
  }

  public abstract void setMessageSearch(@Nullable UIConversationEntry.MessageSearch messageSearch);

  @Nullable
  public final UIConversationEntry.MessageSearch getMessageSearch() {
    return mMessageSearch;
  }

  @NonNull
  public static SmiMessageSearchAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the view has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiMessageSearchAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiMessageSearchAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding registered
    // for this layout id. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<SmiMessageSearchAvatarBinding>inflateInternal(inflater, R.layout.smi_message_search_avatar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiMessageSearchAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<SmiMessageSearchAvatarBinding>inflateInternal(inflater, R.layout.smi_message_search_avatar, null, false, component);
  }

  public static SmiMessageSearchAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiMessageSearchAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (SmiMessageSearchAvatarBinding)ViewDataBinding.bind(component, view, R.layout.smi_message_search_avatar);
  }
}
