/*
 * Turns a long click on a link-preview bubble into a copy request. On each long click it reads the
 * URL of the stored entry's link item and sets it on the view model as a URL-preview clipboard
 * payload. It returns false, so the long click is not treated as consumed.
 */
package app.conversation.ui;

import android.view.View;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundUrlPreviewViewHolder;
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.OutboundUrlPreviewViewHolder;

public final class CopyUrlPreviewLongClickListener implements View.OnLongClickListener {

    // 0: inbound URL preview, otherwise outbound URL preview.
    public final int holderType;
    /**
     * Must be an InboundUrlPreview when holderType is 0 and an OutboundUrlPreview for any other
     * value, or the casts in onLongClick throw ClassCastException.
     */
    public final UIConversationEntry entry;
    public final ConversationViewModel viewModel;

    /**
     * Nothing checks here that the entry's type matches holderType; a mismatch shows up only on
     * the first long click.
     */
    public CopyUrlPreviewLongClickListener(ConversationViewModel viewModel, UIConversationEntry uIConversationEntry, int holderType) {
        this.holderType = holderType;
        this.viewModel = viewModel;
        this.entry = uIConversationEntry;
    }

    @Override
    public final boolean onLongClick(View view) {
        int holderType = this.holderType;
        ConversationViewModel viewModel = this.viewModel;
        UIConversationEntry entry = this.entry;
        // Only holderType picks the branch, not the entry's runtime type. For example, holderType
        // 2 with an inbound entry takes the default branch and fails at the outbound cast.
        switch (holderType) {
            case 0:
                UIConversationEntry.InboundUrlPreview inboundUrlPreview = (UIConversationEntry.InboundUrlPreview) entry;
                InboundUrlPreviewViewHolder.Companion companion = InboundUrlPreviewViewHolder.Companion;
                viewModel.setCopiedClipboardPayload(new CopiedClipboardPayload.UrlPreview(inboundUrlPreview.getLinkItem().getUrl()));
                return false;

            default:
                UIConversationEntry.OutboundUrlPreview outboundUrlPreview = (UIConversationEntry.OutboundUrlPreview) entry;
                OutboundUrlPreviewViewHolder.Companion companion2 = OutboundUrlPreviewViewHolder.Companion;
                viewModel.setCopiedClipboardPayload(new CopiedClipboardPayload.UrlPreview(outboundUrlPreview.getLinkItem().getUrl()));
                return false;
        }
    }
}
