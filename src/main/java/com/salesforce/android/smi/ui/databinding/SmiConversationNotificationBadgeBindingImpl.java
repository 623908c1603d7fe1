/*
 * Shows or hides the conversation notification badge from the view model's notificationBadge
 * LiveData. setViewModel and LiveData notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the current badge state, applies it to the badge container and sets
 * its visibility. Because the LiveData is registered in slot 0 on each pass, swapping the view
 * model moves observation to the new one.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState;

public class SmiConversationNotificationBadgeBindingImpl extends SmiConversationNotificationBadgeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Icon and button are found by id at slots 1 and 2; slot 0 is the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_icon, 1);
        sViewsWithIds.put(R.id.notification_button, 2);
    }

    /**
     * Bits: 0x1 badge LiveData, 0x2 view model, 0x4 full refresh; -1 leaves every bit set before
     * the first pass.
     */
    public long mDirtyFlags = -1L;

    public SmiConversationNotificationBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SmiConversationNotificationBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.smiConversationNotificationBadge.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is enough on its own, since every branch tests mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationBadge((androidx.lifecycle.LiveData<com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotificationBadge(androidx.lifecycle.LiveData<com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState> ViewModelNotificationBadge, int fieldId) {
        // Only BR._all notifications set bit 0x1; other field ids report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a notification arriving during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNotificationIsVisible = false;
        com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState viewModelNotificationBadge = null;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState> viewModelNotificationBadge1 = null;

        // All three bits are in 0x7, so any change re-reads the state and reapplies both adapters.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notificationBadge
                    viewModelNotificationBadge1 = viewModel.getNotificationBadge();
                }
                // With no view model this registers null, which drops observation of an earlier
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelNotificationBadge1);

                if (viewModelNotificationBadge1 != null) {
                    // read viewModel.notificationBadge.getValue()
                    viewModelNotificationBadge = viewModelNotificationBadge1.getValue();
                }
                // the badge is shown for every state but None
                if (viewModelNotificationBadge != NotificationBadgeState.None.INSTANCE) {
                    // Example: a None state leaves this false and the badge is hidden; any other
                    // state sets it true, and so does null, as when no view model is set or the
                    // LiveData holds no value.
                    viewModelNotificationIsVisible = true;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The state is applied before visibility and is passed as is, including None or null.
            ConversationBindingAdapters.setNotificationBadge(this.smiConversationNotificationBadge, viewModelNotificationBadge);
            CommonBindingAdapters.visibleOrGone(this.smiConversationNotificationBadge, viewModelNotificationIsVisible);
        }
    }
}
