/*
 * Pushes a URL-preview entry into an avatar, a rich-link card and a footer, and turns taps on the
 * card into a view-model call. Setting the entry or the view model sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later applies only the work those bits call for, then runs
 * each child's own bindings. The view model is not bound into any view; it is read only when the
 * card is clicked, together with the current entry.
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
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public class SmiInboundUrlPreviewBindingImpl extends SmiInboundUrlPreviewBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five mapped views: the root at index 0 includes the avatar at 2 and the footer at 4,
        // while the message container at index 1 includes the rich-link card at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"smi_inbound_avatar", "smi_inbound_footer"},
            new int[] {2, 4},
            new int[] {R.layout.smi_inbound_avatar,
                R.layout.smi_inbound_footer});
        sIncludes.setIncludes(1, 
            new String[] {"smi_rich_link"},
            new int[] {3},
            new int[] {R.layout.smi_rich_link});
    }
    // listeners
    public final OnClickListener mCallback1;

    public SmiInboundUrlPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private SmiInboundUrlPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the avatar, 3 the rich-link card, 0 the root container, 4 the footer and 1 the
        // message FrameLayout. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root
            , (com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) bindings[2]
            , (com.salesforce.android.smi.ui.databinding.SmiRichLinkBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) bindings[4]
            , (FrameLayout) bindings[1]
            );
        if (this.imageMessageProfile != null) {
            setContainedBinding(this.imageMessageProfile);
        }
        if (this.richLinkContainer != null) {
            setContainedBinding(this.richLinkContainer);
        }
        // Clears the tags that mapBindings used to find the two plain views.
        this.urlPreviewContainer.setTag(null);
        if (this.urlPreviewFooter != null) {
            setContainedBinding(this.urlPreviewFooter);
        }
        this.urlPreviewMessageContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        // Full invalidation sets 0x20, the only bit that installs the click listener created just
        // above, so the listener is attached on the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside the 0x28 mask, so a full invalidation refreshes every child
                // value as well as reattaching the click listener.
                mDirtyFlags = 0x20L;
        }
        imageMessageProfile.invalidateAll();
        richLinkContainer.invalidateAll();
        urlPreviewFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding's own flags are non-zero or any of the three
        // children has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageMessageProfile.hasPendingBindings()) {
            return true;
        }
        if (richLinkContainer.hasPendingBindings()) {
            return true;
        }
        if (urlPreviewFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored.
        boolean variableSet = true;
        if (BR.inboundUrlPreview == variableId) {
            setInboundUrlPreview((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundUrlPreview) variable);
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
    public final void setInboundUrlPreview(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundUrlPreview InboundUrlPreview) {
        this.mInboundUrlPreview = InboundUrlPreview;
        synchronized(this) {
            // 0x8 marks the entry and matches the 0x28 mask, so the avatar, card and footer are
            // refreshed on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inboundUrlPreview);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 matches no mask in executeBindings, so a new view model rebinds nothing. The
            // click handler simply reads mViewModel when a tap happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageMessageProfile.setLifecycleOwner(lifecycleOwner);
        richLinkContainer.setLifecycleOwner(lifecycleOwner);
        urlPreviewFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the three children reserved by the parent constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeImageMessageProfile((com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) object, fieldId);
            case 1 :
                return onChangeRichLinkContainer((com.salesforce.android.smi.ui.databinding.SmiRichLinkBinding) object, fieldId);
            case 2 :
                return onChangeUrlPreviewFooter((com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageMessageProfile(com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding ImageMessageProfile, int fieldId) {
        // Records only whole-object changes. Bits 0x1, 0x2 and 0x4 fall outside the masks
        // executeBindings tests, so they only cause another pass that re-runs the children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRichLinkContainer(com.salesforce.android.smi.ui.databinding.SmiRichLinkBinding RichLinkContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUrlPreviewFooter(com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding UrlPreviewFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setter bits raised during binding survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UIConversationEntry.InboundUrlPreview inboundUrlPreview = mInboundUrlPreview;
         boolean oldInboundUrlPreviewgetGrouped = false;
         FileAsset.ImageAsset.RichLinkImage inboundUrlPreviewgetRichLinkImage = null;
         LinkItem inboundUrlPreviewgetLinkItem = null;

        if ((dirtyFlags & 0x28L) != 0) {
                // A null entry leaves grouped false and both the image and the link null, so the
                // card is cleared and the avatar receives false.
                if (inboundUrlPreview != null) {
                    oldInboundUrlPreviewgetGrouped = inboundUrlPreview.isGrouped();
                    inboundUrlPreviewgetRichLinkImage = inboundUrlPreview.getRichLinkImage();
                    inboundUrlPreviewgetLinkItem = inboundUrlPreview.getLinkItem();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The card root gets mCallback1, which forwards its clicks to _internalCallbackOnClick
            // with id 1.
            this.richLinkContainer.getRoot().setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Avatar visibility follows isGrouped directly, since this layout has no typing
            // indicator.
            this.imageMessageProfile.setIsVisible(oldInboundUrlPreviewgetGrouped);
            this.imageMessageProfile.setInboundMessage(inboundUrlPreview);
            this.richLinkContainer.setLinkItem(inboundUrlPreviewgetLinkItem);
            this.richLinkContainer.setRichLinkImage(inboundUrlPreviewgetRichLinkImage);
            this.urlPreviewFooter.setInboundMessage(inboundUrlPreview);
        }
        executeBindingsOn(imageMessageProfile);
        executeBindingsOn(richLinkContainer);
        executeBindingsOn(urlPreviewFooter);
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View callbackArg_0) {
        // The view model and entry are read as they are at click time, and viewId and the clicked
        // view are not used. With no view model the click does nothing; otherwise the entry is
        // passed with index 0.
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundUrlPreview inboundUrlPreview = mInboundUrlPreview;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onFileAssetSelected(inboundUrlPreview, (int) 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageMessageProfile
        flag 1 (0x2L): richLinkContainer
        flag 2 (0x4L): urlPreviewFooter
        flag 3 (0x8L): inboundUrlPreview
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
