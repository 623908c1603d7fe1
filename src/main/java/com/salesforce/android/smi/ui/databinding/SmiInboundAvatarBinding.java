/*
 * Declares the avatar binding: the four views of the avatar layout, the message and visibility
 * variables, and static entry points that either inflate that layout or bind a view already
 * inflated from it. A subclass supplies the two setters, and the getters return whatever those
 * setters stored. The inflate and bind calls cast the result to this type, so they depend on the
 * avatar layout mapping to this binding.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

/**
 * The views are final and set once in the constructor; the two variables are public fields that
 * the subclass's setters write before flagging them dirty.
 */
public abstract class SmiInboundAvatarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView botAvatar;
    @NonNull
    public final ConstraintLayout iconContainer;
    @NonNull
    public final ConstraintLayout initialsAvatar;
    @NonNull
    public final TextView initialsText;
    /**
     * The sender of this message decides between the bot image and the initials badge in the
     * subclass.
     */
    public UIConversationEntry.InboundMessage mInboundMessage;
    /**
     * Boxed, so it may be null; the subclass passes it straight to the adapter that shows or hides
     * the icon container.
     */
    public Boolean mIsVisible;
    public SmiInboundAvatarBinding(Object _bindingComponent, View _root,
        ImageView botAvatar, ConstraintLayout iconContainer, ConstraintLayout initialsAvatar,
        TextView initialsText) {
        // The 0 is the number of observed fields; the subclass's onFieldChange always returns
        // false, which is consistent with it.
        super(_bindingComponent, _root, 0);
        this.botAvatar = botAvatar;
        this.iconContainer = iconContainer;
        this.initialsAvatar = initialsAvatar;
        this.initialsText = initialsText;
    }
    public abstract void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage);
    @Nullable
    public final UIConversationEntry.InboundMessage getInboundMessage() {
        return mInboundMessage;
    }
    public abstract void setIsVisible(@Nullable Boolean IsVisible);
    @Nullable
    public final Boolean getIsVisible() {
        return mIsVisible;
    }
    @NonNull
    public static SmiInboundAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument pass the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmiInboundAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the avatar layout with no parent and without attaching it, then casts the
        // result to this binding type.
        return (SmiInboundAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_avatar, null, false, component);
    }
    @NonNull
    public static SmiInboundAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmiInboundAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root; the binding is returned
        // either way.
        return (SmiInboundAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_inbound_avatar, root, attachToRoot, component);
    }
    public static SmiInboundAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SmiInboundAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the avatar layout for the cast to this type to hold.
        return (SmiInboundAvatarBinding)ViewDataBinding.bind(component, view, R.layout.smi_inbound_avatar);
    }
}
