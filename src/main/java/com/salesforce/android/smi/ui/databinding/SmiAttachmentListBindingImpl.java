/*
 * Feeds the RecyclerView from its two variables. A change to the attachments entry, a change to
 * the view model, or a full rebind passes the list, the entry, its file assets and the view model
 * to AttachmentsBindingAdapter.setAttachmentItems. Setters store the value, set a dirty bit under
 * the instance lock and request a rebind. executeBindings snapshots and clears those bits before
 * doing any work.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

import java.util.List;

public class SmiAttachmentListBindingImpl extends SmiAttachmentListBinding {

  public SmiAttachmentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There is a single tagged view, the RecyclerView, which is also the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
     }
  private SmiAttachmentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
                );
    this.smiInputList.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 4 is the full-rebind bit and falls inside mask 7, so the first pass fills the list.
        mDirtyFlags = 4L;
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
  public final void setInboundMultipleAttachments(
      @Nullable UIConversationEntry.InboundAttachments InboundMultipleAttachments) {
    this.mInboundMultipleAttachments = InboundMultipleAttachments;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.inboundMultipleAttachments);
    requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable ConversationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unrecognized id is ignored and reported with false.
    if (BR.inboundMultipleAttachments == variableId) {
      setInboundMultipleAttachments((UIConversationEntry.InboundAttachments) variable);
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
      // Any bit a setter sets after this copy survives for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // inboundMultipleAttachments.fileAssets
    List inboundMultipleAttachmentsFileAssets = null;
    com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments inboundMultipleAttachments = mInboundMultipleAttachments;
    com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;

    // Mask 7 covers bits 1, 2 and 4, so every setter here leads to a redraw. For example,
    // setViewModel alone gives flags 2, and 2 & 7 = 2.
    if ((dirtyFlags & 7) != 0) {
                // A null entry leaves the asset list null, and both nulls are still passed to the
                // adapter.
                if (inboundMultipleAttachments != null) {
                    // read inboundMultipleAttachments.fileAssets
                    inboundMultipleAttachmentsFileAssets = inboundMultipleAttachments.getFileAssets();
                }
    }
    if ((dirtyFlags & 7) != 0) {
        // This reruns even when only the view model changed, because the adapter receives both
        // values together.
        com.salesforce.android.smi.ui.internal.conversation.attachments.AttachmentsBindingAdapter.setAttachmentItems(this.smiInputList, viewModel, inboundMultipleAttachments, inboundMultipleAttachmentsFileAssets);
    }
  }

  // dirty bits: 1 = inboundMultipleAttachments, 2 = viewModel, 4 = full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
