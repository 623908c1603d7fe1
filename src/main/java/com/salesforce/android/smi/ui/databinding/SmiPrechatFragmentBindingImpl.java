/*
 * Binds the pre-chat fragment layout to a PreChatViewModel by feeding the view model's pre-chat
 * field list into the entries RecyclerView. State lives in mDirtyFlags: 0x1 means the observed
 * LiveData emitted, 0x2 means the view model was replaced, and 0x4 means everything is invalid.
 * setViewModel and onFieldChange only set bits and schedule a pass. executeBindings later takes
 * the bits, re-registers the LiveData observer and hands the current list to
 * PreChatListBindingsKt.setItems. The constructor ends with invalidateAll, so the first pass
 * always runs.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

@SuppressWarnings("unchecked")
public class SmiPrechatFragmentBindingImpl extends SmiPrechatFragmentBinding {

    /**
     * Maps the button's id to index 2 of the bindings array; the root at index 0 and the list at
     * index 1 are found through their layout tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pre_chat_button, 2);
    }

    public SmiPrechatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: root, entries list and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SmiPrechatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.preChatEntries.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding on the
        // root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 alone falls inside the 0x7 mask, so the next
                // executeBindings redoes the whole list binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a pending pass is reported even before the
            // constructor's invalidateAll runs.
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
            // Unknown variable ids return false, so the caller can tell that this layout does not
            // use them.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the preChatFields LiveData registered in executeBindings; any other
                // slot is ignored and reports no change.
                return onChangeViewModelPreChatFields((androidx.lifecycle.LiveData<java.util.List<com.salesforce.android.smi.network.data.domain.prechat.PreChatField>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreChatFields(androidx.lifecycle.LiveData<java.util.List<com.salesforce.android.smi.network.data.domain.prechat.PreChatField>> ViewModelPreChatFields, int fieldId) {
        // Only a whole-value change counts; returning true makes the framework schedule another
        // binding pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel viewModel = this.viewModel;
        java.util.List<com.salesforce.android.smi.network.data.domain.prechat.PreChatField> viewModelPreChatFieldsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.salesforce.android.smi.network.data.domain.prechat.PreChatField>> viewModelPreChatFields = null;

        // All three bits feed the one list expression, so any of them triggers the same work; for
        // example a new view model sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.preChatFields
                    viewModelPreChatFields = viewModel.getPreChatFields();
                }
                // Called even with null, so a replaced or cleared view model's LiveData stops
                // being observed in slot 0 and the new one, if any, starts.
                updateLiveDataRegistration(0, viewModelPreChatFields);


                if (viewModelPreChatFields != null) {
                    // read viewModel.preChatFields.getValue()
                    viewModelPreChatFieldsGetValue = viewModelPreChatFields.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the view model, its LiveData or the LiveData's current value is
            // null.
            com.salesforce.android.smi.ui.internal.prechat.PreChatListBindingsKt.setItems(this.preChatEntries, viewModelPreChatFieldsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.preChatFields
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
