/*
 * Pushes a pre-chat choice list's field, error and enabled state into its TextInputLayout. Setters
 * store a variable, set its dirty bit and request a rebind. executeBindings takes and clears the
 * bits under the lock and runs only the adapter calls whose bits are set; 0x20 stands for a full
 * rebind and appears in every mask. The enabled value comes from the view model's LiveData,
 * observed as local field 0, so its changes reach bit 0x1 through onFieldChange and are picked up
 * on the next rebind.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.prechat.PreChatBindingAdapters;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;

public class SmiPrechatChoiceListBindingImpl extends SmiPrechatChoiceListBinding  {

    /**
     * Only the auto-complete view is found by id, into slot 1; the root TextInputLayout takes slot
     * 0 from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pre_chat_text_auto_complete, 1);
    }

    public SmiPrechatChoiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SmiPrechatChoiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextInputLayout) bindings[0]
            , (MaterialAutoCompleteTextView) bindings[1]
            );
        this.preChatChoiceListLayout.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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

    /**
     * Maps a BR id to its setter, and returns false, changing nothing, for any id this layout
     * lacks.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.preChatField == variableId) {
            setPreChatField((PreChatField) variable);
        }
        else if (BR.imeOption == variableId) {
            setImeOption((Integer) variable);
        }
        else if (BR.preChatErrorType == variableId) {
            setPreChatErrorType((PreChatErrorType) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PreChatViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setPreChatField(@Nullable PreChatField PreChatField) {
        this.mPreChatField = PreChatField;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.preChatField);
        super.requestRebind();
    }
    @Override
    public final void setImeOption(@Nullable Integer ImeOption) {
        this.mImeOption = ImeOption;
    }
    @Override
    public final void setPreChatErrorType(@Nullable PreChatErrorType PreChatErrorType) {
        this.mPreChatErrorType = PreChatErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.preChatErrorType);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable PreChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the enabled LiveData registered in executeBindings; no other field is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        // LiveData changes arrive with BR._all. Marking 0x1 and returning true makes the base
        // class schedule a rebind that reads the value again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelEnabled = null;
        PreChatField preChatField = mPreChatField;
        PreChatViewModel viewModel = mViewModel;
        PreChatErrorType preChatErrorType = mPreChatErrorType;
        Boolean viewModelEnabledGetValue = null;
        boolean viewModelEnabledGetValueBooleanValue = false;

        // 0x31 covers a full rebind (0x20), a new view model (0x10) or an enabled change (0x1), so
        // the LiveData is looked up and read again.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.isEnabled();
                }
                // Moves the slot-0 observer to the current view model's LiveData, or drops it when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    viewModelEnabledGetValue = viewModelEnabled.getValue();
                }


                // read safeUnbox(viewModel.enabled.getValue())
                viewModelEnabledGetValueBooleanValue = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
        }
        // Uses the same mask as the read above, so the icon and enabled state are applied only
        // with a freshly read value.
        if ((dirtyFlags & 0x31L) != 0) {
            PreChatBindingAdapters.setIcon(this.preChatChoiceListLayout, viewModelEnabledGetValueBooleanValue);
            PreChatBindingAdapters.setEnabled(this.preChatChoiceListLayout, viewModelEnabledGetValueBooleanValue);
        }
        // 0x28 covers a full rebind or a new error type. For example, after only
        // setPreChatErrorType, dirtyFlags is 0x8 and this is the only block that runs.
        if ((dirtyFlags & 0x28L) != 0) {
            PreChatBindingAdapters.setError(this.preChatChoiceListLayout, preChatErrorType);
        }
        // 0x22 covers a full rebind or a new field; setAdapter runs before setHintText, and both
        // use the same PreChatField.
        if ((dirtyFlags & 0x22L) != 0) {
            PreChatBindingAdapters.setAdapter(this.preChatChoiceListLayout, preChatField);
            PreChatBindingAdapters.setHintText(this.preChatChoiceListLayout, preChatField);
        }
    }
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces it with 0x20 before the
     * first rebind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): preChatField
        flag 3 (0x8L): preChatErrorType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
