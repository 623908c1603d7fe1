/*
 * Declares the binding for the notification badge layout. It holds the badge root, icon and button
 * views and a ConversationViewModel variable, and offers static inflate and bind entry points.
 * Every inflate overload ends in inflateInternal with the badge layout id, and overloads without a
 * component use DataBindingUtil's default component. Setting the view model is left to a subclass.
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
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class SmiConversationNotificationBadgeBinding extends ViewDataBinding {
    @NonNull
    public final TextView notificationButton;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final ConstraintLayout smiConversationNotificationBadge;

    /**
     * Stored by the subclass setter and returned by getViewModel; null until set.
     */
    public ConversationViewModel mViewModel;

    public SmiConversationNotificationBadgeBinding(Object _bindingComponent, View _root,
        TextView notificationButton, ImageView notificationIcon,
        ConstraintLayout smiConversationNotificationBadge) {
        // The 1 is the count of observed local fields; the badge state LiveData uses that single
        // slot.
        super(_bindingComponent, _root, 1);
        this.notificationButton = notificationButton;
        this.notificationIcon = notificationIcon;
        this.smiConversationNotificationBadge = smiConversationNotificationBadge;
    }

    public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

    @Nullable
    public ConversationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SmiConversationNotificationBadgeBinding inflate(
        @NonNull LayoutInflater inflater) {
        // This form inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmiConversationNotificationBadgeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SmiConversationNotificationBadgeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; when it is not, root
        // still supplies layout params.
        return ViewDataBinding.<SmiConversationNotificationBadgeBinding>inflateInternal(inflater, R.layout.smi_conversation_notification_badge, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SmiConversationNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SmiConversationNotificationBadgeBinding>inflateInternal(inflater, R.layout.smi_conversation_notification_badge, null, false, component);
    }

    public static SmiConversationNotificationBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmiConversationNotificationBadgeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an already inflated badge view instead of inflating a new one.
        return (SmiConversationNotificationBadgeBinding)bind(component, view, R.layout.smi_conversation_notification_badge);
    }
}
