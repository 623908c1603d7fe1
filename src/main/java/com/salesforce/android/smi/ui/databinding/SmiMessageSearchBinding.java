/*
 * Declares the views, the included avatar binding and three data variables of the message-search
 * row, plus static ways to inflate it or bind an inflated view. SmiMessageSearchBindingImpl
 * implements the three abstract setters and passes the views to this constructor. Each setter
 * stores a value that executeBindings later applies, or, for the view model, that a click reads.
 * Each inflate or bind overload ends in ViewDataBinding with the smi_message_search layout id,
 * using the default component when none is given.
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
import com.salesforce.android.smi.ui.internal.conversation.MessageSearchViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiMessageSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView conversationEntryDate;

  @NonNull
  public final TextView conversationEntryFooterDivider;

  @NonNull
  public final TextView conversationEntryName;

  /**
   * A child binding, not a view. The Impl registers it as contained, forwards invalidation and
   * lifecycle owner to it and pushes the current entry into it.
   */
  @NonNull
  public final SmiMessageSearchAvatarBinding imageMessageSearchProfile;

  @NonNull
  public final ConstraintLayout messageSearchFooter;

  @NonNull
  public final ConstraintLayout messageSearchStaticContentTextContainer;

  @NonNull
  public final TextView textMessageSearchBody;

  /**
   * Read by the Impl only when the body container is clicked, never while binding views.
   */
  public MessageSearchViewModel mViewModel;

  /**
   * Source of the name, date, body text, accessibility description and avatar. The Impl also hands
   * it to selectedMessage on click.
   */
  public UIConversationEntry.MessageSearch mMessageSearch;

  /**
   * Passed with the entry to the body-text adapter. Changing it alone refreshes only the body
   * text.
   */
  public String mTextOverride;

  public SmiMessageSearchBinding(Object _bindingComponent, View _root,
      TextView conversationEntryDate, TextView conversationEntryFooterDivider,
      TextView conversationEntryName, SmiMessageSearchAvatarBinding imageMessageSearchProfile,
      ConstraintLayout messageSearchFooter, ConstraintLayout messageSearchStaticContentTextContainer,
      TextView textMessageSearchBody) {
    // The 1 matches the single local field, id 0, that the Impl's onFieldChange() handles: the included avatar
    // binding.
    super(_bindingComponent, _root, 1);
    this.conversationEntryDate = conversationEntryDate;
    this.conversationEntryFooterDivider = conversationEntryFooterDivider;
    this.conversationEntryName = conversationEntryName;
    this.imageMessageSearchProfile = imageMessageSearchProfile;
    this.messageSearchFooter = messageSearchFooter;
    this.messageSearchStaticContentTextContainer = messageSearchStaticContentTextContainer;
    this.textMessageSearchBody = textMessageSearchBody;
  }

  public abstract void setViewModel(@Nullable MessageSearchViewModel viewModel);

  @Nullable
  public final MessageSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMessageSearch(@Nullable UIConversationEntry.MessageSearch messageSearch);

  @Nullable
  public final UIConversationEntry.MessageSearch getMessageSearch() {
    return mMessageSearch;
  }

  public abstract void setTextOverride(@Nullable String textOverride);

  @Nullable
  public final String getTextOverride() {
    return mTextOverride;
  }

  @NonNull
  public static SmiMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout id; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<SmiMessageSearchBinding>inflateInternal(inflater, R.layout.smi_message_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<SmiMessageSearchBinding>inflateInternal(inflater, R.layout.smi_message_search, null, false, component);
  }

  public static SmiMessageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiMessageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view; the result is cast
    // to this type.
    return (SmiMessageSearchBinding)ViewDataBinding.bind(component, view, R.layout.smi_message_search);
  }
}
