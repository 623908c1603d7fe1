/*
 * Declares the binding for the typing-indicator row of smi_typing_indicator: three nested
 * inbound-avatar bindings, an overflow avatar image, a body text view, a container layout and one
 * nullable TypingIndicator input. The implementing class supplies the setter for that input.
 * Static inflate and bind methods create or attach the binding through ViewDataBinding for that
 * layout, using DataBindingUtil's default component where none is given.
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

public abstract class SmiTypingIndicatorBinding extends ViewDataBinding {
  /**
   * Each avatar is a full SmiInboundAvatarBinding rather than a plain view, so its own views and
   * variables are reached through that nested binding.
   */
  @NonNull
  public final SmiInboundAvatarBinding avatar1;

  @NonNull
  public final SmiInboundAvatarBinding avatar2;

  @NonNull
  public final SmiInboundAvatarBinding avatar3;

  @NonNull
  public final ImageView avatarMore;

  @NonNull
  public final TextView textInboundMessageBody;

  @NonNull
  public final ConstraintLayout typingIndicatorContainer;

  /**
   * Writing this field directly bypasses the setter, so nothing is marked dirty and no rebind
   * runs.
   */
  public UIConversationEntry.TypingIndicator mTypingIndicator;

  public SmiTypingIndicatorBinding(Object _bindingComponent, View _root,
      SmiInboundAvatarBinding avatar1, SmiInboundAvatarBinding avatar2,
      SmiInboundAvatarBinding avatar3, ImageView avatarMore, TextView textInboundMessageBody,
      ConstraintLayout typingIndicatorContainer) {
    // Passes 3 as the count of observed local fields, where the other bindings in these files pass
    // 0.
    super(_bindingComponent, _root, 3);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatarMore = avatarMore;
    this.textInboundMessageBody = textInboundMessageBody;
    this.typingIndicatorContainer = typingIndicatorContainer;
  }

  public abstract void setTypingIndicator(@Nullable UIConversationEntry.TypingIndicator typingIndicator);

  @Nullable
  public final UIConversationEntry.TypingIndicator getTypingIndicator() {
    return mTypingIndicator;
  }

  @NonNull
  public static SmiTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiTypingIndicatorBinding>inflateInternal(inflater, R.layout.smi_typing_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static SmiTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the returned binding's root is not attached anywhere until the
    // caller adds it.
    return ViewDataBinding.<SmiTypingIndicatorBinding>inflateInternal(inflater, R.layout.smi_typing_indicator, null, false, component);
  }

  public static SmiTypingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiTypingIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiTypingIndicatorBinding)ViewDataBinding.bind(component, view, R.layout.smi_typing_indicator);
  }
}
