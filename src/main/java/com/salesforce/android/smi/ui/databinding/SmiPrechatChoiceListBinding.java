/*
 * Declares the binding for a pre-chat choice list: a Material TextInputLayout wrapping an
 * auto-complete text view. It carries variables for an IME option, the current PreChatErrorType,
 * the PreChatField and the PreChatViewModel. Subclasses implement the abstract setters and decide
 * how each variable reaches the views. The static inflate overloads build the binding from
 * smi_prechat_choice_list, and bind attaches to a view already inflated from it; the overloads
 * without a component pass the default DataBindingComponent.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;

public abstract class SmiPrechatChoiceListBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout preChatChoiceListLayout;
    @NonNull
    public final MaterialAutoCompleteTextView preChatTextAutoComplete;
    public Integer mImeOption;
    public PreChatErrorType mPreChatErrorType;
    public PreChatField mPreChatField;
    public PreChatViewModel mViewModel;

    public SmiPrechatChoiceListBinding(Object _bindingComponent, View _root,
        TextInputLayout preChatChoiceListLayout,
        MaterialAutoCompleteTextView preChatTextAutoComplete) {
        // One observable-field slot, which the implementation fills with the view model's enabled
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.preChatChoiceListLayout = preChatChoiceListLayout;
        this.preChatTextAutoComplete = preChatTextAutoComplete;
    }

    public abstract void setImeOption(@Nullable Integer imeOption);

    @Nullable
    public final Integer getImeOption() {
        return mImeOption;
    }

    public abstract void setPreChatErrorType(@Nullable PreChatErrorType preChatErrorType);

    @Nullable
    public final PreChatErrorType getPreChatErrorType() {
        return mPreChatErrorType;
    }

    public abstract void setPreChatField(@Nullable PreChatField preChatField);

    @Nullable
    public final PreChatField getPreChatField() {
        return mPreChatField;
    }

    public abstract void setViewModel(@Nullable PreChatViewModel viewModel);

    @Nullable
    public final PreChatViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SmiPrechatChoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiPrechatChoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is also added to root.
        return ViewDataBinding.<SmiPrechatChoiceListBinding>inflateInternal(inflater, R.layout.smi_prechat_choice_list, root, attachToRoot, component);
    }

    @NonNull
    public static SmiPrechatChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiPrechatChoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the inflated root is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<SmiPrechatChoiceListBinding>inflateInternal(inflater, R.layout.smi_prechat_choice_list, null, false, component);
    }

    public static SmiPrechatChoiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmiPrechatChoiceListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must hold smi_prechat_choice_list, because that layout id selects the binding
        // class that is cast here.
        return (SmiPrechatChoiceListBinding)bind(component, view, R.layout.smi_prechat_choice_list);
    }
}
