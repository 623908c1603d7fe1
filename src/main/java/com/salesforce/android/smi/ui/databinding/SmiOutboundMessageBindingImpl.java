/*
 * Binds an outbound text message, its selection state and a view model to the message text, its
 * container, the included footer and two click handlers. Setters record the value, set a dirty bit
 * and request a rebind. executeBindings takes the bits under the lock, reruns only the groups they
 * select, then flushes the footer binding. A tap on the text or on the footer root sends the
 * current message to the view model's error dialog. The URL preview container is only looked up by
 * id and gets no bound data.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public class SmiOutboundMessageBindingImpl extends SmiOutboundMessageBinding implements OnClickListener.Listener {

    /**
     * Four slots: the footer include is slot 2 under the root at slot 0, and the preview
     * container, found by id rather than by binding tag, is slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"smi_outbound_footer"},
            new int[] {2},
            new int[] {R.layout.smi_outbound_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.url_preview_message_container, 3);
    }
    public final SmiOutboundFooterBinding footerBinding;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public SmiOutboundMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmiOutboundMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[3]
            );
        // Slot 1 holds the message text and slot 3 the preview container; the footer binding comes
        // from slot 2.
        this.footerBinding = (SmiOutboundFooterBinding) bindings[2];
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        this.outboundStaticContentTextContainer.setTag(null);
        this.textOutboundMessageBody.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These ids become the sourceId in _internalCallbackOnClick: 2 for the footer root, 1 for
        // the message text.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every group in executeBindings also tests it, so
                // overwriting the other bits loses nothing.
                mDirtyFlags = 0x8L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.outboundMessage == variableId) {
            setOutboundMessage((UIConversationEntry.OutboundMessage) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsSelected(@Nullable Boolean isSelected) {
        this.isSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        requestRebind();
    }

    @Override
    public final void setOutboundMessage(@Nullable UIConversationEntry.OutboundMessage OutboundMessage) {
        this.outboundMessage = OutboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outboundMessage);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ConversationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // No group in executeBindings tests 0x4: the view model is only read inside the click
            // callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = this.isSelected;
        UIConversationEntry.OutboundMessage outboundMessage = this.outboundMessage;
        boolean isSelectedBoolean = false;

        // 0x9 is 0x1 (isSelected changed) or 0x8 (full refresh). safeUnbox turns a null isSelected
        // into false, so an unset selection reaches highlightText as false.
        if ((dirtyFlags & 0x9L) != 0) {
                // null-safe unboxing of isSelected
                isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
        }
        // The listeners never change, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.footerBinding.getRoot().setOnClickListener(mCallback2);
            this.textOutboundMessageBody.setOnClickListener(mCallback1);
        }
        // 0xa is 0x2 (message changed) or 0x8. The footer, accessibility description, focusability
        // and text all come from the message, so they are redone together. Example:
        // setOutboundMessage alone leaves 0x2; 0x2 & 0xa is nonzero but 0x2 & 0x9 is zero, so the
        // highlight step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.footerBinding.setOutboundMessage(outboundMessage);
            ConversationBindingAdapters.setContentDescriptionForAccessibility(this.outboundStaticContentTextContainer, outboundMessage);
            ConversationBindingAdapters.setFocusable(this.textOutboundMessageBody, outboundMessage);
            ConversationBindingAdapters.textContent(this.textOutboundMessageBody, outboundMessage, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Comes after textContent, so when both bits are set the highlight call sees the new
            // text already in place.
            ConversationBindingAdapters.highlightText(this.textOutboundMessageBody, isSelectedBoolean, false);
        }
        // Flushes the footer now so it reflects the message handed to it above.
        executeBindingsOn(footerBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both sources read the message and view model at tap time, so a tap uses the last value
        // set even if a rebind is still pending. A null view model makes the tap do nothing.
        switch(sourceId) {
            case 2: {
                UIConversationEntry.OutboundMessage outboundMessage = this.outboundMessage;
                boolean viewModelJavaLangObjectNull = false;
                ConversationViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showErrorDialog(outboundMessage);
                }
                break;
            }
            case 1: {
                UIConversationEntry.OutboundMessage outboundMessage = this.outboundMessage;
                boolean viewModelJavaLangObjectNull = false;
                ConversationViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showErrorDialog(outboundMessage);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): outboundMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
