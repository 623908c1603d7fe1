/*
 * Declares the typed holder for the conversation screen layout, smi_conversation_fragment. Every
 * inflate and bind overload ends in a ViewDataBinding call that uses that layout id and returns an
 * instance of this type. The instance exposes the entries list, three containers and four nested
 * layout bindings as final fields. setViewModel is abstract, so the concrete subclass decides how
 * a new view model marks views for rebinding. getViewModel only reads mViewModel, which stays null
 * until a subclass stores a value.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class SmiConversationFragmentBinding extends ViewDataBinding {
  /**
   * Holds the view model last given to setViewModel. getViewModel returns it directly, so it is
   * null until the first call.
   */
  public ConversationViewModel mViewModel;

  @NonNull
  public final RecyclerView conversationEntries;

  @NonNull
  public final FrameLayout conversationEntriesContainer;

  @NonNull
  public final ConstraintLayout conversationFragmentContainer;

  @NonNull
  public final ConstraintLayout inputFieldContainer;

  @NonNull
  public final SmiConversationInputBinding layoutChatbox;

  @NonNull
  public final SmiPrechatButtonBinding layoutPrechatButton;

  @NonNull
  public final SmiConnectivityBannerBinding networkConnectivityView;

  @NonNull
  public final SmiConversationNotificationBadgeBinding notificationBadge;

  public SmiConversationFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView conversationEntries, FrameLayout conversationEntriesContainer,
      ConstraintLayout conversationFragmentContainer, ConstraintLayout inputFieldContainer,
      SmiConversationInputBinding layoutChatbox, SmiPrechatButtonBinding layoutPrechatButton,
      SmiConnectivityBannerBinding networkConnectivityView,
      SmiConversationNotificationBadgeBinding notificationBadge) {
    // The 9 is the number of local observable slots the subclass handles in onFieldChange (ids 0
    // through 8). It must stay in step if observed fields are added or removed.
    super(_bindingComponent, _root, 9);
    this.conversationEntries = conversationEntries;
    this.conversationEntriesContainer = conversationEntriesContainer;
    this.conversationFragmentContainer = conversationFragmentContainer;
    this.inputFieldContainer = inputFieldContainer;
    this.layoutChatbox = layoutChatbox;
    this.layoutPrechatButton = layoutPrechatButton;
    this.networkConnectivityView = networkConnectivityView;
    this.notificationBadge = notificationBadge;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Each overload without a component forwards to its component-taking variant with the default
    // binding component, so every path reaches the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates smi_conversation_fragment into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<SmiConversationFragmentBinding>inflateInternal(inflater, R.layout.smi_conversation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SmiConversationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiConversationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view was inflated from
    // smi_conversation_fragment.
    return (SmiConversationFragmentBinding) ViewDataBinding.bind(component, view, R.layout.smi_conversation_fragment);
  }

  @Deprecated
  @NonNull
  public static SmiConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned root view has no parent.
    return ViewDataBinding.<SmiConversationFragmentBinding>inflateInternal(inflater, R.layout.smi_conversation_fragment, null, false, component);
  }
}
