/*
 * Declares the binding for the pre-chat button layout: it holds the layout's Button and a
 * ConversationViewModel variable, and leaves the setter and all binding work to a subclass. The
 * static inflate overloads inflate smi_prechat_button through ViewDataBinding, and bind attaches
 * to a view that is already inflated. The overloads without a component pass the default
 * DataBindingComponent on to the deprecated ones.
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

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class SmiPrechatButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button preChatButtonConversation;
    /**
     * Holds the view model most recently given to setViewModel; it stays null until one is
     * supplied, and getViewModel returns it as is.
     */
    public ConversationViewModel mViewModel;

    public SmiPrechatButtonBinding(Object _bindingComponent, View _root,
        Button preChatButtonConversation) {
        // The last argument is the number of observable-field slots; zero means this binding
        // registers no observers.
        super(_bindingComponent, _root, 0);
        this.preChatButtonConversation = preChatButtonConversation;
    }

    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

    @Nullable
    public final ConversationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SmiPrechatButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiPrechatButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view takes root's layout params but is not added to
        // it; with true it is also attached.
        return ViewDataBinding.<SmiPrechatButtonBinding>inflateInternal(inflater, R.layout.smi_prechat_button, root, attachToRoot, component);
    }

    @NonNull
    public static SmiPrechatButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiPrechatButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing no parent means the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return ViewDataBinding.<SmiPrechatButtonBinding>inflateInternal(inflater, R.layout.smi_prechat_button, null, false, component);
    }

    public static SmiPrechatButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmiPrechatButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (SmiPrechatButtonBinding)bind(component, view, R.layout.smi_prechat_button);
    }
}
