/*
 * Turns a long click on a conversation message into a copy request. On each long click the
 * listener stores its text in the view model as a text clipboard payload. It then returns false,
 * so Android does not treat the long click as consumed.
 */
package app.conversation.ui;

import android.view.View;

import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.CopiedClipboardPayload;
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundMessageViewHolder;
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.InboundQuickRepliesViewHolder;
import com.salesforce.android.smi.ui.internal.conversation.viewHolder.OutboundMessageViewHolder;

public final class CopyTextLongClickListener implements View.OnLongClickListener {

    // 0: inbound message, 1: inbound quick replies, otherwise outbound message.
    public final int holderType;
    public final ConversationViewModel viewModel;
    public final String text;

    /**
     * Arguments are stored as given with no null check, so a null viewModel fails only later,
     * inside onLongClick.
     */
    public CopyTextLongClickListener(ConversationViewModel viewModel, String str, int holderType) {
        this.holderType = holderType;
        this.viewModel = viewModel;
        this.text = str;
    }

    @Override
    public final boolean onLongClick(View view) {
        int holderType = this.holderType;
        ConversationViewModel viewModel = this.viewModel;
        String text = this.text;
        // Every branch sets the same Text payload and returns false, so a holderType outside 0 and
        // 1 behaves exactly like 0 or 1.
        switch (holderType) {
            case 0:
                InboundMessageViewHolder.Companion companion = InboundMessageViewHolder.Companion;
                viewModel.setCopiedClipboardPayload(new CopiedClipboardPayload.Text(text));
                return false;

            case 1:
                InboundQuickRepliesViewHolder.Companion companion2 = InboundQuickRepliesViewHolder.Companion;
                viewModel.setCopiedClipboardPayload(new CopiedClipboardPayload.Text(text));
                return false;

            default:
                OutboundMessageViewHolder.Companion companion3 = OutboundMessageViewHolder.Companion;
                viewModel.setCopiedClipboardPayload(new CopiedClipboardPayload.Text(text));
                return false;
        }
    }
}
