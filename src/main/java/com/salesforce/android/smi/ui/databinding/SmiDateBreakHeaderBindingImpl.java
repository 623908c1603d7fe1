/*
 * Binds a date-break header: a timestamp and a display-time flag are pushed into one text view
 * through a shared formatting adapter, while two divider views are only looked up, never bound.
 * Each setter records a dirty bit and asks for a rebind. The next executeBindings call snapshots
 * and clears the bits under the lock, then reformats the text once if any bit is set. The
 * constructor tags the root and invalidates everything, so the first pass always runs.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;

public class SmiDateBreakHeaderBindingImpl extends SmiDateBreakHeaderBinding {

    /**
     * Maps the two divider view ids to slots 2 and 3 of the bindings array, so mapBindings can
     * find them even though no expression targets them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_start, 2);
        sViewsWithIds.put(R.id.divider_end, 3);
    }

    @Override
    public final void executeBindings() {
        // The dirty bits are copied and zeroed inside the lock so that a setter running during
        // this pass queues a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        long timestamp = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long valueTimestamp = mTimestamp;
        java.lang.Boolean valueDisplayTime = mDisplayTime;
        boolean displayTime;

        // Mask 0x7 covers timestamp (0x1), displayTime (0x2) and the full-invalidate bit (0x4), so
        // a change to either variable reformats the whole header.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null timestamp leaves the value at 0L, and the adapter is then called with 0.
            if (valueTimestamp != null) {
                timestamp = valueTimestamp;
            }
            // safeUnbox turns a null Boolean into false, so an unset flag behaves like false.
            displayTime = safeUnbox(valueDisplayTime);
        } else {
            displayTime = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ConversationBindingAdapters.setFormattedDateBreakTimestamp(this.placeholderSystemHeader, timestamp, displayTime);
        }
    }

    public SmiDateBreakHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: the root in slot 0, the header text in slot 1 and the dividers
        // in slots 2 and 3 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SmiDateBreakHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the layout tags on the bound views stops them from being matched again as
        // binding markers.
        this.placeholderSystemHeader.setTag(null);
        // Storing this binding on the root under the dataBinding id lets a later bind or
        // getBinding on the same view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it, because the full-invalidate bit alone
                // already falls under the 0x7 mask used in executeBindings.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so the caller can see
        // that nothing was set.
        if (BR.timestamp == variableId) {
            setTimestamp((java.lang.Long) variable);
        }
        else if (BR.displayTime == variableId) {
            setDisplayTime((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimestamp(@Nullable java.lang.Long Timestamp) {
        // Only the dirty bit update is done under the lock; the field itself is written before it.
        this.mTimestamp = Timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timestamp);
        super.requestRebind();
    }
    @Override
    public final void setDisplayTime(@Nullable java.lang.Boolean DisplayTime) {
        this.mDisplayTime = DisplayTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayTime);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so a change notification never marks anything dirty
        // here.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timestamp
        flag 1 (0x2L): displayTime
        flag 2 (0x4L): null
    flag mapping end*/
}
