/*
 * Shows the input image list: it watches the view model's image-preview StateFlow, hides the
 * RecyclerView when that list is empty and hands the files to an adapter helper. Setting the view
 * model or a new flow emission sets a dirty bit; executeBindings copies and clears the bits under
 * the lock, then reads everything again. Bit 0x1 is a flow emission, 0x2 the view model and 0x4 a
 * full invalidation.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;

public class SmiInputListBindingImpl extends SmiInputListBinding  {

    public SmiInputListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root itself is the RecyclerView, so mapBindings needs one slot and slot 0 is that
        // view.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.smiInputList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which falls within the 0x7 mask and forces a
                // full pass.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the flow registered in executeBindings; its emissions arrive
                // here.
                return onChangeViewModelImagesStateFlow((kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImagesStateFlow(kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>> ViewModelImages, int fieldId) {
        // Only the all-fields notification marks bit 0x1 and asks for a rebind.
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
        boolean viewModelImagesColor = false;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        java.util.List<java.io.File> viewModelImagesGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>> viewModelImages = null;
        int viewModelImagesGetValueSize1 = 0;

        // Any of the three bits causes a full re-read, because the visibility and the adapter
        // input both depend on the view model and the flow value.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel
                    viewModel = mViewModel;


                    // read viewModel.getImageAttachmentPreview()
                    if (viewModel != null) {
                        // read viewModel.getImageAttachmentPreview()
                        viewModelImages = viewModel.getImageAttachmentPreview();
                    }
                    // Points local field 0 at the current flow, or at null when there is none, so
                    // replacing the view model moves the observation to the new flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelImages);


                    // read viewModel.getImageAttachmentPreview().getValue()
                    if (viewModelImages != null) {
                        // read viewModel.getImageAttachmentPreview().getValue()
                        viewModelImagesGetValue = viewModelImages.getValue();
                    }

                    // read viewModel.getImageAttachmentPreview().getValue().size()
                    if (viewModelImagesGetValue != null) {
                        // read viewModel.getImageAttachmentPreview().getValue().size()
                        viewModelImagesGetValueSize1 = viewModelImagesGetValue.size();
                    }

                        // read viewModel.getImageAttachmentPreview().getValue().size() > 0
                        viewModelImagesColor = (viewModelImagesGetValueSize1) > (0);
        }
        // Example: with a null view model, the flow and list are null and the size stays 0, so the
        // list is hidden and setInputImages gets null for both arguments. With two files, the size
        // is 2, so the list is shown.
        if ((dirtyFlags & 0x7L) != 0) {

            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.smiInputList, viewModelImagesColor);
            com.salesforce.android.smi.ui.internal.conversation.input.InputItemBindingAdapters.setInputImages(this.smiInputList, viewModel, viewModelImagesGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageAttachmentPreview
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
