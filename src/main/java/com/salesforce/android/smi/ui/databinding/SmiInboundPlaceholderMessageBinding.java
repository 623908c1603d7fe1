/*
 * Declares the view references for the inbound placeholder message layout: a profile image, a text
 * container, the message body text and its frame. It also declares one bindable variable,
 * isFooterVisible. Static inflate and bind methods resolve the layout resource through
 * ViewDataBinding and cast to this type, while the concrete subclass implements the setter and
 * applies the value to the views.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SmiInboundPlaceholderMessageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageMessageProfile;

    @NonNull
    public final ConstraintLayout inboundStaticContentTextContainer;

    @NonNull
    public final TextView textInboundMessageBody;

    @NonNull
    public final FrameLayout textInboundMessageContainer;

    /**
     * Nullable; the subclass hands null on unchanged to the footer visibility adapter.
     */
    public Boolean mIsFooterVisible;

    public SmiInboundPlaceholderMessageBinding(Object _bindingComponent, View _root, ImageView imageMessageProfile, ConstraintLayout inboundStaticContentTextContainer, TextView textInboundMessageBody, FrameLayout textInboundMessageContainer) {
        // Zero observable slots: this layout observes no fields, matching the subclass's
        // onFieldChange that always returns false.
        super(_bindingComponent, _root, 0);
        this.imageMessageProfile = imageMessageProfile;
        this.inboundStaticContentTextContainer = inboundStaticContentTextContainer;
        this.textInboundMessageBody = textInboundMessageBody;
        this.textInboundMessageContainer = textInboundMessageContainer;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setIsFooterVisible(@Nullable Boolean isFooterVisible);

    @Nullable
    public final Boolean getIsFooterVisible() {
        return mIsFooterVisible;
    }

    @NonNull
    public static SmiInboundPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * root supplies layout params; the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static SmiInboundPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiInboundPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SmiInboundPlaceholderMessageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_placeholder_message, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SmiInboundPlaceholderMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout params from a container.
        return (SmiInboundPlaceholderMessageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.salesforce.android.smi.ui.R.layout.smi_inbound_placeholder_message, null, false, bindingComponent);
    }

    
    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    @NonNull
    public static SmiInboundPlaceholderMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiInboundPlaceholderMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the binding created for this layout resource is a subclass of
        // this type.
        return (SmiInboundPlaceholderMessageBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.salesforce.android.smi.ui.R.layout.smi_inbound_placeholder_message);
    }
}
