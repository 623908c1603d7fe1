/*
 * Declares the view references and bindable variables for the multiple-attachments inbound message
 * layout. It holds a root container, an image-counter text view and the included attachment-list
 * binding, plus a conversation view model and the inbound attachments entry. Static inflate and
 * bind methods resolve the layout resource through ViewDataBinding and cast the result to this
 * type. A concrete subclass implements the setters and decides how each variable reaches the
 * views. Callers inflate or bind first, then set variables; the getters return whatever was last
 * set, which may be null.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundMultipleAttachmentsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout inboundMessageContainer;

    @NonNull
    public final TextView smiImageCounterView;

    /**
     * Written only by the subclass setter; null until setViewModel is called.
     */
    public ConversationViewModel mViewModel;

    public UIConversationEntry.InboundAttachments mInboundAttachments;
    /**
     * Binding of the included attachment-list layout; the subclass pushes both variables into it.
     */
    @NonNull
    public final SmiAttachmentListBinding smiMultipleAttachmentList;

    public SmiInboundMultipleAttachmentsBinding(Object _bindingComponent, View _root, ConstraintLayout inboundMessageContainer, TextView smiImageCounterView, SmiAttachmentListBinding smiMultipleAttachmentList) {
        // One observable slot is reserved, which the subclass uses to hear change events from the
        // included list binding.
        super(_bindingComponent, _root, 1);
        this.inboundMessageContainer = inboundMessageContainer;
        this.smiImageCounterView = smiImageCounterView;
        this.smiMultipleAttachmentList = smiMultipleAttachmentList;
    }

    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

    @Nullable
    public final ConversationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setInboundAttachments(@Nullable UIConversationEntry.InboundAttachments inboundAttachments);

    @Nullable
    public final UIConversationEntry.InboundAttachments getInboundAttachments() {
        return mInboundAttachments;
    }

    @NonNull
    public static SmiInboundMultipleAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * root supplies layout params for the new view; the view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static SmiInboundMultipleAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiInboundMultipleAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the binding created for this layout resource is a subclass of
        // this type.
        return (SmiInboundMultipleAttachmentsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_multiple_attachments, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SmiInboundMultipleAttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SmiInboundMultipleAttachmentsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_multiple_attachments, null, false, bindingComponent);
    }

    
    /**
     * For a view already inflated from this layout, using the default binding component.
     */
    @NonNull
    public static SmiInboundMultipleAttachmentsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiInboundMultipleAttachmentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SmiInboundMultipleAttachmentsBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_multiple_attachments);
    }
}
