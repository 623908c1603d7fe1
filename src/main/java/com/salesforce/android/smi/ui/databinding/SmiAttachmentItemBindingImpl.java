/*
 * Binds one attachment cell. Setting the file asset reloads the preview image from its file, and a
 * click on the container reports the entry and position to the ConversationViewModel. Setters
 * record dirty bits under the instance lock and request a rebind. executeBindings snapshots and
 * clears the bits, and only redoes work whose bits are set. The entry, position and view model are
 * read only when a click happens, so changing them alters no view.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public class SmiAttachmentItemBindingImpl extends SmiAttachmentItemBinding implements OnClickListener.Listener {

  // listeners
  public final OnClickListener mCallback4;

  public SmiAttachmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 2 tagged views: index 0 is the container and index 1 is the preview image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
     }
  private SmiAttachmentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                );
    this.multiAttachmentItem.setTag(null);
    this.urlPreviewImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback4 = new OnClickListener(this, 1);
    // The single click callback, id 1, must exist before the full rebind requested here attaches
    // it.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 16 on its own means a full rebind. It matches both mask 16, which attaches the
        // listener, and mask 20, which loads the image.
        mDirtyFlags = 16L;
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
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final void setAttachmentEntry(@Nullable UIConversationEntry attachmentEntry) {

    this.mAttachmentEntry = attachmentEntry;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.attachmentEntry);
    requestRebind();
  }

  @Override
  public final void setAttachmentItem(@Nullable FileAsset attachmentItem) {

    this.mAttachmentItem = attachmentItem;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.attachmentItem);
    requestRebind();
  }

  @Override
  public final void setPosition(int position) {

    this.mPosition = position;
    synchronized(this) {
      // Bits 1, 2 and 8 schedule a rebind that changes no view, because executeBindings tests only
      // masks 16 and 20.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.position);
    requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable ConversationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.attachmentEntry == variableId) {
      setAttachmentEntry((UIConversationEntry) variable);
    }
    else if (BR.position == variableId) {
      // The value is unboxed, so it must be a non-null Integer, and null throws
      // NullPointerException.
      setPosition((int) variable);
    }
    else if (BR.attachmentItem == variableId) {
      setAttachmentItem((FileAsset) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ConversationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock keeps a concurrent setter's bit for the next
      // rebind instead of dropping it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.io.File attachmentItemFile = null;
    com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset attachmentItem = mAttachmentItem;

    // Mask 20 matches bit 4 (attachment item) or bit 16 (full rebind). For example, after
    // setAttachmentItem alone the flags are 4, and 4 & 20 = 4, so the file is read again.
    if ((dirtyFlags & 20) != 0) {
                // A null item leaves the file null, and that null still reaches loadFile below.
                if (attachmentItem != null) {
                    // read attachmentItem.file
                    attachmentItemFile = attachmentItem.getFile();
                }
    }
    if ((dirtyFlags & 16) != 0) {
        this.multiAttachmentItem.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 20) != 0) {
        // The image type passed is always InputImageItem in this cell.
        com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.loadFile(this.urlPreviewImage, com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType.InputImageItem, attachmentItemFile);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is not checked because only one callback exists. The values are read at click time,
    // so the latest entry and position are reported.
    UIConversationEntry attachmentEntry = mAttachmentEntry;
    boolean viewModelJavaLangObjectNull = false;
    ConversationViewModel viewModel = mViewModel;
    int position = mPosition;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, the click is ignored.
    if (viewModelJavaLangObjectNull) {
        viewModel.onFileAssetSelected(attachmentEntry, position);
    }
  }

  // dirty bits: 1 = attachmentEntry, 2 = position, 4 = attachmentItem, 8 = viewModel, 16 = full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
