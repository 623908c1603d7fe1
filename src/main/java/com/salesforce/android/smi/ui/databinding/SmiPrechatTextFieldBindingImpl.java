/*
 * Binds one pre-chat text entry row. A PreChatField's max length, hint, input type and user text,
 * an error type, IME options and a view model's enabled LiveData are pushed onto a TextInputLayout
 * and its TextInputEditText. Each setter stores its variable, ORs a bit into mDirtyFlags under
 * this object's lock and requests a rebind; a LiveData change sets its bit through onFieldChange
 * instead. executeBindings takes and clears the flags, then updates only the views whose inputs
 * have bits set: 0x1 isEnabled LiveData, 0x2 imeOption, 0x4 preChatField, 0x8 preChatErrorType,
 * 0x10 viewModel, 0x20 full invalidation.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;

public class SmiPrechatTextFieldBindingImpl extends SmiPrechatTextFieldBinding {

    // bit flags of the variables and observed fields that still need rebinding
    public long mDirtyFlags = -1L;

    public SmiPrechatTextFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots from the root: bindings[0] is the TextInputLayout and bindings[1] the
        // edit text, with no included layouts and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SmiPrechatTextFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.preChatTextFieldLayout.setTag(null);
        this.preChatTextInputEdit.setTag(null);
        // Registers this binding on the root view so later binding lookups on the same view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x20, but it is part of every mask in executeBindings (0x22,
                // 0x24, 0x31, 0x28), so this one bit makes every block run.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id returns false and changes nothing, while a value of
        // the wrong type fails at the cast.
        if (BR.imeOption == variableId) {
            setImeOption((java.lang.Integer) variable);
        }
        else if (BR.preChatField == variableId) {
            setPreChatField((com.salesforce.android.smi.network.data.domain.prechat.PreChatField) variable);
        }
        else if (BR.preChatErrorType == variableId) {
            setPreChatErrorType((com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImeOption(@Nullable java.lang.Integer ImeOption) {
        this.mImeOption = ImeOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imeOption);
        super.requestRebind();
    }
    @Override
    public final void setPreChatField(@Nullable com.salesforce.android.smi.network.data.domain.prechat.PreChatField PreChatField) {
        this.mPreChatField = PreChatField;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.preChatField);
        super.requestRebind();
    }
    @Override
    public final void setPreChatErrorType(@Nullable com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType PreChatErrorType) {
        this.mPreChatErrorType = PreChatErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.preChatErrorType);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the 0x31 mask, so a new view model makes executeBindings re-read
            // isEnabled() and move the LiveData observer to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered with updateLiveDataRegistration(0, ...); any other slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        // Only BR._all marks bit 0x1 and asks for a rebind; any other field id is ignored.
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
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits for another rebind instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer imeOption = mImeOption;
        com.salesforce.android.smi.network.data.domain.prechat.PreChatField preChatField = mPreChatField;
        com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType preChatErrorType = mPreChatErrorType;
        // These defaults reach the views when an input is null: 0 for IME options and max length,
        // false for enabled, null for text and type.
        int androidxDatabindingViewDataBindingSafeUnboxImeOption = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;
        com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel viewModel = mViewModel;
        int preChatFieldMaxLength = 0;
        java.lang.Boolean viewModelIsEnabledGetValue = null;
        com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType preChatFieldType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGetValue = false;
        java.lang.String preChatFieldUserInput = null;

        // Runs on 0x2 or 0x20; safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0x22L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(imeOption)
            androidxDatabindingViewDataBindingSafeUnboxImeOption = androidx.databinding.ViewDataBinding.safeUnbox(imeOption);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With a null preChatField the defaults stay and are still written to the views, for
            // example max length 0 and null text.
            if (preChatField != null) {
                // read preChatField.getMaxLength()
                preChatFieldMaxLength = preChatField.getMaxLength();
                // read preChatField.getUserInput()
                preChatFieldUserInput = preChatField.getUserInput();
                // read preChatField.getType()
                preChatFieldType = preChatField.getType();
            }
        }
        // Runs when the isEnabled LiveData fired (0x1), the view model changed (0x10) or on full
        // invalidation (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEnabled()
                    viewModelIsEnabled = viewModel.isEnabled();
                }
                // Points observer slot 0 at the current LiveData, or at nothing when the view
                // model or its LiveData is null. A replaced view model's LiveData then stops
                // triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsEnabled);


                if (viewModelIsEnabled != null) {
                    // read viewModel.isEnabled().getValue()
                    viewModelIsEnabledGetValue = viewModelIsEnabled.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnabled().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabledGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.preChatTextFieldLayout.setCounterMaxLength(preChatFieldMaxLength);
            com.salesforce.android.smi.ui.internal.prechat.PreChatBindingAdapters.setHintText(this.preChatTextFieldLayout, preChatField);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.preChatTextInputEdit, preChatFieldMaxLength);
            com.salesforce.android.smi.ui.internal.prechat.PreChatBindingAdapters.setInputType(this.preChatTextInputEdit, preChatFieldType);
            // The field's stored user input is written back into the edit text whenever
            // preChatField is dirty, replacing what the view held.
            this.preChatTextInputEdit.setText(preChatFieldUserInput);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            com.salesforce.android.smi.ui.internal.prechat.PreChatBindingAdapters.setEnabled(this.preChatTextFieldLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGetValue);
        }
        // Example: after only setPreChatErrorType the flags are 0x8. 0x8 & 0x28 is nonzero here
        // while the 0x22, 0x24 and 0x31 checks give zero, so setError is the only view update.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            com.salesforce.android.smi.ui.internal.prechat.PreChatBindingAdapters.setError(this.preChatTextFieldLayout, preChatErrorType);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 3
            if(getBuildSdkInt() >= 3) {

                // Applied only when getBuildSdkInt() is at least 3; a null imeOption arrives here
                // as 0.
                this.preChatTextInputEdit.setImeOptions(androidxDatabindingViewDataBindingSafeUnboxImeOption);
            }
        }
    }
}
