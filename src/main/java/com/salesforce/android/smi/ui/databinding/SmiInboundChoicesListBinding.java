/*
 * Declares the choices list binding: one RecyclerView, plus the message and view model the list is
 * filled from, with static entry points that inflate the choices list layout or bind a view
 * already inflated from it. A subclass supplies the setters, and the getters return the stored
 * fields. Every inflate and bind call casts its result to this type.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

/**
 * The only view is the list itself; both variables are read together by the subclass's single
 * binding call.
 */
public abstract class SmiInboundChoicesListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView smiInboundList;
    /**
     * The message whose choices fill the list; a change to it or to the view model refills the
     * whole list.
     */
    public UIConversationEntry.InboundMessage mInboundMessage;
    public ConversationViewModel mViewModel;
    public SmiInboundChoicesListBinding(Object _bindingComponent, View _root,
        RecyclerView smiInboundList) {
        // No observed fields, so the subclass's onFieldChange has nothing to handle.
        super(_bindingComponent, _root, 0);
        this.smiInboundList = smiInboundList;
    }
    public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage);
    @Nullable
    public final UIConversationEntry.InboundMessage getInboundMessage() {
        return mInboundMessage;
    }
    public abstract void setViewModel(@Nullable ConversationViewModel ViewModel);
    @Nullable
    public final ConversationViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SmiInboundChoicesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument pass the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmiInboundChoicesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the choices list layout with no parent and without attaching it, then casts the
        // result to this binding type.
        return (SmiInboundChoicesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_choices_list, null, false, component);
    }
    @NonNull
    public static SmiInboundChoicesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmiInboundChoicesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root; the binding is returned
        // either way.
        return (SmiInboundChoicesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_choices_list, root, attachToRoot, component);
    }
    public static SmiInboundChoicesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmiInboundChoicesListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the choices list layout for the cast to this type to hold.
        return (SmiInboundChoicesListBinding)ViewDataBinding.bind(component, view, R.layout.smi_inbound_choices_list);
    }
}
