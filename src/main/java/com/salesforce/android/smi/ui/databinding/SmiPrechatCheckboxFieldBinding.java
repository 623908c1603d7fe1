/*
 * Declares the binding for a pre-chat checkbox field. It holds the checkbox and its error TextView
 * plus three variables: the PreChatField being shown, its current PreChatErrorType and the
 * PreChatViewModel. Subclasses supply the setters and the logic that pushes these values into the
 * views. The static inflate overloads build the binding from smi_prechat_checkbox_field, and bind
 * attaches to a view that already holds that layout; the overloads without a component pass the
 * default DataBindingComponent.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;

public abstract class SmiPrechatCheckboxFieldBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkboxErrorText;
    @NonNull
    public final CheckBox prechatCheckboxInput;
    /**
     * The field whose hint and checked state the checkbox shows; it is null until set.
     */
    public PreChatField mPreChatField;
    /**
     * The error handed to the error adapter for the error text on each rebind that touches it.
     */
    public PreChatErrorType mPreChatErrorType;
    public PreChatViewModel mViewModel;

    public SmiPrechatCheckboxFieldBinding(Object _bindingComponent, View _root,
        TextView checkboxErrorText, CheckBox prechatCheckboxInput) {
        // One observable-field slot; the implementation uses local id 0 for the view model's
        // enabled LiveData.
        super(_bindingComponent, _root, 1);
        this.checkboxErrorText = checkboxErrorText;
        this.prechatCheckboxInput = prechatCheckboxInput;
    }

    public abstract void setPreChatField(@Nullable PreChatField preChatField);

    @Nullable
    public final PreChatField getPreChatField() {
        return mPreChatField;
    }

    public abstract void setPreChatErrorType(@Nullable PreChatErrorType preChatErrorType);

    @Nullable
    public final PreChatErrorType getPreChatErrorType() {
        return mPreChatErrorType;
    }

    public abstract void setViewModel(@Nullable PreChatViewModel viewModel);

    @Nullable
    public final PreChatViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SmiPrechatCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiPrechatCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SmiPrechatCheckboxFieldBinding>inflateInternal(inflater, R.layout.smi_prechat_checkbox_field, root, attachToRoot, component);
    }

    @NonNull
    public static SmiPrechatCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiPrechatCheckboxFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing no parent leaves the root unattached and without layout params from a container.
        return ViewDataBinding.<SmiPrechatCheckboxFieldBinding>inflateInternal(inflater, R.layout.smi_prechat_checkbox_field, null, false, component);
    }

    public static SmiPrechatCheckboxFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmiPrechatCheckboxFieldBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind is given this layout id to build the binding, so the view must come from
        // smi_prechat_checkbox_field for the cast to hold.
        return (SmiPrechatCheckboxFieldBinding)bind(component, view, R.layout.smi_prechat_checkbox_field);
    }
}
