/*
 * Declares the binding for the conversation options screen. It holds a toolbar view, the client
 * menu RecyclerView and the search button, plus a ConversationOptionsViewModel variable. Static
 * inflate and bind entry points are tied to the options fragment layout, and overloads lacking a
 * component fall back to DataBindingUtil's default component. Setting the view model is left
 * abstract.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel;

public abstract class SmiConversationOptionsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View defaultToolbar;

    @NonNull
    public final RecyclerView optionsClientMenuList;

    @NonNull
    public final AppCompatButton optionsSearchButton;

    /**
     * Stored by the subclass setter and returned by getViewModel; null until set.
     */
    public ConversationOptionsViewModel mViewModel;

    public SmiConversationOptionsFragmentBinding(Object _bindingComponent, View _root,
        View defaultToolbar, RecyclerView optionsClientMenuList,
        AppCompatButton optionsSearchButton) {
        // Zero observed local fields: the layout watches no LiveData or observable, so its views
        // change only when a rebind is requested.
        super(_bindingComponent, _root, 0);
        this.defaultToolbar = defaultToolbar;
        this.optionsClientMenuList = optionsClientMenuList;
        this.optionsSearchButton = optionsSearchButton;
    }

    public abstract void setViewModel(@Nullable ConversationOptionsViewModel viewModel);

    @Nullable
    public ConversationOptionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SmiConversationOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmiConversationOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated tree to root; otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SmiConversationOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SmiConversationOptionsFragmentBinding>inflateInternal(inflater, R.layout.smi_conversation_options_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SmiConversationOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SmiConversationOptionsFragmentBinding>inflateInternal(inflater, R.layout.smi_conversation_options_fragment, null, false, component);
    }

    public static SmiConversationOptionsFragmentBinding bind(@NonNull View view) {
        // Wraps an already inflated options layout view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmiConversationOptionsFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (SmiConversationOptionsFragmentBinding)bind(component, view, R.layout.smi_conversation_options_fragment);
    }
}
