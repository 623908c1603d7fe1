/*
 * Declares the views and the InboundWebView variable of the smi_web_view layout, plus static
 * factories that inflate that layout or attach a binding to an existing view. The setter is
 * abstract, and SmiWebViewBindingImpl fills it in by marking the item dirty and requesting a
 * rebind.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chevronArrow;
    @NonNull
    public final LinearLayout smiWebView;
    @NonNull
    public final TextView urlPreviewTitle;
    @NonNull
    public final TextView urlPreviewUrl;
    /**
     * Holds the last item passed to setWebViewItem. getWebViewItem returns it, and it may be null.
     */
    public UIConversationEntry.InboundWebView mWebViewItem;

    public SmiWebViewBinding(Object _bindingComponent, View _root,
        ImageView chevronArrow, LinearLayout smiWebView, TextView urlPreviewTitle,
        TextView urlPreviewUrl) {
        // The third argument is the number of observed local fields. Zero means no observable
        // field changes reach this binding.
        super(_bindingComponent, _root, 0);
        this.chevronArrow = chevronArrow;
        this.smiWebView = smiWebView;
        this.urlPreviewTitle = urlPreviewTitle;
        this.urlPreviewUrl = urlPreviewUrl;
    }

    /**
     * SmiWebViewBindingImpl stores the item, sets its dirty bit and requests a rebind. A null item
     * clears both bound texts.
     */
    public abstract void setWebViewItem(@Nullable UIConversationEntry.InboundWebView webViewItem);

    @Nullable
    public final UIConversationEntry.InboundWebView getWebViewItem() {
        return mWebViewItem;
    }

    @NonNull
    public static SmiWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default DataBindingComponent to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmiWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.smi_web_view. With attachToRoot false, root only supplies layout
        // parameters and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.smi_web_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SmiWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.smi_web_view, null, false, component);
    }

    @NonNull
    public static SmiWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SmiWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an smi_web_view layout for this cast to hold.
        return (SmiWebViewBinding)ViewDataBinding.bind(component, view, R.layout.smi_web_view);
    }

    public static SmiWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
