/*
 * Declares the binding for one inbound quick-reply button. Static inflate and bind factories turn
 * the smi_inbound_quick_reply_item layout into a binding. The binding holds three layout
 * variables, a click handler, the inbound message and the option item, together with the Button
 * from the layout. Getters read the fields directly. Setters are abstract so the concrete subclass
 * can record what changed and schedule a rebind. The views change on the next binding pass, not
 * when a setter returns.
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

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ChoicesItemClickHandler;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundQuickReplyItemBinding extends ViewDataBinding {
  @NonNull
  public static SmiInboundQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any default set earlier through DataBindingUtil
    // applies without callers passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<SmiInboundQuickReplyItemBinding>inflateInternal(inflater, R.layout.smi_inbound_quick_reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmiInboundQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<SmiInboundQuickReplyItemBinding>inflateInternal(inflater, R.layout.smi_inbound_quick_reply_item, null, false, component);
  }

  public static SmiInboundQuickReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundQuickReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding only matches the view if that view came from the
    // smi_inbound_quick_reply_item layout.
    return (SmiInboundQuickReplyItemBinding) ViewDataBinding.bind(component, view, R.layout.smi_inbound_quick_reply_item);
  }

  /**
   * The subclass setters write these public fields. Assigning a field directly marks nothing
   * dirty, so the views would not refresh.
   */
  public ChoicesItemClickHandler mChoicesHandler;
  public UIConversationEntry.InboundMessage mInboundMessage;
  public OptionItem mOptionItem;
  @NonNull
  public final Button smiQuickReplyItem;

  @Nullable
  public final ChoicesItemClickHandler getChoicesHandler() {
    return mChoicesHandler;
  }

  public abstract void setChoicesHandler(@Nullable ChoicesItemClickHandler choicesHandler);

  @Nullable
  public final UIConversationEntry.InboundMessage getInboundMessage() {
    return mInboundMessage;
  }

  public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage inboundMessage);

  @Nullable
  public final OptionItem getOptionItem() {
    return mOptionItem;
  }

  public abstract void setOptionItem(@Nullable OptionItem optionItem);

  public SmiInboundQuickReplyItemBinding(Object _bindingComponent, View _root, Button smiQuickReplyItem) {
    // The 0 tells the base class that this layout observes no fields, which is why the subclass's
    // onFieldChange returns false.
    super(_bindingComponent, _root, 0);
    this.smiQuickReplyItem = smiQuickReplyItem;
  }
}
