/*
 * Declares the binding type for the inbound message layout: it exposes the avatar and text
 * sub-bindings and the static text container, and holds four bound variables. Its setters are left
 * abstract so the implementation can mark dirty bits and schedule rebinds. Every static inflate
 * and bind method ends in the library's inflateInternal or bind with R.layout.smi_inbound_message
 * and casts the result, so they fit only views of that layout.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundMessageBinding extends ViewDataBinding {
    @NonNull
    public final SmiInboundAvatarBinding imageMessageProfile;
    @NonNull
    public final ConstraintLayout inboundStaticContentTextContainer;
    @NonNull
    public final SmiInboundMessageTextBinding textInboundMessageContainer;
    // variables
    public Boolean mIsSelected;
    /**
     * Backing fields for the bound variables; the implementation's setters assign them directly,
     * and the getters return them as they are, null included.
     */
    public UIConversationEntry.InboundMessage mInboundMessage;
    public Boolean mIsTypingIndicator;
    public ConversationViewModel mViewModel;

    public SmiInboundMessageBinding(Object _bindingComponent, View _root, SmiInboundAvatarBinding imageMessageProfile,
        ConstraintLayout inboundStaticContentTextContainer,
        SmiInboundMessageTextBinding textInboundMessageContainer) {
        // The 2 is the number of local observable slots the base binding tracks; the
        // implementation uses slot 0 for the avatar and slot 1 for the text sub-binding.
        super(_bindingComponent, _root, 2);
        this.imageMessageProfile = imageMessageProfile;
        this.inboundStaticContentTextContainer = inboundStaticContentTextContainer;
        this.textInboundMessageContainer = textInboundMessageContainer;
    }

    //getters
    @Nullable
    public final Boolean getIsSelected(){
        return mIsSelected;
    }
    @Nullable
    public final UIConversationEntry.InboundMessage getInboundMessage(){
        return mInboundMessage;
    }
    @Nullable
    public final Boolean getIsTypingIndicator(){
        return mIsTypingIndicator;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage inboundMessage);

    public abstract void setIsTypingIndicator(@Nullable Boolean isTypingIndicator);

    @Nullable
    public final ConversationViewModel getViewModel(){
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

    @NonNull
    public static SmiInboundMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; with attachToRoot false the view takes
        // layout params from root but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmiInboundMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SmiInboundMessageBinding) inflateInternal(inflater, R.layout.smi_inbound_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmiInboundMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmiInboundMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view gets no layout params from a container and is
        // not attached anywhere.
        return (SmiInboundMessageBinding) inflateInternal(inflater, R.layout.smi_inbound_message, null, false, bindingComponent);
    }
    public static SmiInboundMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmiInboundMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from smi_inbound_message, since bind resolves the
        // binding from the view's own layout.
        return (SmiInboundMessageBinding)bind(bindingComponent, view, R.layout.smi_inbound_message);
    }
}
