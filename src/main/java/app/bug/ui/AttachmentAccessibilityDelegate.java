/*
 * Adjusts what accessibility services report for an attachment item in a RecyclerView, with the
 * branch chosen by mode. Both branches start from the default node info, then set the stored
 * description as the content description, blank the role description, put a focus-change listener
 * on the host, and add a labelled click action. Mode 0 casts holder to com.instabug.bug.view.j_2
 * and gets the label from helper.a. Any other mode casts holder to k_2 and reads the video-play
 * string directly. The holder's type must match the mode, or the cast throws ClassCastException.
 */
package app.bug.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.j_2;
import com.instabug.bug.R;
import com.instabug.bug.view.k_2;
import com.instabug.bug.view.l_2;

public final class AttachmentAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Mode 0 selects the edit-label branch, and every other value selects the video-play branch.
     */
    public static final int MODE_DEFAULT = 0;
    public final int mode;
    public final l_2 helper;
    public final String description;
    /**
     * This must be a com.instabug.bug.view.j_2 when mode is 0 and a k_2 otherwise, because
     * onInitializeAccessibilityNodeInfo casts it to match.
     */
    public final RecyclerView.ViewHolder holder;

    public AttachmentAccessibilityDelegate(l_2 helper, String description, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.description = description;
        this.holder = holder;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
        switch (mode) {
            case MODE_DEFAULT:
                // Calling super first fills the default node info, and the lines after it override
                // some of those values.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(description);
                // An empty role description keeps TalkBack from announcing a role before the content description.
                info.setRoleDescription("");
                // A view holds only one focus-change listener, so each call replaces the previous
                // one; this branch passes 3 and the other passes 4.
                host.setOnFocusChangeListener(new j_2(this, 3));
                // Adding ACTION_CLICK with a label keeps the standard click action but gives it
                // this spoken label.
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        helper.a(R.string.ibg_bug_report_attachment_edit_content_description, ((com.instabug.bug.view.j_2) holder).itemView.getContext())
                ));
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(description);
                info.setRoleDescription("");
                host.setOnFocusChangeListener(new j_2(this, 4));
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        ((k_2) holder).itemView.getContext().getString(R.string.ibg_bug_report_video_play_content_description)
                ));
                break;
        }
    }

}
