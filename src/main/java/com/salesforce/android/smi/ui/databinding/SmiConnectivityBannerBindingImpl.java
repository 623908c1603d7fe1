/*
 * Concrete connectivity banner binding: the constructor maps the layout's four views by tag, tags
 * the root with this binding and forces a full first pass. setBannerType sets dirty bit 0x1,
 * setViewModel sets bit 0x2 and invalidateAll sets bit 0x4. setVariable routes variable ids to
 * those setters. executeBindings takes and clears the bits, lets a banner adapter configure the
 * container from both variables, and turns on only the text whose banner type matches.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;

public class SmiConnectivityBannerBindingImpl extends SmiConnectivityBannerBinding  {

    public SmiConnectivityBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All four views carry binding expressions, so no id map is needed and mapBindings
        // receives null for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private SmiConnectivityBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent
            );
        // Removes the tags that mapBindings used to locate these views.
        this.connectivityBanner.setTag(null);
        this.connectivityBannerBusinessHoursText.setTag(null);
        this.connectivityBannerOfflineText.setTag(null);
        this.connectivityBannerOnlineText.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones starting value of mDirtyFlags with only the full bit 0x4.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.bannerType == variableId) {
            setBannerType((com.salesforce.android.smi.ui.internal.conversation.BannerType) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBannerType(@Nullable com.salesforce.android.smi.ui.internal.conversation.BannerType BannerType) {
        // Stores the value before marking it dirty, so the scheduled pass sees the new type.
        this.mBannerType = BannerType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerType);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bannerTypeNetworkDisconnected = false;
        boolean bannerTypeOutsideBusinessHours = false;
        boolean bannerTypeNetworkReconnecting = false;
        com.salesforce.android.smi.ui.internal.conversation.BannerType bannerType = mBannerType;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;

        // Mask 0x5 covers a banner type change or a full invalidate. A view model change alone
        // (bit 0x2) does not recompute or reapply text visibility.
        if ((dirtyFlags & 0x5L) != 0) {
                    // Each flag is an identity compare, so a null banner type makes all three
                    // false. For example, NetworkReconnecting makes only the online-text flag
                    // true.
                    bannerTypeNetworkDisconnected = bannerType == com.salesforce.android.smi.ui.internal.conversation.BannerType.NetworkDisconnected;
                    bannerTypeOutsideBusinessHours = bannerType == com.salesforce.android.smi.ui.internal.conversation.BannerType.OutsideBusinessHours;
                    bannerTypeNetworkReconnecting = bannerType == com.salesforce.android.smi.ui.internal.conversation.BannerType.NetworkReconnecting;
        }
        // Mask 0x7 matches any bit, so the container is configured after a type change, a view
        // model change or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.configureBanner(this.connectivityBanner, bannerType, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // At most one of the three flags is true at a time, because the banner type holds a
            // single value.
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrInvisible(this.connectivityBannerBusinessHoursText, bannerTypeOutsideBusinessHours);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrInvisible(this.connectivityBannerOfflineText, bannerTypeNetworkDisconnected);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrInvisible(this.connectivityBannerOnlineText, bannerTypeNetworkReconnecting);
        }
    }
    /**
     * Any set bit makes hasPendingBindings return true. executeBindings reads it and zeroes it
     * under the lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
