/*
 * Binding for the quick-reply button that records changed variables as bits in a mask and, on each
 * pass, reruns only the view updates that depend on those bits. Each setter stores its value, ORs
 * in its bit under the object lock, notifies property listeners and requests a rebind.
 * executeBindings then takes and clears the mask, copies the fields to locals and calls the click,
 * text and option-button adapters as the mask selects. Function0Impl wraps the click handler as a
 * Kotlin no-argument function and is kept between passes, so the same wrapper object is handed to
 * the click adapter each time.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.choices.ChoicesBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ChoicesItemClickHandler;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SmiInboundQuickReplyItemBindingImpl extends SmiInboundQuickReplyItemBinding {

  /**
   * Created on the first pass that has a non-null handler and reused after that. Only its wrapped
   * value changes.
   */
  public Function0Impl mChoicesHandlerOnClick;
  // Bits: 1 choicesHandler, 2 inboundMessage, 4 optionItem, 8 full rebind
  public long mDirtyFlags = -1L;

  public SmiInboundQuickReplyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns one slot here, and slot 0 is cast to the Button that becomes
    // smiQuickReplyItem.
    super(bindingComponent, root, (Button) mapBindings(bindingComponent, root, 1, null, null)[0]);
    // mapBindings has already read this view's tag, so the tag is cleared.
    smiQuickReplyItem.setTag(null);
    // Storing this binding under the dataBinding id lets later bind calls on the same root return
    // this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns 8 instead of ORing it. Every mask test in executeBindings (0x9, 0xc, 0xe) includes
      // 8, so a full rebind reruns all three adapters.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from any setter or invalidateAll until executeBindings resets the mask to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // The layout has no observable fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids leave variableSet false, so a caller setting variables by id can tell this
    // layout ignored the value.
    if (BR.choicesHandler == variableId) {
      setChoicesHandler((ChoicesItemClickHandler) variable);
    } else if (BR.inboundMessage == variableId) {
      setInboundMessage((UIConversationEntry.InboundMessage) variable);
    } else if (BR.optionItem == variableId) {
      setOptionItem((OptionItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setChoicesHandler(@Nullable ChoicesItemClickHandler ChoicesHandler) {
    this.mChoicesHandler = ChoicesHandler;
    synchronized (this) {
      // Bit 1 is only part of the click test, 0x9 = 8|1.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.choicesHandler);
    // requestRebind schedules a pass instead of running one, so several setters in a row share one
    // pass with their bits ORed together.
    super.requestRebind();
  }

  @Override
  public final void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage) {
    this.mInboundMessage = InboundMessage;
    synchronized (this) {
      // Bit 2 is only part of the option-button test, 0xe = 8|4|2.
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(BR.inboundMessage);
    super.requestRebind();
  }

  @Override
  public final void setOptionItem(@Nullable OptionItem OptionItem) {
    this.mOptionItem = OptionItem;
    synchronized (this) {
      // Bit 4 is part of both the text test 0xc and the option-button test 0xe.
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(BR.optionItem);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the mask under the lock means a setter that runs during the pass sets
      // a fresh bit for the next pass, and that change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    final ChoicesItemClickHandler choicesHandler = mChoicesHandler;
    final UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
    final OptionItem optionItem = mOptionItem;
    // Example: after setChoicesHandler alone, dirtyFlags is 1. 1 & 0x9 is nonzero, while 1 & 0xc
    // and 1 & 0xe are 0, so only the click listener is rebound.
    if ((dirtyFlags & 0x9L) != 0) {
      // If the handler is null this stays null, and the click adapter receives no action.
      Function0Impl choicesHandlerOnClick = null;
      if (choicesHandler != null) {
        Function0Impl cachedOnClick = null;
        if (mChoicesHandlerOnClick == null) {
          cachedOnClick = new Function0Impl();
          mChoicesHandlerOnClick = cachedOnClick;
        } else {
          cachedOnClick = mChoicesHandlerOnClick;
        }
        // choicesHandler is non-null here, so setValue returns the wrapper itself.
        choicesHandlerOnClick = cachedOnClick.setValue(choicesHandler);
      }

      CommonBindingAdapters.onClick(this.smiQuickReplyItem, choicesHandlerOnClick);
    }
    // Example: after setOptionItem, dirtyFlags is 4. 4 & 0xc and 4 & 0xe are both nonzero, so the
    // button's text and option state are both updated.
    if ((dirtyFlags & 0xcL) != 0) {
      ChoicesBindingAdapters.textContent(this.smiQuickReplyItem, optionItem);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ChoicesBindingAdapters.setOptionButton(this.smiQuickReplyItem, inboundMessage, optionItem, null);
    }
  }

  public static final class Function0Impl implements Function0<Unit> {
    public ChoicesItemClickHandler value;

    public final Function0Impl setValue(ChoicesItemClickHandler value) {
      this.value = value;
      // Returning null for a null handler lets the caller pass the click adapter nothing, rather
      // than a wrapper with no handler inside.
      return value == null ? null : this;
    }

    @Override
    public final Unit invoke() {
      // Calls whichever handler the most recent setValue stored.
      this.value.onClick();
      return null;
    }
  }
}
