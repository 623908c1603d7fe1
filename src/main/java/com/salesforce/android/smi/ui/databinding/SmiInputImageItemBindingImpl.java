/*
 * Fills the image-item binding: it loads the bound file into the preview image and wires the
 * cancel button to remove that file from the view model. Setters set dirty bits and request a
 * rebind; executeBindings copies and clears the bits under the lock. Bit 0x1 is the file, 0x2 the
 * view model and 0x4 a full invalidation. Only the file changes what is drawn; the view model is
 * read when the cancel button is tapped.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public class SmiInputImageItemBindingImpl extends SmiInputImageItemBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    /**
     * Maps views that have an id but no expressions to binding slots. The card is placed in slot
     * 3, after the root (0), the image (1) and the button (2).
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smi_image_view, 3);
    }
    @Nullable
    public final com.salesforce.android.smi.ui.generated.callback.OnClickListener mCallback1;

    public SmiInputImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the three views listed above plus the constraint-layout root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SmiInputImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the layout tag that mapBindings used to find this view.
        this.smiInputImageCancelButton.setTag(null);
        this.urlPreviewImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback id 1 sends cancel taps to _internalCallbackOnClick. It is attached only on a
        // full bind pass.
        mCallback1 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which matches both the listener test (0x4)
                // and the image test (0x5) in executeBindings.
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
        // Ids other than file and viewModel return false, so the caller knows this binding has no
        // such variable.
        if (BR.file == variableId) {
            setFile((java.io.File) variable);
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
    public final void setFile(@Nullable java.io.File File) {
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.file);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x2, so a new view model draws nothing. It only
            // changes which model later handles a cancel tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every field change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.io.File file = mFile;
        if ((dirtyFlags & 0x4L) != 0) {

            this.smiInputImageCancelButton.setOnClickListener(mCallback1);
        }
        // 0x5 is 0x4 or 0x1, so the image reloads on a full invalidation or after setFile. A null
        // file is passed to loadFile unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.loadFile(this.urlPreviewImage, com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType.InputImageItem, file);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // file
        java.io.File file = mFile;
        // viewModel
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // file != null
        boolean fileJavaLangObjectNull = false;
        // file.getName()
        java.lang.String file_Name = null;
        // file.getName() != null
        boolean file_NameJavaLangObjectNull = false;



        // Removal happens only when the view model, the file and its name are all non-null. The
        // file's name is the key passed to removeInputImageItem.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            fileJavaLangObjectNull = (file) != (null);
            if (fileJavaLangObjectNull) {


                file_Name = file.getName();

                file_NameJavaLangObjectNull = (file_Name) != (null);
                if (file_NameJavaLangObjectNull) {


                    viewModel.removeInputImageItem(file_Name.toString());
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
