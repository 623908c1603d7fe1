/*
 * Declares the binding type for the inbound message text layout: a TextView body inside a
 * FrameLayout container, with four bound variables for selection, typing flag, message and an
 * optional text override. Setters are abstract so the implementation can flag changes and schedule
 * rebinds. The static inflate and bind helpers load R.layout.smi_inbound_message_text through the
 * library and cast the result.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiInboundMessageTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textInboundMessageBody;
    @NonNull
    public final FrameLayout textInboundMessageContainer;
    // variables
    public Boolean mIsSelected;
    public Boolean mIsTypingIndicator;
    public UIConversationEntry.InboundMessage mInboundMessage;
    /**
     * Passed to the text adapter together with the message; it and the other fields may be null
     * until set.
     */
    public String mTextOverride;

    public SmiInboundMessageTextBinding(Object _bindingComponent, View _root, TextView textInboundMessageBody,
        FrameLayout textInboundMessageContainer) {
        // Zero local observable slots: this binding watches no observable fields, so updates
        // arrive only through its setters.
        super(_bindingComponent, _root, 0);
        this.textInboundMessageBody = textInboundMessageBody;
        this.textInboundMessageContainer = textInboundMessageContainer;
    }

    //getters
    @Nullable
    public final Boolean getIsSelected(){
        return mIsSelected;
    }
    @Nullable
    public final Boolean getIsTypingIndicator(){
        return mIsTypingIndicator;
    }
    @Nullable
    public final UIConversationEntry.InboundMessage getInboundMessage(){
        return mInboundMessage;
    }
    @Nullable
    public final String getTextOverride(){
        return mTextOverride;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    public abstract void setIsTypingIndicator(@Nullable Boolean isTypingIndicator);

    public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage inboundMessage);

    public abstract void setTextOverride(@Nullable String textOverride);

    @NonNull
    public static SmiInboundMessageTextBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmiInboundMessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends here or in the parentless variant below, using either the
        // default or the given binding component.
        return (SmiInboundMessageTextBinding) inflateInternal(inflater, R.layout.smi_inbound_message_text, root, attachToRoot, component);
    }
    @NonNull
    public static SmiInboundMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmiInboundMessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SmiInboundMessageTextBinding) inflateInternal(inflater, R.layout.smi_inbound_message_text, null, false, component);
    }
    public static SmiInboundMessageTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmiInboundMessageTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from smi_inbound_message_text.
        return (SmiInboundMessageTextBinding)bind(component, view, R.layout.smi_inbound_message_text);
    }
}
