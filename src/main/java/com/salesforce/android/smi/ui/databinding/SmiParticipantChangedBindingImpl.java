/*
 * Keeps the participant-change entry and marks changes in a two-bit mask. On the next binding pass
 * it writes a formatted timestamp into the date text and lets a binding adapter set the status on
 * the root layout. Views without expressions are found by resource id through sViewsWithIds. The
 * two views that do have expressions, the root and the date, are found by tag. No observables are
 * watched, so only a setter call or invalidateAll triggers work.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public class SmiParticipantChangedBindingImpl extends SmiParticipantChangedBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 2 to 9. Slots 0 and 1, the root and the date text, are
        // filled by tag, giving 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_start, 2);
        sViewsWithIds.put(R.id.icon_container, 3);
        sViewsWithIds.put(R.id.bot_avatar, 4);
        sViewsWithIds.put(R.id.initials_avatar, 5);
        sViewsWithIds.put(R.id.initials_text, 6);
        sViewsWithIds.put(R.id.conversation_entry_name, 7);
        sViewsWithIds.put(R.id.conversation_entry_footer_divider, 8);
        sViewsWithIds.put(R.id.divider_end, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public SmiParticipantChangedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SmiParticipantChangedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[9]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            );
        // The tag served only as a marker for mapBindings, so it is cleared once the views are
        // found.
        this.conversationEntryDate.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, a full rebind. The mask 0x3 in executeBindings() includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than participantChanged returns false and stores nothing.
        boolean variableSet = true;
        if (BR.participantChanged == variableId) {
            setParticipantChanged((UIConversationEntry.ParticipantChanged) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setParticipantChanged(@Nullable UIConversationEntry.ParticipantChanged ParticipantChanged) {
        this.mParticipantChanged = ParticipantChanged;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.participantChanged);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter call during the pass sets
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UIConversationEntry.ParticipantChanged participantChanged = mParticipantChanged;
        // Stays 0 when the entry is null, and that 0 is then passed to the timestamp formatter.
        long participantChangedTimestamp = 0;

        // 0x3 covers a new entry (0x1) and a full rebind (0x2). With either bit set, both views
        // are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (participantChanged != null) {
                    participantChangedTimestamp = participantChanged.getTimestamp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ConversationBindingAdapters.setFormattedFooterTimestamp(this.conversationEntryDate, participantChangedTimestamp);
            // Receives the root layout and the whole entry, which may be null.
            ConversationBindingAdapters.setParticipantChangedStatus(this.rootLayout, participantChanged);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): participantChanged
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
