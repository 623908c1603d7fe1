/*
 * Binds one inbound conversation entry that carries attachments to a layout that nests five child
 * bindings: message text, avatar, single attachment, multiple attachments and footer. Each setter
 * stores its value, sets its dirty bit in mDirtyFlags and requests a rebind. Later,
 * executeBindings() takes and clears those bits under the lock, derives visibility flags from the
 * stored values and pushes values and flags into the children. The attachment count picks which
 * attachment child is flagged visible, the presence of text flags the text child, and the typing
 * state or the entry's grouping decides the avatar's visibility. Invalidation and the lifecycle
 * owner are passed on to every child.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

import java.util.List;

/**
 * Adds the dirty-bit bookkeeping to the base binding's fields; the flag mapping at the end lists
 * what each of the twelve bits means, and every mask tested below is built from those bits.
 */
public class SmiInboundAttachmentsBindingImpl extends SmiInboundAttachmentsBinding {

    /**
     * Tells mapBindings() where the included layouts sit. Under slot 0 (the root container) the
     * text, avatar and footer layouts go to slots 2, 3 and 6. Under slot 1 (the inner attachment
     * container) the single and multiple attachment layouts go to slots 4 and 5. Seven slots in
     * all, matching the count passed in the constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"smi_inbound_message_text", "smi_inbound_avatar", "smi_inbound_footer"},
            new int[] {2, 3, 6},
            new int[] {R.layout.smi_inbound_message_text, R.layout.smi_inbound_avatar, R.layout.smi_inbound_footer});
        sIncludes.setIncludes(1, 
            new String[] {"smi_inbound_single_attachment", "smi_inbound_multiple_attachments"},
            new int[] {4, 5},
            new int[] {R.layout.smi_inbound_single_attachment, R.layout.smi_inbound_multiple_attachments});
    }
    /**
     * All bits start set; the constructor's invalidateAll() then replaces this with 0x200, the one
     * bit that stands for a full rebind.
     */
    public long mDirtyFlags = -1L;
    public SmiInboundAttachmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() walks the root view and fills a seven-slot array with the mapped views and
        // the included child bindings that sIncludes describes; the private constructor casts each
        // slot to its type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private SmiInboundAttachmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root container, 1 inner attachment container, 2 text, 3 avatar, 4 single, 5
        // multiple, 6 footer; the super call takes them in the base class's parameter order, not
        // in slot order.
        super(bindingComponent, root
            , (com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) bindings[6]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundMultipleAttachmentsBinding) bindings[5]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundSingleAttachmentBinding) bindings[4]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundMessageTextBinding) bindings[2]
            );
        // Each included binding gets this instance as its containing binding. Each assignment is skipped if
        // that child is null.
        if (this.imageMessageProfile != null) {
            setContainedBinding(this.imageMessageProfile);
        }
        this.inboundAttachmentContainer.setTag(null);
        this.inboundImageAttachmentLayoutContainer.setTag(null);
        if (this.smiInboundFooter != null) {
            setContainedBinding(this.smiInboundFooter);
        }
        if (this.smiInboundMultiAttachment != null) {
            setContainedBinding(this.smiInboundMultiAttachment);
        }
        if (this.smiInboundSingleAttachment != null) {
            setContainedBinding(this.smiInboundSingleAttachment);
        }
        if (this.textInboundMessageContainer != null) {
            setContainedBinding(this.textInboundMessageContainer);
        }
        // Tags the root with this binding so that a lookup of the binding from the root view
        // returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after all fields are assigned, so the first pass has every view and child in
        // place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 9 alone is enough for a full pass: every mask tested in executeBindings() (0x2c0, 0x240,
                // 0x300, 0x220, 0x280) contains 0x200. Assigning rather than OR-ing drops any
                // pending bits 0 to 8.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated after the lock is released, so each child also does a full
        // pass of its own.
        textInboundMessageContainer.invalidateAll();
        imageMessageProfile.invalidateAll();
        smiInboundSingleAttachment.invalidateAll();
        smiInboundMultiAttachment.invalidateAll();
        smiInboundFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked first, then each child in turn; one pending child
        // makes the whole tree pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textInboundMessageContainer.hasPendingBindings()) {
            return true;
        }
        if (imageMessageProfile.hasPendingBindings()) {
            return true;
        }
        if (smiInboundSingleAttachment.hasPendingBindings()) {
            return true;
        }
        if (smiInboundMultiAttachment.hasPendingBindings()) {
            return true;
        }
        if (smiInboundFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for any id this layout does
        // not declare; a non-null value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.inboundAttachments == variableId) {
            setInboundAttachments((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments) variable);
        }
        else if (BR.isTypingIndicator == variableId) {
            setIsTypingIndicator((java.lang.Boolean) variable);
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
    public final void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // The value is stored before the bit is set, so a pass that sees bit 5 reads the new
        // value; only the text child uses it, through mask 0x220.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isSelected);
        requestRebind();
    }
    @Override
    public final void setInboundAttachments(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments InboundAttachments) {
        // Bit 6 is part of masks 0x2c0 and 0x240, so a new entry recomputes both the content
        // visibility flags and the avatar's visibility.
        this.mInboundAttachments = InboundAttachments;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.inboundAttachments);
        requestRebind();
    }
    @Override
    public final void setIsTypingIndicator(@Nullable java.lang.Boolean IsTypingIndicator) {
        // Bit 7 is part of 0x2c0 and 0x280: it recomputes the avatar's visibility and passes the
        // raw Boolean on to the text child.
        this.mIsTypingIndicator = IsTypingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isTypingIndicator);
        requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        // Bit 8 only reaches mask 0x300, which hands the view model to the two attachment
        // children.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        textInboundMessageContainer.setLifecycleOwner(lifecycleOwner);
        imageMessageProfile.setLifecycleOwner(lifecycleOwner);
        smiInboundSingleAttachment.setLifecycleOwner(lifecycleOwner);
        smiInboundMultiAttachment.setLifecycleOwner(lifecycleOwner);
        smiInboundFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 stand for the five child bindings and map to dirty bits 0x1 to
        // 0x10; any other id returns false. None of these bits appears in a mask tested by
        // executeBindings(), so they keep hasPendingBindings() true only until the next pass
        // clears them.
        switch (localFieldId) {
            case 0 :
                return onChangeSmiInboundMultiAttachment((com.salesforce.android.smi.ui.databinding.SmiInboundMultipleAttachmentsBinding) object, fieldId);
            case 1 :
                return onChangeImageMessageProfile((com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) object, fieldId);
            case 2 :
                return onChangeSmiInboundFooter((com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) object, fieldId);
            case 3 :
                return onChangeSmiInboundSingleAttachment((com.salesforce.android.smi.ui.databinding.SmiInboundSingleAttachmentBinding) object, fieldId);
            case 4 :
                return onChangeTextInboundMessageContainer((com.salesforce.android.smi.ui.databinding.SmiInboundMessageTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole child (BR._all) is recorded; a change to one property of the
     * child returns false and leaves the flags as they are. The four handlers below follow the
     * same rule, each with its own bit.
     */
    private boolean onChangeSmiInboundMultiAttachment(com.salesforce.android.smi.ui.databinding.SmiInboundMultipleAttachmentsBinding SmiInboundMultiAttachment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageMessageProfile(com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding ImageMessageProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmiInboundFooter(com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding SmiInboundFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmiInboundSingleAttachment(com.salesforce.android.smi.ui.databinding.SmiInboundSingleAttachmentBinding SmiInboundSingleAttachment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextInboundMessageContainer(com.salesforce.android.smi.ui.databinding.SmiInboundMessageTextBinding TextInboundMessageContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once; the rest of the pass works from these snapshots.
        java.lang.Boolean isSelected = mIsSelected;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments inboundAttachments = mInboundAttachments;
        java.lang.Boolean isTypingIndicator = mIsTypingIndicator;
        List fileAssets = null;
        boolean isSingleAttachment = false;
        boolean typing = false;
        int fileAssetsSize = 0;
        boolean hasContainer = false;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        boolean visible = false;
        java.lang.String text = null;
        boolean grouped2 = false;
        boolean hasGroupContainer = false;

        // 0x2c0 is invalidateAll, inboundAttachments or isTypingIndicator, the inputs to the
        // avatar's visibility. safeUnbox turns a null isTypingIndicator into false.
        if ((dirtyFlags & 0x2c0L) != 0) {

                // read isTypingIndicator.booleanValue()
                typing = androidx.databinding.ViewDataBinding.safeUnbox(isTypingIndicator);
            // Records which side of typing ? true : grouped2 the pass needs: bit 11 when typing is
            // true, bit 10 when it is false. The grouping is therefore only read when typing is
            // false.
            if((dirtyFlags & 0x2c0L) != 0) {
                if(typing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x240 is invalidateAll or inboundAttachments. For a null entry, text and fileAssets stay
        // null, so hasContainer is false and the size stays 0, and all three content flags come
        // out false. For example, three assets give hasGroupContainer true and isSingleAttachment
        // false, one asset gives the reverse, and zero assets leave both false.
        if ((dirtyFlags & 0x240L) != 0) {

                if (inboundAttachments != null) {
                    // read inboundAttachments.text
                    text = inboundAttachments.getText();
                    // read inboundAttachments.fileAssets
                    fileAssets = inboundAttachments.getFileAssets();
                }


                // read (inboundAttachments.text) != (null)
                hasContainer = (text) != (null);
                // read inboundAttachments.fileAssets.size()
                if (fileAssets != null) {
                    fileAssetsSize = fileAssets.size();
                }


                // read (inboundAttachments.fileAssets.size()) > (1)
                hasGroupContainer = (fileAssetsSize) > (1);
                // read (inboundAttachments.fileAssets.size()) == (1)
                isSingleAttachment = (fileAssetsSize) == (1);
        }
        // Bit 10 is only set above when typing is false; a null entry leaves grouped2 false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (inboundAttachments != null) {
                    // read inboundAttachments.isGrouped()
                    grouped2 = inboundAttachments.isGrouped();
                }
        }
        // Typing true makes visible true whatever the grouping. Typing false makes visible follow
        // the grouping, so an entry that is not grouped, or a null entry, gives false.
        if ((dirtyFlags & 0x2c0L) != 0) {

                // read isTypingIndicator ? true : grouped2
                visible = ((typing)) || ((grouped2));
        }

        // The text, avatar and footer children take the entry through setInboundMessage, whose
        // parameter is an InboundMessage, so InboundAttachments must be assignable to it. Because
        // the size tests are > 1 and == 1, at most one of the two attachment flags is true.
        if ((dirtyFlags & 0x240L) != 0) {

            this.imageMessageProfile.setInboundMessage(inboundAttachments);
            this.smiInboundFooter.setInboundMessage(inboundAttachments);
            this.smiInboundMultiAttachment.setInboundAttachments(inboundAttachments);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.smiInboundMultiAttachment.getRoot(), hasGroupContainer);
            this.smiInboundSingleAttachment.setInboundAttachments(inboundAttachments);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.smiInboundSingleAttachment.getRoot(), isSingleAttachment);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.textInboundMessageContainer.getRoot(), hasContainer);
            this.textInboundMessageContainer.setInboundMessage(inboundAttachments);
        }
        // The avatar's flag is pushed only in passes where visible was recomputed above, since
        // both places test the same mask.
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.imageMessageProfile.setIsVisible(visible);
        }
        // 0x300 is invalidateAll or viewModel; both attachment children get the same view model.
        if ((dirtyFlags & 0x300L) != 0) {

            this.smiInboundMultiAttachment.setViewModel(viewModel);
            this.smiInboundSingleAttachment.setViewModel(viewModel);
        }
        // 0x220 is invalidateAll or isSelected; the Boolean is passed on as is, null included.
        if ((dirtyFlags & 0x220L) != 0) {

            this.textInboundMessageContainer.setIsSelected(isSelected);
        }
        // 0x280 is invalidateAll or isTypingIndicator; the text child gets the raw Boolean, which
        // may be null, not the unboxed typing value.
        if ((dirtyFlags & 0x280L) != 0) {

            this.textInboundMessageContainer.setIsTypingIndicator(isTypingIndicator);
        }
        // executeBindingsOn() runs each child after all values above are set, regardless of which bits
        // were dirty.
        executeBindingsOn(textInboundMessageContainer);
        executeBindingsOn(imageMessageProfile);
        executeBindingsOn(smiInboundSingleAttachment);
        executeBindingsOn(smiInboundMultiAttachment);
        executeBindingsOn(smiInboundFooter);
    }
    /* flag mapping
        flag 0 (0x1L): smiInboundMultiAttachment
        flag 1 (0x2L): imageMessageProfile
        flag 2 (0x4L): smiInboundFooter
        flag 3 (0x8L): smiInboundSingleAttachment
        flag 4 (0x10L): textInboundMessageContainer
        flag 5 (0x20L): isSelected
        flag 6 (0x40L): inboundAttachments
        flag 7 (0x80L): isTypingIndicator
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): isTypingIndicator is false
        flag 11 (0x800L): isTypingIndicator is true
    flag mapping end*/
}
