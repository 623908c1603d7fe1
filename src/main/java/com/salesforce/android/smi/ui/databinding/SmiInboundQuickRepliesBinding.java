/*
 * Declares the view references and bindable variables for the inbound quick-replies layout. It
 * holds a root container plus two included bindings, one for the message text and one for the
 * choices list. It also declares three variables: the conversation view model, the inbound message
 * and a selection flag. Static inflate and bind methods resolve the layout resource through
 * ViewDataBinding and cast to this type, while the concrete subclass implements the setters and
 * routes each value to the included bindings.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundQuickRepliesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout smiInboundQuickReplies;

    public ConversationViewModel mViewModel;

    public UIConversationEntry.InboundMessage mInboundMessage;

    /**
     * Nullable Boolean; only the setter writes it, and the subclass passes it to the message text
     * binding.
     */
    public Boolean mIsSelected;
    /**
     * Included choices list; the subclass gives it the inbound message and the view model.
     */
    @NonNull
    public final SmiInboundChoicesListBinding smiQuickRepliesList;

    /**
     * Included message text; the subclass gives it the inbound message and the selection flag.
     */
    @NonNull
    public final SmiInboundMessageBinding smiQuickRepliesText;

    public SmiInboundQuickRepliesBinding(Object _bindingComponent, View _root, ConstraintLayout smiInboundQuickReplies, SmiInboundChoicesListBinding smiQuickRepliesList, SmiInboundMessageBinding smiQuickRepliesText) {
        // Two observable slots, one for each included binding.
        super(_bindingComponent, _root, 2);
        this.smiInboundQuickReplies = smiInboundQuickReplies;
        this.smiQuickRepliesList = smiQuickRepliesList;
        this.smiQuickRepliesText = smiQuickRepliesText;
    }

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

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setIsSelected(@Nullable Boolean isSelected);

    @Nullable
    public final Boolean getIsSelected() {
        return mIsSelected;
    }

    @NonNull
    public static SmiInboundQuickRepliesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * root supplies layout params; the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static SmiInboundQuickRepliesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiInboundQuickRepliesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SmiInboundQuickRepliesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_quick_replies, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SmiInboundQuickRepliesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SmiInboundQuickRepliesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_quick_replies, null, false, bindingComponent);
    }

    
    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    @NonNull
    public static SmiInboundQuickRepliesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiInboundQuickRepliesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SmiInboundQuickRepliesBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_quick_replies);
    }
}
