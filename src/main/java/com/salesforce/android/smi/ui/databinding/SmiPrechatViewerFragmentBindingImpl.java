/*
 * Binds the pre-chat viewer fragment. A PreChatViewModel's isEnabled LiveData decides whether the
 * button is visible or gone, and its preChatFields LiveData supplies the RecyclerView's items.
 * setViewModel and the two LiveData observers each set a dirty bit (0x4 view model, 0x1 isEnabled,
 * 0x2 preChatFields, 0x8 full invalidation). executeBindings reads and applies only the parts
 * whose bits are set.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public class SmiPrechatViewerFragmentBindingImpl extends SmiPrechatViewerFragmentBinding {

    /**
     * Lists the one view found by id instead of by binding tag, placing the toolbar in slot 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.default_toolbar, 3);
    }
    // bit flags of the variables and observed fields that still need rebinding
    public long mDirtyFlags = -1L;

    public SmiPrechatViewerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the button and 3
        // the toolbar from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SmiPrechatViewerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The toolbar, found by id, is not touched here.
        this.preChatButton.setTag(null);
        this.preChatViewerEntries.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both the 0xd and 0xe masks, so a full invalidation refreshes both
                // the button and the list.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for isEnabled and 1 for
        // preChatFields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPreChatFields((androidx.lifecycle.LiveData<java.util.List<com.salesforce.android.smi.network.data.domain.prechat.PreChatField>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreChatFields(androidx.lifecycle.LiveData<java.util.List<com.salesforce.android.smi.network.data.domain.prechat.PreChatField>> ViewModelPreChatFields, int fieldId) {
        // Only BR._all marks the list dirty; other field ids return false and request nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so changes arriving during this pass
            // set new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.salesforce.android.smi.network.data.domain.prechat.PreChatField> viewModelPreChatFieldsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;
        androidx.lifecycle.LiveData<java.util.List<com.salesforce.android.smi.network.data.domain.prechat.PreChatField>> viewModelPreChatFields = null;
        com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsEnabledGetValue = null;

        // 0xf covers every bit, so this outer check passes whenever any work is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isEnabled (0x1), view model (0x4) or full invalidation (0x8). For example, a
            // new list emitted alone leaves the flags at 0x2, so this block and the button update
            // are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnabled()
                    viewModelIsEnabled = viewModel.isEnabled();
                }
                // Moves observer slot 0 to the current isEnabled LiveData, or clears it when there
                // is none, so a previous view model's LiveData stops firing.
                updateLiveDataRegistration(0, viewModelIsEnabled);


                if (viewModelIsEnabled != null) {
                    // read viewModel.isEnabled().getValue()
                    viewModelIsEnabledGetValue = viewModelIsEnabled.getValue();
                }
            }
            // 0xe is preChatFields (0x2), view model (0x4) or full invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPreChatFields()
                    viewModelPreChatFields = viewModel.getPreChatFields();
                }
                updateLiveDataRegistration(1, viewModelPreChatFields);


                if (viewModelPreChatFields != null) {
                    // read viewModel.getPreChatFields().getValue()
                    viewModelPreChatFieldsGetValue = viewModelPreChatFields.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.preChatButton, viewModelIsEnabledGetValue);
        }
        // A null view model or a LiveData with no value passes a null list to setItems.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.salesforce.android.smi.ui.internal.prechat.PreChatListBindingsKt.setItems(this.preChatViewerEntries, viewModelPreChatFieldsGetValue);
        }
    }
}
