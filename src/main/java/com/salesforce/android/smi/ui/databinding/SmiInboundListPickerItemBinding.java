/*
 * Gives typed access to the list picker item layout, which is a single button. It holds four
 * variables: the item's position, the inbound message it belongs to, the option it shows and a
 * click handler. The setters are abstract and the concrete subclass supplies them. Each getter
 * returns the value last stored, or null before one is set. Each factory inflates or binds
 * smi_inbound_list_picker_item, using the default binding component unless one is passed.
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
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundListPickerItemBinding extends ViewDataBinding {
  @NonNull
  public final Button smiListPickerItem;

  /**
   * Each of these four fields holds the last value given to its setter and is null until then.
   */
  public ListPickerItemsViewHolder.ListPickerItemPosition mPosition;

  public UIConversationEntry.InboundMessage mInboundMessage;

  public OptionItem mOptionItem;

  public ChoicesItemClickHandler mChoicesHandler;

  public SmiInboundListPickerItemBinding(Object _bindingComponent, View _root,
      Button smiListPickerItem) {
    // The zero means no observable local fields are watched, so only the four setters can mark
    // this binding for a rebind.
    super(_bindingComponent, _root, 0);
    this.smiListPickerItem = smiListPickerItem;
  }

  /**
   * The concrete binding implements each abstract setter below; the getter beside it only returns
   * the stored field.
   */
  public abstract void setPosition(@Nullable ListPickerItemsViewHolder.ListPickerItemPosition position);

  @Nullable
  public final ListPickerItemsViewHolder.ListPickerItemPosition getPosition() {
    return mPosition;
  }

  public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage inboundMessage);

  @Nullable
  public final UIConversationEntry.InboundMessage getInboundMessage() {
    return mInboundMessage;
  }

  public abstract void setOptionItem(@Nullable OptionItem optionItem);

  @Nullable
  public final OptionItem getOptionItem() {
    return mOptionItem;
  }

  /**
   * The click handler is kept apart from the option item, so a recycled view can get new data
   * while keeping the same handler.
   */
  public abstract void setChoicesHandler(@Nullable ChoicesItemClickHandler choicesHandler);

  @Nullable
  public final ChoicesItemClickHandler getChoicesHandler() {
    return mChoicesHandler;
  }

  @NonNull
  public static SmiInboundListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiInboundListPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInboundListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which layout to inflate; root and attachToRoot behave as they do in
    // LayoutInflater.
    return ViewDataBinding.<SmiInboundListPickerItemBinding>inflateInternal(inflater, R.layout.smi_inbound_list_picker_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiInboundListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiInboundListPickerItemBinding>inflateInternal(inflater, R.layout.smi_inbound_list_picker_item, null, false, component);
  }

  public static SmiInboundListPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInboundListPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from smi_inbound_list_picker_item.
    return (SmiInboundListPickerItemBinding)bind(component, view, R.layout.smi_inbound_list_picker_item);
  }
}
