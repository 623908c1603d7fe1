/*
 * Concrete binding for the attachment viewer item: the constructor maps the inflated views into
 * the parent's fields, tags the root with this binding and forces a first full rebind.
 * setFileAsset and setVariable store the asset and set dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears these bits under the lock. When either bit is set, it
 * loads the asset's file into both the still-image view and the GIF view and uses the asset's name
 * as the GIF view's content description.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;

public class SmiAttachmentViewerItemBindingImpl extends SmiAttachmentViewerItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager has an id but no binding expression, so mapBindings finds it by id and places
        // it at index 3 of the four-slot bindings array.
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.pdf_viewpager, 3);
    }

    public SmiAttachmentViewerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SmiAttachmentViewerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImageView) bindings[2]
            , (com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.GifView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Removes the tags that mapBindings used to locate these views.
        this.expandedAttachmentContainer.setTag(null);
        this.expandedImage.setTag(null);
        this.gifView.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-invalidate bit
        // 0x2, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fileAsset variable id is handled. Any other id returns false and changes
        // nothing.
        if (BR.fileAsset == variableId) {
            setFileAsset((com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFileAsset(@Nullable com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset FileAsset) {
        // Stores the value before marking it dirty, so a pass that is already scheduled reads the
        // new asset.
        this.mFileAsset = FileAsset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fileAsset);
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
        java.io.File assetFileFile = null;
        java.lang.String assetName = null;
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset fileAsset = mFileAsset;

        // Bit 0x1 (asset changed) or bit 0x2 (full invalidate) triggers this step. With a null
        // asset, the file and name stay null and are still passed on, so after setFileAsset(null)
        // both views are loaded with a null file.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fileAsset != null) {
                    java.io.File assetFileFile_ = fileAsset.getFile();
                    java.lang.String assetName_ = fileAsset.getName();
                    assetFileFile = assetFileFile_;
                    assetName = assetName_;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.loadFile(this.expandedImage, com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType.AttachmentViewerItem, assetFileFile);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.loadFile(this.gifView, com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType.AttachmentViewerItem, assetFileFile);
            if (getBuildSdkInt() >= 4) {
                this.gifView.setContentDescription(assetName);
            }
        }
    }
    /**
     * Starts with every bit set, and executeBindings resets it to 0 under the lock on each pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileAsset
        flag 1 (0x2L): null
    flag mapping end*/
}
