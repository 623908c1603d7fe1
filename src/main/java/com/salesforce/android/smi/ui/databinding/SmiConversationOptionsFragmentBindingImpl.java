/*
 * Wires the options screen's search button to a ConversationOptionsViewModel. The only binding
 * work is attaching one click callback on a full refresh. The view model is looked up when a click
 * happens, so setting it later changes what the click reaches without touching any view. No
 * LiveData or observable is watched, so onFieldChange never reports a change.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel;

public class SmiConversationOptionsFragmentBindingImpl extends SmiConversationOptionsFragmentBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and menu list are found by id at slots 2 and 3; the search button at slot 1 and
        // the root at slot 0 are located by their tags.
        sViewsWithIds.put(R.id.default_toolbar, 2);
        sViewsWithIds.put(R.id.options_client_menu_list, 3);
    }
    @Nullable
    public final com.salesforce.android.smi.ui.generated.callback.OnClickListener mCallback2;

    /**
     * Bits: 0x1 view model, 0x2 full refresh; -1 leaves both set before the first pass.
     */
    public long mDirtyFlags = -1L;

    public SmiConversationOptionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SmiConversationOptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.optionsSearchButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click callback with source id 1, delivered to _internalCallbackOnClick.
        mCallback2 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((ConversationOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConversationOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view depends on the view model, so bit 0x1 drives no view update; clicks read
            // mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh attaches the listener, including the first pass scheduled by the
        // constructor.
        if ((dirtyFlags & 0x2L) != 0) {

            this.optionsSearchButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is ignored; otherwise it asks the view model to open
        // search.
        if (viewModelJavaLangObjectNull) {

            viewModel.selectMenuOption(ConversationOptionsViewModel.ConversationOptionsNavigationEvent.OpenSearch);
        }
    }
}
