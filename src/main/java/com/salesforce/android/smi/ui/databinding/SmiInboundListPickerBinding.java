/*
 * Gives typed access to the inbound list picker layout: two containers, three nested bindings for
 * the avatar, the choices list and the footer, and the view model and inbound message variables.
 * Setting a variable on this binding is how the nested bindings get their data, because the
 * concrete subclass forwards both values down to them. Each factory inflates or binds
 * smi_inbound_list_picker, using the default binding component unless one is passed.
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

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundListPickerBinding extends ViewDataBinding {
  /**
   * The nested bindings belong to this one: the subclass executes their pending bindings from its
   * own executeBindings instead of letting them run separately.
   */
  @NonNull
  public final SmiInboundAvatarBinding imageMessageProfile;

  @NonNull
  public final SmiInboundFooterBinding smiFooter;

  @NonNull
  public final ConstraintLayout smiInboundListMessageContainer;

  @NonNull
  public final SmiInboundChoicesListBinding smiListPickerMessage;

  @NonNull
  public final FrameLayout smiListPickerMessageContainer;

  /**
   * Only the choices list binding receives this view model; the avatar and footer never get it.
   */
  public ConversationViewModel mViewModel;

  /**
   * The same message goes to the avatar, the footer and the choices list, and its grouped flag
   * sets the avatar's visibility.
   */
  public UIConversationEntry.InboundMessage mInboundMessage;

  public SmiInboundListPickerBinding(Object _bindingComponent, View _root,
      SmiInboundAvatarBinding imageMessageProfile, SmiInboundFooterBinding smiFooter,
      ConstraintLayout smiInboundListMessageContainer,
      SmiInboundChoicesListBinding smiListPickerMessage,
      FrameLayout smiListPickerMessageContainer) {
    // The 3 reserves one observed slot per nested binding; the subclass numbers them 0 for the
    // footer, 1 for the choices list and 2 for the avatar.
    super(_bindingComponent, _root, 3);
    this.imageMessageProfile = imageMessageProfile;
    this.smiFooter = smiFooter;
    this.smiInboundListMessageContainer = smiInboundListMessageContainer;
    this.smiListPickerMessage = smiListPickerMessage;
    this.smiListPickerMessageContainer = smiListPickerMessageContainer;
  }

  /**
   * Implementations store the view model and request a rebind; the choices list gets it on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage inboundMessage);

  @Nullable
  public final UIConversationEntry.InboundMessage getInboundMessage() {
    return mInboundMessage;
  }

  @NonNull
  public static SmiInboundListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating builds the root and its included layouts together, so all three nested bindings
    // exist by the time this returns.
    return ViewDataBinding.<SmiInboundListPickerBinding>inflateInternal(inflater, R.layout.smi_inbound_list_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiInboundListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiInboundListPickerBinding>inflateInternal(inflater, R.layout.smi_inbound_list_picker, null, false, component);
  }

  public static SmiInboundListPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundListPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from smi_inbound_list_picker.
    return (SmiInboundListPickerBinding)bind(component, view, R.layout.smi_inbound_list_picker);
  }
}
