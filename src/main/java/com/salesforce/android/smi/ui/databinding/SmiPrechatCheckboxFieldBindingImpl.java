/*
 * Keeps a pre-chat checkbox in step with its field, its error and whether the form is enabled.
 * Each setter stores its value, ORs in its own dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and runs only the view updates whose bits are set.
 * The enabled flag comes from a LiveData on the PreChatViewModel, registered as local field 0, so
 * a change to it marks bit 0x1 through onFieldChange. Bit 0x10 means a full rebind and is part of
 * every mask.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.prechat.PreChatBindingAdapters;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;

public class SmiPrechatCheckboxFieldBindingImpl extends SmiPrechatCheckboxFieldBinding  {

    public SmiPrechatCheckboxFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots found by binding tag: the root ConstraintLayout in 0, the checkbox in 1 and
        // the error text in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private SmiPrechatCheckboxFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (CheckBox) bindings[1]
            );
        this.checkboxErrorText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.prechatCheckboxInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; since every mask in executeBindings includes
                // 0x10, all views are refreshed.
                mDirtyFlags = 0x10L;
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
     * Routes a variable by its BR id to the matching setter, and returns false for an id this
     * layout does not declare, leaving every field unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.preChatField == variableId) {
            setPreChatField((PreChatField) variable);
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
    public final void setPreChatErrorType(@Nullable PreChatErrorType PreChatErrorType) {
        this.mPreChatErrorType = PreChatErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.preChatErrorType);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable PreChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field: the enabled LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        // A LiveData reports its changes with BR._all; returning true makes the base class
        // schedule a rebind.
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

        // 0x19 covers a full rebind (0x10), a new view model (0x8) or a changed enabled value
        // (0x1); any of these means the LiveData must be read again.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.isEnabled();
                }
                // Re-registers slot 0 on the current view model's LiveData; when the view model is
                // null this passes null, which drops the observer on any earlier one.
                updateLiveDataRegistration(0, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    viewModelEnabledGetValue = viewModelEnabled.getValue();
                }


                // read safeUnbox(viewModel.enabled.getValue())
                viewModelEnabledGetValueBooleanValue = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
        }
        // 0x14 covers a full rebind or a new error type. For example, calling setPreChatErrorType
        // alone leaves 0x4, so only this block runs.
        if ((dirtyFlags & 0x14L) != 0) {
            PreChatBindingAdapters.setError(this.checkboxErrorText, preChatErrorType);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.prechatCheckboxInput.setEnabled(viewModelEnabledGetValueBooleanValue);
            this.prechatCheckboxInput.setFocusable(viewModelEnabledGetValueBooleanValue);
        }
        // 0x12 covers a full rebind or a new field; the hint and the checked state both come from
        // the same PreChatField.
        if ((dirtyFlags & 0x12L) != 0) {
            PreChatBindingAdapters.setHintText(this.prechatCheckboxInput, preChatField);
            PreChatBindingAdapters.setChecked(this.prechatCheckboxInput, preChatField);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x10 before the first
     * rebind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): preChatField
        flag 2 (0x4L): preChatErrorType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
