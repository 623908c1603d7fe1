/*
 * Shows an inbound web link preview: the item's title in one text view and only the host of its
 * formatted URL in another. setWebViewItem stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the flags under the lock, reads the item once and
 * writes both texts. The chevron is only mapped and never bound, and no observable fields are
 * watched.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

import java.net.URL;

public class SmiWebViewBindingImpl extends SmiWebViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The chevron has no binding expression, so it is found by its id and placed in slot 3
        // rather than located through a layout tag.
        sViewsWithIds.put(R.id.chevron_arrow, 3);
    }

    public SmiWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the title text, 2 the URL text and 3 the
        // chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SmiWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Only the three views located by tag are cleared, because the chevron was located by its
        // id.
        this.smiWebView.setTag(null);
        this.urlPreviewTitle.setTag(null);
        this.urlPreviewUrl.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is outside the flag mapping and marks a full rebind. executeBindings() tests 0x3, so a
                // full rebind and a new item take the same path.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no includes, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false and change nothing. A value of the wrong type fails the
        // cast.
        if (BR.webViewItem == variableId) {
            setWebViewItem((UIConversationEntry.InboundWebView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWebViewItem(@Nullable UIConversationEntry.InboundWebView WebViewItem) {
        // The field is written before the flag, so the pass that sees bit 0x1 reads this item.
        this.mWebViewItem = WebViewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.webViewItem);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and gets a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String urlPreviewUrlItemApiGetHost = null;
        String webViewItemApiGetTitle = null;
        URL webViewItemApiGetFormattedUrl = null;
        UIConversationEntry.InboundWebView webViewItem = mWebViewItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both values null, so both texts are cleared.
                if (webViewItem != null) {
                    // read webViewItem.title
                    webViewItemApiGetTitle = webViewItem.getTitle();
                    // read webViewItem.formattedUrl
                    webViewItemApiGetFormattedUrl = webViewItem.getFormattedUrl();
                }

                // getHost() drops the scheme, port, path and query, so a URL with a long path
                // shows only its host name. A null formattedUrl leaves the host null and clears
                // that text.
                if (webViewItemApiGetFormattedUrl != null) {
                    // read webViewItem.formattedUrl.getHost()
                    urlPreviewUrlItemApiGetHost = webViewItemApiGetFormattedUrl.getHost();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together on any item change or full rebind, and the title is
            // set exactly as getTitle() returns it.
            this.urlPreviewTitle.setText(webViewItemApiGetTitle);
            this.urlPreviewUrl.setText(urlPreviewUrlItemApiGetHost);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0: webViewItem
    flag mapping end*/
}
