/*
 * Binds the conversation input bar to a ConversationViewModel. The view model's message text and
 * image attachment previews flow into the text field, the send button state and an included image
 * preview list, while typing and send clicks flow back to the view model. Setters and observed
 * LiveData or StateFlow changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views whose inputs changed. The included
 * preview binding gets the same view model, lifecycle owner and invalidation.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;

public class SmiConversationInputBindingImpl extends SmiConversationInputBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1, the container LinearLayout, includes the smi_input_list layout, whose binding lands
     * at slot 4 of the six mapped slots.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The add button is found by id and given slot 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"smi_input_list"},
            new int[] {4},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_input_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.chat_add_button, 5);
    }
    @Nullable
    public final com.salesforce.android.smi.ui.generated.callback.OnClickListener mCallback1;
    /**
     * One listener instance is reused across passes; executeBindings re-points it at the current
     * view model instead of allocating a new one.
     */
    public OnTextChangedImpl mViewModelOnMessageInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public static final class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        public com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel value;
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            this.value.onMessageInputTextChanged(p0, p1, p2, p3);
        }
        public OnTextChangedImpl setValue(com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel value) {
            this.value = value;
            // Returning null when the view model is null makes executeBindings hand the text
            // watcher a null callback, so typing then reaches nothing.
            return value == null ? null : this;
        }
    }

    /**
     * Bits: 0x1 included preview binding, 0x2 image attachment flow, 0x4 message text LiveData,
     * 0x8 view model, 0x10 full refresh. Starting at -1 marks every bit dirty before the first
     * pass.
     */
    public long mDirtyFlags = -1L;

    public SmiConversationInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SmiConversationInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.salesforce.android.smi.ui.databinding.SmiInputListBinding) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags that located these views during mapping; the root is instead tagged with
        // this binding so a later lookup on that view returns it.
        this.chatSendMessageButton.setTag(null);
        this.inputTextLayoutContainer.setTag(null);
        this.layoutChatbox.setTag(null);
        // Makes the included list binding a child of this one, so its pending work runs through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.layoutImagePreview);
        this.sendMessageTextField.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click callback with source id 1; this class is its listener, so send-button clicks end
        // in _internalCallbackOnClick.
        mCallback1 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already drives every branch in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, since its views are bound in the same pass.
        layoutImagePreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutImagePreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            // Unknown variable ids return false so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        // Only records the view model; views change on the next executeBindings, where bit 0x8
        // re-reads both flows and re-points the text listener and the child binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutImagePreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 the included binding, 1 the StateFlow, 2
        // the LiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutImagePreview((com.salesforce.android.smi.ui.databinding.SmiInputListBinding) object, fieldId);
            case 1 :
                return onChangeViewModelImageAttachmentPreview((kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutImagePreview(com.salesforce.android.smi.ui.databinding.SmiInputListBinding LayoutImagePreview, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty; a single property id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageAttachmentPreview(kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>> ViewModelImageAttachmentPreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, and views are updated outside it; a
            // change arriving meanwhile sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.io.File> imagePreviewFiles = null;
        java.lang.String messageText = null;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>> viewModelImageAttachmentPreview = null;
        OnTextChangedImpl viewModelOnMessageInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageInputText = null;

        // Mask 0x1e covers image flow, text, view model and full refresh. Example: an image is
        // attached, bit 0x2 is set, both values are read and the send button is recomputed, but
        // 0x2 & 0x1c is zero so the text field is not rewritten.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageAttachmentPreview
                    viewModelImageAttachmentPreview = viewModel.getImageAttachmentPreview();
                    // read viewModel.messageInputText
                    viewModelMessageInputText = viewModel.getMessageInputText();
                }
                // Registering on every pass moves observation to the current view model's flows;
                // with no view model both slots get null and both values stay null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelImageAttachmentPreview);
                updateLiveDataRegistration(2, viewModelMessageInputText);

                if (viewModelImageAttachmentPreview != null) {
                    // read viewModel.imageAttachmentPreview.getValue()
                    imagePreviewFiles = viewModelImageAttachmentPreview.getValue();
                }
                if (viewModelMessageInputText != null) {
                    // read viewModel.messageInputText.getValue()
                    messageText = viewModelMessageInputText.getValue();
                }
        }
        // Mask 0x18: only a new view model or a full refresh needs a new text listener.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onMessageInputTextChanged
                    viewModelOnMessageInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnMessageInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnMessageInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnMessageInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click callback never changes, so it is attached only on a full refresh; it reads
            // mViewModel at click time.
            this.chatSendMessageButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Uses both the text and the attachment list, so the send button follows either input.
            ConversationBindingAdapters.setSendButtonState(this.chatSendMessageButton, messageText, imagePreviewFiles);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutImagePreview.setViewModel(viewModel);
            // Only the on-text-changed hook is set; the before, after and inverse hooks are null,
            // so edits reach the view model only through onMessageInputTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendMessageTextField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnMessageInputTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendMessageTextField, messageText);
        }
        // Runs the included binding's pending work after this layout's views are set.
        executeBindingsOn(layoutImagePreview);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read at click time, so a view model set after binding is used; with none
        // set the click does nothing. sourceId is not checked since there is a single callback.
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.sendMessage();
        }
    }
}
