/*
 * Long-press handler for image attachments in a conversation: on a long click, it gives the view
 * model a new image clipboard payload wrapping the stored file. The kind number picks which view
 * holder's Companion the branch reads, but every branch sets the same payload and returns false.
 */
package conversation.clipboard;

import android.view.View;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.attachments.AttachmentItemViewHolder;
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload;
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundAttachmentsViewHolder;
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.OutboundImageAttachmentViewHolder;

import java.io.File;

public final class CopyImageLongClickListener implements View.OnLongClickListener {

    /**
     * 0 selects AttachmentItemViewHolder, 1 selects InboundAttachmentsViewHolder, and any other
     * value selects OutboundImageAttachmentViewHolder.
     */
    public final int kind;

    public final ConversationViewModel viewModel;

    public final File file;

    public CopyImageLongClickListener(ConversationViewModel viewModel, File file, int n ) {
        this.kind = n;
        this.viewModel = viewModel;
        this.file = file;
    }

    // Each view holder kind copies the long-pressed image file to the clipboard payload.
    @Override  // android.view.View$OnLongClickListener
    public final boolean onLongClick(View it) {
        int n = this.kind;
        ConversationViewModel model = this.viewModel;
        File imageFile = this.file;
        switch (n) {
            case 0: {
                AttachmentItemViewHolder.Companion companion = AttachmentItemViewHolder.Companion;
                model.setCopiedClipboardPayload(new CopiedClipboardPayload.Image(imageFile));
                // Returning false leaves the long click unconsumed, so other long-click handling
                // for the view can still run.
                return false;
            }
            case 1: {
                InboundAttachmentsViewHolder.Companion companion = InboundAttachmentsViewHolder.Companion;
                model.setCopiedClipboardPayload(new CopiedClipboardPayload.Image(imageFile));
                return false;
            }
            default: {
                OutboundImageAttachmentViewHolder.Companion companion = OutboundImageAttachmentViewHolder.Companion;
                model.setCopiedClipboardPayload(new CopiedClipboardPayload.Image(imageFile));
                return false;
            }
        }
    }
}
