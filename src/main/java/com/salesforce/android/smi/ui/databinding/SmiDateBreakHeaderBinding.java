/*
 * Declares the binding for a date break header: two divider views around a header TextView, plus a
 * Long timestamp and a Boolean displayTime variable, with static inflate and bind entry points for
 * that layout. Both variables are boxed so they can hold null; their setters are abstract and the
 * getters return the stored fields.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public abstract class SmiDateBreakHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View dividerEnd;

    @NonNull
    public final View dividerStart;

    @NonNull
    public final TextView placeholderSystemHeader;

    /**
     * Boxed, so it reads as null until a timestamp is set.
     */
    public Long mTimestamp;

    /**
     * Null until set, so a caller unboxing it must check first.
     */
    public Boolean mDisplayTime;

    public SmiDateBreakHeaderBinding(Object _bindingComponent, View _root,
        View dividerEnd, View dividerStart, TextView placeholderSystemHeader) {
        // Zero observed fields: the header changes only when a variable is set again and a rebind
        // runs.
        super(_bindingComponent, _root, 0);
        this.dividerEnd = dividerEnd;
        this.dividerStart = dividerStart;
        this.placeholderSystemHeader = placeholderSystemHeader;
    }

    public abstract void setTimestamp(@Nullable Long timestamp);

    @Nullable
    public Long getTimestamp() {
        return mTimestamp;
    }

    public abstract void setDisplayTime(@Nullable Boolean displayTime);

    @Nullable
    public Boolean getDisplayTime() {
        return mDisplayTime;
    }

    @NonNull
    public static SmiDateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmiDateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SmiDateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SmiDateBreakHeaderBinding>inflateInternal(inflater, R.layout.smi_date_break_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SmiDateBreakHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SmiDateBreakHeaderBinding>inflateInternal(inflater, R.layout.smi_date_break_header, null, false, component);
    }

    public static SmiDateBreakHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmiDateBreakHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated date break header view instead of inflating one.
        return (SmiDateBreakHeaderBinding)bind(component, view, R.layout.smi_date_break_header);
    }
}
