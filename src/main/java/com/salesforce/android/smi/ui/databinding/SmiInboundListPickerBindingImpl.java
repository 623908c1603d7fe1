/*
 * Concrete list picker binding that passes its two variables to three included layouts and keeps a
 * single dirty bitmask. Its bits are 0x1 for a footer change, 0x2 for a choices list change, 0x4
 * for an avatar change, 0x8 for the message, 0x10 for the view model and 0x20 for a full
 * invalidation. executeBindings clears the mask under the lock. It pushes the message to every
 * child when 0x8 or 0x20 is set, and the view model to the choices list when 0x10 or 0x20 is set.
 * It then runs each child's pending bindings at once.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public class SmiInboundListPickerBindingImpl extends SmiInboundListPickerBinding  {

  /**
   * Five binding slots: the root at index 0 includes the avatar in slot 2 and the footer in slot
   * 4, and the frame at index 1 includes the choices list in slot 3.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"smi_inbound_avatar", "smi_inbound_footer"},
        new int[] {2, 4},
        new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar, com.salesforce.android.smi.ui.R.layout.smi_inbound_footer});
    sIncludes.setIncludes(1, 
        new String[] {"smi_inbound_choices_list"},
        new int[] {3},
        new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_choices_list});
  }
  /**
   * Every bit is set until the constructor's invalidateAll narrows the mask to 0x20.
   */
  public long mDirtyFlags = -1L;

  public SmiInboundListPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id lookup table is passed, so all five slots are filled from the layout's binding tags
    // and its includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private SmiInboundListPickerBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) bindings[2]
        , (com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.salesforce.android.smi.ui.databinding.SmiInboundChoicesListBinding) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        );
    // Makes each child a contained binding of this one, so the child's rebind work runs through
    // this binding's executeBindings.
    setContainedBinding(this.imageMessageProfile);
    setContainedBinding(this.smiFooter);
    this.smiInboundListMessageContainer.setTag(null);
    setContainedBinding(this.smiListPickerMessage);
    this.smiListPickerMessageContainer.setTag(null);
    setRootTag(root);
    // invalidate after completing initial binding
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 32 is 0x20, and both the 0x28 and 0x30 tests match it, so one invalidation refreshes the
      // message and the view model alike.
      mDirtyFlags = 32L;
    }
    // Each child is invalidated as well, so its own views redraw even when the values passed to it
    // have not changed.
    imageMessageProfile.invalidateAll();
    smiListPickerMessage.invalidateAll();
    smiFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any child counts as pending here, because the child is executed from this
    // binding.
    if (imageMessageProfile.hasPendingBindings()) {
      return true;
    }
    if (smiListPickerMessage.hasPendingBindings()) {
      return true;
    }
    if (smiFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
    }
    else if (BR.inboundMessage == variableId) {
      setInboundMessage((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable ConversationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public final void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage) {
    this.mInboundMessage = InboundMessage;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.inboundMessage);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 2 match the three slots reserved by the base constructor; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeSmiFooter((com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) object, fieldId);
      case 1 :
        return onChangeSmiListPickerMessage((com.salesforce.android.smi.ui.databinding.SmiInboundChoicesListBinding) object, fieldId);
      case 2 :
        return onChangeImageMessageProfile((com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSmiFooter(SmiInboundFooterBinding SmiFooter, int fieldId) {
    // Only a whole-binding notification (BR._all) sets the bit; a single-property notice such as
    // BR.inboundMessage returns false. Bits 0x1 to 0x4 match neither executeBindings mask, so they
    // only make hasPendingBindings true and bring about a pass that re-executes the children.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSmiListPickerMessage(SmiInboundChoicesListBinding SmiListPickerMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeImageMessageProfile(SmiInboundAvatarBinding ImageMessageProfile, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
    boolean isGrouped = false;
    com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;

    // 0x28 is 0x20 or 0x8. After setInboundMessage alone the mask is 0x8, and 0x8 & 0x28 is
    // nonzero, so the message is pushed. After setViewModel alone the mask is 0x10, and 0x10 &
    // 0x28 is 0, so the children keep their current message.
    if ((dirtyFlags & 0x28L) != 0) {



        // A null message leaves isGrouped false, which is then passed to the avatar's
        // setIsVisible.
        if (inboundMessage != null) {
          // read inboundMessage.grouped
          isGrouped = inboundMessage.isGrouped();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x28L) != 0) {

      this.imageMessageProfile.setInboundMessage(inboundMessage);
      this.imageMessageProfile.setIsVisible(isGrouped);
      this.smiFooter.setInboundMessage(inboundMessage);
      // The container's content description is derived from the same message that is shown, so it
      // is refreshed in the same pass.
      com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setContentDescriptionForAccessibility(this.smiInboundListMessageContainer, inboundMessage);
      this.smiListPickerMessage.setInboundMessage(inboundMessage);
    }
    // 0x30 is 0x20 or 0x10, so only a new view model or a full invalidation reaches the choices
    // list.
    if ((dirtyFlags & 0x30L) != 0) {

      this.smiListPickerMessage.setViewModel(viewModel);
    }
    // The children run even when neither mask matched, so each one applies its own pending bits
    // right after the values above are set.
    executeBindingsOn(imageMessageProfile);
    executeBindingsOn(smiListPickerMessage);
    executeBindingsOn(smiFooter);
  }
  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each child gets the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    imageMessageProfile.setLifecycleOwner(lifecycleOwner);
    smiListPickerMessage.setLifecycleOwner(lifecycleOwner);
    smiFooter.setLifecycleOwner(lifecycleOwner);
  }
}
