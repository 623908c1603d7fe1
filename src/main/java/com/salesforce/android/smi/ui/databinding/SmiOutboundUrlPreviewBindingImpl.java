/*
 * Holds the preview entry and the view model, records what changed in a bit mask, and pushes the
 * preview into the root container and two included layouts, a rich link card and a message footer.
 * The setters only store the value, set a dirty bit and request a rebind. executeBindings later
 * reads the mask, updates the views, then runs the included bindings so they apply what they were
 * just given. A click on the rich link card goes through onClickCallback to
 * _internalCallbackOnClick, which hands the current preview to the view model.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public class SmiOutboundUrlPreviewBindingImpl extends SmiOutboundUrlPreviewBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are four binding slots: 0 is the root, 1 the FrameLayout, 2 the included rich link
        // and 3 the included footer. The footer sits under slot 0 and the rich link under slot 1,
        // which matches the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"smi_outbound_footer"},
            new int[] {3},
            new int[] {R.layout.smi_outbound_footer});
        sIncludes.setIncludes(1, 
            new String[] {"smi_rich_link"},
            new int[] {2},
            new int[] {R.layout.smi_rich_link});
    }
    @Nullable
    public final SmiOutboundFooterBinding outboundFooter;
    @NonNull
    public final OnClickListener onClickCallback;

    public SmiOutboundUrlPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private SmiOutboundUrlPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (SmiRichLinkBinding) bindings[2]
            , (FrameLayout) bindings[1]
            );
        // setContainedBinding makes each child forward its rebind requests to this binding, so the
        // child updates inside this binding's pass.
        this.outboundFooter = (SmiOutboundFooterBinding) bindings[3];
        if (this.outboundFooter != null) {
            setContainedBinding(this.outboundFooter);
        }
        this.outboundImageContainer.setTag(null);
        if (this.outboundRichLinkContainer != null) {
            setContainedBinding(this.outboundRichLinkContainer);
        }
        this.outboundUrlPreviewContainer.setTag(null);
        // Tagging the root lets library lookups on that view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back in _internalCallbackOnClick. The listener is created once here
        // and attached only during a full rebind.
        onClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 8 is flag 3, a full rebind. Both masks in executeBindings() include 0x8, so every branch runs
                // on the next pass.
                mDirtyFlags = 8L;
        }
        outboundRichLinkContainer.invalidateAll();
        outboundFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in either included binding also counts, because executeBindings runs both
        // children as part of this pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (outboundRichLinkContainer.hasPendingBindings()) {
            return true;
        }
        if (outboundFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.outboundUrlPreview == variableId) {
            setOutboundUrlPreview((UIConversationEntry.OutboundUrlPreview) variable);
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
    public final void setOutboundUrlPreview(@Nullable UIConversationEntry.OutboundUrlPreview OutboundUrlPreview) {
        this.mOutboundUrlPreview = OutboundUrlPreview;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outboundUrlPreview);
        requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings() tests 0x4. The view model is read only when a click arrives, so
            // changing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        outboundRichLinkContainer.setLifecycleOwner(lifecycleOwner);
        outboundFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, the included rich link binding, which matches the
        // count of 1 passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeOutboundRichLinkContainer((SmiRichLinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutboundRichLinkContainer(SmiRichLinkBinding OutboundRichLinkContainer, int fieldId) {
        // Only a whole-object change marks 0x1. Returning true makes the library schedule a
        // rebind. No mask in executeBindings tests 0x1, so that pass only reruns the included
        // bindings.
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
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UIConversationEntry.OutboundUrlPreview outboundUrlPreview = mOutboundUrlPreview;
        LinkItem linkItemValue = null;
        FileAsset.ImageAsset.RichLinkImage outboundMessageRichLinkImageValue = null;

        // 0xa is 0x2 | 0x8, meaning the preview changed or a full rebind is due. After
        // setOutboundUrlPreview alone the flags are 0x2, and 0x2 & 0xa = 0x2, so this block runs.
        // A null preview leaves both values null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (outboundUrlPreview != null) {
                    linkItemValue = outboundUrlPreview.getLinkItem();
                    outboundMessageRichLinkImageValue = outboundUrlPreview.getRichLinkImage();
                }
        }
        // With flags 0x2 this refreshes the footer, the accessibility text and the card. The
        // listener block below is skipped, since 0x2 & 0x8 = 0.
        if ((dirtyFlags & 0xaL) != 0) {
            this.outboundFooter.setOutboundMessage(outboundUrlPreview);
            ConversationBindingAdapters.setContentDescriptionForAccessibility(this.outboundImageContainer, outboundUrlPreview);
            this.outboundRichLinkContainer.setLinkItem(linkItemValue);
            this.outboundRichLinkContainer.setRichLinkImage(outboundMessageRichLinkImageValue);
        }
        // Only a full rebind attaches the listener, because the callback object itself never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.outboundRichLinkContainer.getRoot().setOnClickListener(onClickCallback);
        }
        // The children run after their inputs were set above, so they apply the new values in this
        // same pass.
        executeBindingsOn(this.outboundRichLinkContainer);
        executeBindingsOn(this.outboundFooter);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both fields are read at click time, so the latest values are used. With no view model
        // the click is dropped. sourceId is not checked.
        UIConversationEntry.OutboundUrlPreview outboundUrlPreview = mOutboundUrlPreview;
        ConversationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onFileAssetSelected(outboundUrlPreview, 0);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outboundRichLinkContainer
        flag 1 (0x2L): outboundUrlPreview
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
