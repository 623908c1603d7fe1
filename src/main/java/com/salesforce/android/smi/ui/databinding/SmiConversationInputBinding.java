/*
 * Declares the typed holder for the chat input layout, smi_conversation_input. Each inflate and
 * bind overload ends in a ViewDataBinding call that uses that layout id. The holder exposes the
 * add and send buttons, the text field, its container and a nested image preview binding as final
 * fields. setViewModel is abstract, so a subclass decides how a new view model is applied.
 * getViewModel reads mViewModel, which stays null until a subclass stores a value.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class SmiConversationInputBinding extends ViewDataBinding {
  /**
   * Holds the view model last set by a subclass's setViewModel; getViewModel returns it unchanged,
   * including null.
   */
  public ConversationViewModel mViewModel;

  @NonNull
  public final ImageButton chatAddButton;

  @NonNull
  public final ImageButton chatSendMessageButton;

  @NonNull
  public final LinearLayout inputTextLayoutContainer;

  @NonNull
  public final ConstraintLayout layoutChatbox;

  @NonNull
  public final SmiInputListBinding layoutImagePreview;

  @NonNull
  public final EditText sendMessageTextField;

  public SmiConversationInputBinding(Object _bindingComponent, View _root,
      ImageButton chatAddButton, ImageButton chatSendMessageButton,
      LinearLayout inputTextLayoutContainer, ConstraintLayout layoutChatbox,
      SmiInputListBinding layoutImagePreview, EditText sendMessageTextField) {
    // The 3 is the number of local observable slots this layout's subclass uses for change
    // tracking.
    super(_bindingComponent, _root, 3);
    this.chatAddButton = chatAddButton;
    this.chatSendMessageButton = chatSendMessageButton;
    this.inputTextLayoutContainer = inputTextLayoutContainer;
    this.layoutChatbox = layoutChatbox;
    this.layoutImagePreview = layoutImagePreview;
    this.sendMessageTextField = sendMessageTextField;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiConversationInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component supply the default binding component, so every inflate
    // path uses the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiConversationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiConversationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates smi_conversation_input into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<SmiConversationInputBinding>inflateInternal(inflater, R.layout.smi_conversation_input, root, attachToRoot, component);
  }

  @NonNull
  public static SmiConversationInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiConversationInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from smi_conversation_input.
    return (SmiConversationInputBinding) ViewDataBinding.bind(component, view, R.layout.smi_conversation_input);
  }

  @Deprecated
  @NonNull
  public static SmiConversationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a root view with no parent, to be attached later by the caller.
    return ViewDataBinding.<SmiConversationInputBinding>inflateInternal(inflater, R.layout.smi_conversation_input, null, false, component);
  }
}
