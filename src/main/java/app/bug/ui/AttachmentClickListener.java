/*
 * Click listener that passes the attachment view and attachment captured at construction to
 * helper.g.a, ignoring the view that onClick receives.
 */
package app.bug.ui;

import android.view.View;

import com.instabug.bug.view.l_2;
import com.instabug.library.model.Attachment;

public final class AttachmentClickListener implements View.OnClickListener {
    public final l_2 helper;
    public final View attachmentView;
    public final Attachment attachment;

    public AttachmentClickListener(l_2 helper, View view, Attachment attachment) {
        this.helper = helper;
        this.attachmentView = view;
        this.attachment = attachment;
    }

    @Override
    public final void onClick(View view) {
        // The stored view is passed, not the clicked view argument, so both must be set at
        // construction.
        this.helper.g.a(this.attachmentView, this.attachment);
    }
}
