/*
 * Connects an outbound attachment entry and a conversation view model to the image view, the
 * included footer and a click handler. Setters store a variable, set its dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed. The footer is a nested binding: it receives the same attachment, is
 * invalidated and given the lifecycle owner together with this one, and is flushed at the end of
 * each executeBindings. A tap on the image forwards the attachment to the view model.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType;

import java.io.File;
import java.util.List;

public class SmiOutboundImageAttachmentBindingImpl extends SmiOutboundImageAttachmentBinding implements OnClickListener.Listener {

    /**
     * Places the footer include in slot 2 of the three-slot bindings array, as a child of the view
     * in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"smi_outbound_footer"},
            new int[] {2},
            new int[] {R.layout.smi_outbound_footer});
    }
    public final SmiOutboundFooterBinding footerBinding;
    public final OnClickListener mCallback1;

    public SmiOutboundImageAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills three slots: 0 the container, 1 the image
        // view, 2 the footer binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private SmiOutboundImageAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        this.footerBinding = (SmiOutboundFooterBinding) bindings[2];
        if (this.footerBinding != null) {
            // Registers the footer as a child binding so its rebinds are tied to this one.
            setContainedBinding(this.footerBinding);
        }
        // Clears the tags that marked these views for mapping, now that they have been located.
        this.outboundImageAttachmentContainer.setTag(null);
        this.outboundImageAttachmentView.setTag(null);
        // Storing this binding on the root lets a later bind or DataBindingUtil lookup on the same
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is the sourceId that _internalCallbackOnClick receives when the image is tapped.
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every group in executeBindings also tests 0x4, so any
                // pending bits it overwrites are covered.
                mDirtyFlags = 0x4L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts too, because it is flushed from this binding's
        // executeBindings.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.outboundImageAttachment == variableId) {
            setOutboundImageAttachment((UIConversationEntry.OutboundAttachment) variable);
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
    public final void setOutboundImageAttachment(@Nullable UIConversationEntry.OutboundAttachment OutboundImageAttachment) {
        this.outboundImageAttachment = OutboundImageAttachment;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings redo the footer and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outboundImageAttachment);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ConversationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is set, but no group in executeBindings tests it: the view model is only
            // read when the image is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // a fresh bit and triggers another rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UIConversationEntry.OutboundAttachment outboundImageAttachment = this.outboundImageAttachment;
        File outboundImageAttachmentImageUrl = null;
        List outboundImageAttachmentFileAssets = null;
        FileAsset outboundImageAttachmentFileAssets0 = null;

        // 0x5 is 0x1 (attachment changed) or 0x4 (full refresh). A null attachment, a null list or
        // an empty list all leave the file null, because getFromList returns null for an index
        // outside the list instead of throwing.
        if ((dirtyFlags & 0x5L) != 0) {
                if (outboundImageAttachment != null) {
                    outboundImageAttachmentFileAssets = outboundImageAttachment.getFileAssets();
                }

                // first file asset of the attachment
                if (outboundImageAttachmentFileAssets != null) {
                    outboundImageAttachmentFileAssets0 = (FileAsset) ViewDataBinding.getFromList(outboundImageAttachmentFileAssets, 0);
                }

                if (outboundImageAttachmentFileAssets0 != null) {
                    outboundImageAttachmentImageUrl = outboundImageAttachmentFileAssets0.getFile();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.footerBinding.setOutboundMessage(outboundImageAttachment);
            // The footer and the image both depend on the attachment, so they are refreshed in the
            // same group, even when the file is null.
            ConversationBindingAdapters.loadFile(this.outboundImageAttachmentView, UIImageItemType.OutboundAttachment, outboundImageAttachmentImageUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full refresh.
            this.outboundImageAttachmentView.setOnClickListener(mCallback1);
        }
        // Flushes the footer's pending bindings now, so it shows the attachment handed to it above
        // in this same pass.
        executeBindingsOn(footerBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ConversationViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        UIConversationEntry.OutboundAttachment smiOutboundImageAttachment = this.outboundImageAttachment;
        int viewModelOnFileAssetSelectedSmiOutboundImageAttachmentInt0 = 0;

        // A tap before the view model is set is ignored. The image shows asset 0 of the list, and
        // 0 is also the value passed with the attachment.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onFileAssetSelected(smiOutboundImageAttachment, viewModelOnFileAssetSelectedSmiOutboundImageAttachmentInt0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outboundImageAttachment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
