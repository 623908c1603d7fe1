/*
 * Binding for one inbound attachment image. It loads the file of the first file asset into the
 * ImageView, and on a tap it asks the view model to open the asset at index 0. Setters store a
 * field, set bit 1 for the view model or bit 2 for the attachments, and request a rebind.
 * executeBindings follows the chain from attachments to file-asset list to first asset to file,
 * skipping each step when the one before is null. The click listener is installed once and reads
 * the fields when the tap happens, so a new view model takes effect for clicks without touching
 * the views.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType;

import java.io.File;
import java.util.List;

public class SmiInboundSingleAttachmentBindingImpl extends SmiInboundSingleAttachmentBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

  // Bits: 1 viewModel, 2 inboundAttachments, 4 full rebind
  public long mDirtyFlags = -1L;
  /**
   * Sends taps to _internalCallbackOnClick with source id 1. It is created once and never
   * replaced.
   */
  public final OnClickListener mCallback23;

  public SmiInboundSingleAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    inboundSingleAttachment.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created after the super call so that this binding can be passed in. The 1 is the source id
    // handed back on each click.
    mCallback23 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns bit 4 instead of ORing it. Both tests in executeBindings, 0x4 and 0x6, include it.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // The layout has no observable fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ConversationViewModel) variable);
    } else if (BR.inboundAttachments == variableId) {
      setInboundAttachments((UIConversationEntry.InboundAttachments) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setInboundAttachments(@Nullable UIConversationEntry.InboundAttachments InboundAttachments) {
    this.mInboundAttachments = InboundAttachments;
    synchronized (this) {
      // Bit 2 reruns the file lookup and loadFile, 0x6 = 4|2.
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(BR.inboundAttachments);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable ConversationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 1 is in neither mask in executeBindings, so this setter causes a pass that updates no
      // view. The new value is still used, because the click callback reads mViewModel at tap
      // time.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the mask under the lock means a setter that runs during this pass
      // marks the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    final UIConversationEntry.InboundAttachments inboundAttachments = mInboundAttachments;

    // These locals stay null unless bit 2 or bit 4 is set, and that is only when loadFile runs.
    File inboundAttachmentsFileAssetsFile = null;
    List<FileAsset> inboundAttachmentsFileAssets = null;
    FileAsset inboundAttachmentsFirstFileAsset = null;

    if ((dirtyFlags & 0x6L) != 0) {
      if (inboundAttachments != null) {
        // read inboundAttachments.fileAssets
        inboundAttachmentsFileAssets = inboundAttachments.getFileAssets();
      }

      if (inboundAttachmentsFileAssets != null) {
        // read the first entry of inboundAttachments.fileAssets
        inboundAttachmentsFirstFileAsset = (FileAsset) ViewDataBinding.getFromList(inboundAttachmentsFileAssets, 0);
      }

      if (inboundAttachmentsFirstFileAsset != null) {
        // read the file of that entry
        inboundAttachmentsFileAssetsFile = inboundAttachmentsFirstFileAsset.getFile();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Only the full-rebind bit installs the listener, because the listener object never changes.
      this.inboundSingleAttachment.setOnClickListener(mCallback23);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Example: setInboundAttachments with an empty asset list gives dirtyFlags 2. 2 & 0x6 is
      // nonzero, the first asset is null, so loadFile receives a null file.
      ConversationBindingAdapters.loadFile(this.inboundSingleAttachment, UIImageItemType.InboundAttachment, inboundAttachmentsFileAssetsFile);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // viewModel
    com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
    // inboundAttachments
    com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments inboundAttachments = mInboundAttachments;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // Only the view model is checked for null. The attachments are passed on as they are, even
    // when null.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // Index 0 is the same first file asset whose file executeBindings loaded into the image.
      viewModel.onFileAssetSelected(inboundAttachments, 0);
    }
  }
}
