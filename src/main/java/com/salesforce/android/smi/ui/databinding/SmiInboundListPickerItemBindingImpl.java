/*
 * Binds one option of a list picker to a single Button from four variables: the inbound message,
 * the item's position, the option item and a click handler. From these it sets the button's text,
 * alignment, option styling and click behaviour. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and reapplies only the view properties whose inputs changed. Function0Impl wraps the
 * handler as a Kotlin no-argument callback for the click adapter.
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
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SmiInboundListPickerItemBindingImpl extends SmiInboundListPickerItemBinding {

    /**
     * Cached click wrapper, created on the first bind that needs one and then reused by pointing
     * it at the current handler.
     */
    public Function0Impl mChoicesHandlerOnClick;

    public SmiInboundListPickerItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a one-slot array from the layout; slot 0 is the Button, which becomes
        // smiListPickerItem in the superclass.
        super(bindingComponent, root, (Button) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the tag left on the button by the binding layout once the view has been mapped.
        this.smiListPickerItem.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-rebind bit, so the first
        // executeBindings applies every property.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit; every mask tested in executeBindings includes it, so
            // all properties are reapplied.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.inboundMessage == variableId) {
            setInboundMessage((UIConversationEntry.InboundMessage) variable);
        }
        else if (BR.position == variableId) {
            setPosition((ListPickerItemsViewHolder.ListPickerItemPosition) variable);
        }
        else if (BR.optionItem == variableId) {
            setOptionItem((OptionItem) variable);
        }
        else if (BR.choicesHandler == variableId) {
            setChoicesHandler((ChoicesItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage) {
        this.mInboundMessage = InboundMessage;
        // Bits are set under the lock so a concurrent executeBindings that snapshots and clears
        // them cannot lose this change; it is then applied on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public final void setPosition(@Nullable ListPickerItemsViewHolder.ListPickerItemPosition Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public final void setOptionItem(@Nullable OptionItem OptionItem) {
        this.mOptionItem = OptionItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.optionItem);
        super.requestRebind();
    }
    @Override
    public final void setChoicesHandler(@Nullable ChoicesItemClickHandler ChoicesHandler) {
        this.mChoicesHandler = ChoicesHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.choicesHandler);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so bits a setter adds after this point survive for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
        ListPickerItemsViewHolder.ListPickerItemPosition position = mPosition;
        boolean positionNotTop = false;
        OptionItem optionItem = mOptionItem;
        ChoicesItemClickHandler choicesHandler = mChoicesHandler;
        int textAlignment = 0;
        Function0Impl choicesHandlerOnClick = null;
        Function0Impl clickAction = null;

        // Mask 0x1f means any input or a full rebind. A null position also counts as not Top, so
        // it gets centered text and the click action.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read position != ListPickerItemsViewHolder.ListPickerItemPosition.Top
                positionNotTop = position != ListPickerItemsViewHolder.ListPickerItemPosition.Top;
            // 0x1a covers position, handler and full rebind, the inputs to the click action; of
            // the two bits chosen here only 0x100 (not Top) is read later, to build the callback.
            if((dirtyFlags & 0x1aL) != 0) {
                if(positionNotTop) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x12 covers position and full rebind, the only inputs to text alignment.
            if((dirtyFlags & 0x12L) != 0) {
                if(positionNotTop) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // centered text below the top item, text start on the top item
                textAlignment = ((positionNotTop) ? (4) : (2));
        }

        // Example: setChoicesHandler alone leaves flags 0x8. That matches 0x1a, and for a non-Top
        // position 0x100 is set, so the cached wrapper is pointed at the new handler. With a null
        // handler choicesHandlerOnClick stays null.
        if ((dirtyFlags & 0x100L) != 0 && choicesHandler != null) {
                choicesHandlerOnClick = (mChoicesHandlerOnClick == null ? (mChoicesHandlerOnClick = new Function0Impl()) : mChoicesHandlerOnClick).setValue(choicesHandler);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // only items below the top one forward clicks to the handler
                clickAction = ((positionNotTop) ? (choicesHandlerOnClick) : (null));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // api target 17
            if (getBuildSdkInt() >= 17) {

                // On older devices this call is skipped and the button keeps its existing
                // alignment.
                this.smiListPickerItem.setTextAlignment(textAlignment);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs whenever position, handler or a full rebind is flagged, so a button recycled
            // into the Top row receives null in place of its previous callback.
            CommonBindingAdapters.onClick(this.smiListPickerItem, clickAction);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Text depends only on the option item; mask 0x14 is optionItem plus full rebind.
            ChoicesBindingAdapters.textContent(this.smiListPickerItem, optionItem);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Mask 0x17 reruns option styling when the message, position or option item changes,
            // but not when only the handler changes.
            ChoicesBindingAdapters.setOptionButton(this.smiListPickerItem, inboundMessage, optionItem, position);
        }
    }
    // Listener Stub Implementations
    public static final class Function0Impl implements Function0<Unit> {
        public ChoicesItemClickHandler value;
        @Override
        public final Unit invoke() {
            this.value.onClick();
            return null;
        }

        /**
         * Returns null for a null handler so the caller binds no callback; otherwise it returns
         * this same instance, which is what lets the wrapper be reused across rebinds.
         */
        public final Function0Impl setValue(ChoicesItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flags: 0x1 inboundMessage, 0x2 position, 0x4 optionItem, 0x8 choicesHandler, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
