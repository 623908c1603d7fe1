/*
 * Concrete binding for the conversation screen that keeps a bitmask of changed sources and pushes
 * their values into views. The static tables tell mapBindings where to place each included layout
 * and id-carrying view in a 10-slot array, and the constructor casts those slots into fields.
 * Setters and onFieldChange set bits in mDirtyFlags under a lock. executeBindings takes a snapshot
 * of the mask and clears it, then reads only the view model properties whose bits are set and
 * re-registers observers on them. It then updates the two dialog views, the visibility of the
 * included layouts and the four nested bindings, and finally runs their pending work.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public class SmiConversationFragmentBindingImpl extends SmiConversationFragmentBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 10 is the number of view slots; indexes 0 to 9 are the positions in the array that
    // mapBindings fills.
    sIncludes = new IncludedLayouts(10);
    // Slot 0, the root container, includes the connectivity banner and the notification badge,
    // stored at slots 4 and 5.
    sIncludes.setIncludes(0, 
        new String[] {"smi_connectivity_banner", "smi_conversation_notification_badge"},
        new int[] {4, 5},
        new int[] {R.layout.smi_connectivity_banner,
        R.layout.smi_conversation_notification_badge});
    // Slot 1, the input field container, includes the chat input and the prechat button, stored at
    // slots 6 and 7.
    sIncludes.setIncludes(1, 
        new String[] {"smi_conversation_input", "smi_prechat_button"},
        new int[] {6, 7},
        new int[] {R.layout.smi_conversation_input,
        R.layout.smi_prechat_button});
    // These views are found by resource id rather than by tag and land in slots 8 and 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.conversation_entries_container, 8);
    sViewsWithIds.put(R.id.conversation_entries, 9);
  }
  /**
   * The dialog views at slots 2 and 3 have no field in the base class. executeBindings drives slot
   * 2 from the retry dialog values and dialogVisible, and slot 3 from the permission dialog
   * values.
   */
  @NonNull
  public final com.salesforce.android.smi.ui.internal.dialog.SMIDialogView mboundView2;
  @NonNull
  public final com.salesforce.android.smi.ui.internal.dialog.SMIDialogView mboundView3;

  public SmiConversationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and returns the 10-element array laid out by sIncludes
    // and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SmiConversationFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts assume the layout keeps these view types at these indexes; slot 0 is the fragment
    // container and slot 1 is the input container.
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.salesforce.android.smi.ui.databinding.SmiConversationInputBinding) bindings[6]
        , (com.salesforce.android.smi.ui.databinding.SmiPrechatButtonBinding) bindings[7]
        , (com.salesforce.android.smi.ui.databinding.SmiConnectivityBannerBinding) bindings[4]
        , (com.salesforce.android.smi.ui.databinding.SmiConversationNotificationBadgeBinding) bindings[5]
        );
    // Clears the tags that were used to locate these views while mapping.
    this.conversationFragmentContainer.setTag(null);
    this.inputFieldContainer.setTag(null);
    // Registering each included binding as contained makes this binding its parent.
    setContainedBinding(this.layoutChatbox);
    setContainedBinding(this.layoutPrechatButton);
    this.mboundView2 = (com.salesforce.android.smi.ui.internal.dialog.SMIDialogView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.salesforce.android.smi.ui.internal.dialog.SMIDialogView) bindings[3];
    this.mboundView3.setTag(null);
    setContainedBinding(this.networkConnectivityView);
    setContainedBinding(this.notificationBadge);
    // Tags the root with this binding so binding lookups on the same view return this instance.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 1024 is 0x400, flag 10. Every block mask in executeBindings (0x735, 0x601, 0x604,
            // 0x610, 0x620, 0x600, 0x700) contains 0x400, so this single bit makes every block
            // run.
            mDirtyFlags = 1024L;
    }
    // The nested bindings are invalidated too, so a full refresh also reaches the included
    // layouts.
    networkConnectivityView.invalidateAll();
    notificationBadge.invalidateAll();
    layoutChatbox.invalidateAll();
    layoutPrechatButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding's own mask or any nested binding still has unapplied changes.
    // The own mask is checked first, under the same lock used by the writers.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (networkConnectivityView.hasPendingBindings()) {
        return true;
    }
    if (notificationBadge.hasPendingBindings()) {
        return true;
    }
    if (layoutChatbox.hasPendingBindings()) {
        return true;
    }
    if (layoutPrechatButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is handled here; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x200 is part of every block mask that reads from the view model. A new model therefore
      // re-reads all of its properties and moves each observer from the old model's sources to the
      // new ones.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewModel);
    // requestRebind schedules executeBindings instead of running it immediately, so several setter
    // calls can be folded into one pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each nested binding gets the same owner, because its own LiveData and StateFlow observation
    // depends on it.
    super.setLifecycleOwner(lifecycleOwner);
    networkConnectivityView.setLifecycleOwner(lifecycleOwner);
    notificationBadge.setLifecycleOwner(lifecycleOwner);
    layoutChatbox.setLifecycleOwner(lifecycleOwner);
    layoutPrechatButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case maps a registration slot to the bit of the same number. For example, a bannerType
    // emission arrives as slot 4 and sets 0x10. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPermissionDialogVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeLayoutChatbox((com.salesforce.android.smi.ui.databinding.SmiConversationInputBinding) object, fieldId);
      case 2 :
        return onChangeViewModelPermissionDialogConfig((androidx.lifecycle.LiveData<com.salesforce.android.smi.ui.internal.dialog.DialogConfig>) object, fieldId);
      case 3 :
        return onChangeNetworkConnectivityView((com.salesforce.android.smi.ui.databinding.SmiConnectivityBannerBinding) object, fieldId);
      case 4 :
        return onChangeViewModelBannerType((kotlinx.coroutines.flow.StateFlow<com.salesforce.android.smi.ui.internal.conversation.BannerType>) object, fieldId);
      case 5 :
        return onChangeViewModelDialogVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeLayoutPrechatButton((com.salesforce.android.smi.ui.databinding.SmiPrechatButtonBinding) object, fieldId);
      case 7 :
        return onChangeNotificationBadge((com.salesforce.android.smi.ui.databinding.SmiConversationNotificationBadgeBinding) object, fieldId);
      case 8 :
        return onChangeViewModelSessionRequired((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPermissionDialogVisible(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPermissionDialogVisible,
      int fieldId) {
    // Only a whole-value change (BR._all) sets the bit and returns true. A change reported for a
    // single property id returns false and leaves the mask untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPermissionDialogConfig(
      androidx.lifecycle.LiveData<com.salesforce.android.smi.ui.internal.dialog.DialogConfig> ViewModelPermissionDialogConfig,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutPrechatButton(
      com.salesforce.android.smi.ui.databinding.SmiPrechatButtonBinding LayoutPrechatButton,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBannerType(
      kotlinx.coroutines.flow.StateFlow<com.salesforce.android.smi.ui.internal.conversation.BannerType> ViewModelBannerType,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDialogVisible(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDialogVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNetworkConnectivityView(
      com.salesforce.android.smi.ui.databinding.SmiConnectivityBannerBinding NetworkConnectivityView,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNotificationBadge(
      com.salesforce.android.smi.ui.databinding.SmiConversationNotificationBadgeBinding NotificationBadge,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSessionRequired(
      kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelSessionRequired, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutChatbox(
      com.salesforce.android.smi.ui.databinding.SmiConversationInputBinding LayoutChatbox,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask under the lock means changes that arrive while views are being
    // updated set fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelPermissionDialogVisibleGetValue = null;
    com.salesforce.android.smi.ui.internal.conversation.BannerType viewModelBannerTypeGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPermissionDialogVisible = null;
    boolean layoutChatboxVisible = false;
    com.salesforce.android.smi.ui.internal.dialog.DialogConfig viewModelPermissionDialogConfigGetValue = null;
    java.lang.Boolean viewModelDialogVisibleGetValue = null;
    com.salesforce.android.smi.ui.internal.dialog.DefaultDialogViewModel viewModelPermissionDialogConfigViewModel = null;
    com.salesforce.android.smi.ui.internal.dialog.DialogConfig viewModelRetryDialogConfig = null;
    java.lang.Boolean viewModelSessionRequiredGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDialogVisible = null;
    kotlinx.coroutines.flow.StateFlow<com.salesforce.android.smi.ui.internal.conversation.BannerType> viewModelBannerType = null;
    androidx.lifecycle.LiveData<com.salesforce.android.smi.ui.internal.dialog.DialogConfig> viewModelPermissionDialogConfig = null;
    com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
    com.salesforce.android.smi.ui.internal.dialog.DefaultDialogViewModel viewModelRetryDialogViewModel = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelSessionRequired = null;

    // 0x735 is the union of every bit that needs a view model read. For example, a sessionRequired
    // emission sets only 0x100; of the blocks below, only the 0x700 block matches, so the dialogs
    // are not touched.
    if ((dirtyFlags & 0x735L) != 0) {



        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.permissionDialogVisible
                    viewModelPermissionDialogVisible = viewModel.isPermissionDialogVisible();
                }
                // Registration runs even when the view model is null, so slot 0 stops observing
                // the old LiveData instead of keeping a stale source.
                updateLiveDataRegistration(0, viewModelPermissionDialogVisible);


                if (viewModelPermissionDialogVisible != null) {
                    // read viewModel.permissionDialogVisible.getValue()
                    viewModelPermissionDialogVisibleGetValue = viewModelPermissionDialogVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.permissionDialogConfig
                    viewModelPermissionDialogConfig = viewModel.getPermissionDialogConfig();
                    // read viewModel.permissionDialogConfigViewModel
                    viewModelPermissionDialogConfigViewModel = viewModel.getPermissionDialogConfigViewModel();
                }
                // Slot 2 observes the permission dialog config; its paired view model is read
                // without registration and refreshes with the config.
                updateLiveDataRegistration(2, viewModelPermissionDialogConfig);


                if (viewModelPermissionDialogConfig != null) {
                    // read viewModel.permissionDialogConfig.getValue()
                    viewModelPermissionDialogConfigGetValue = viewModelPermissionDialogConfig.getValue();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bannerType
                    viewModelBannerType = viewModel.getBannerType();
                }
                // StateFlow sources are registered through ViewDataBindingKtx rather than
                // updateLiveDataRegistration; slot 4 matches case 4 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelBannerType);


                if (viewModelBannerType != null) {
                    // read viewModel.bannerType.getValue()
                    viewModelBannerTypeGetValue = viewModelBannerType.getValue();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dialogVisible
                    viewModelDialogVisible = viewModel.isDialogVisible();
                }
                updateLiveDataRegistration(5, viewModelDialogVisible);


                if (viewModelDialogVisible != null) {
                    // read viewModel.dialogVisible.getValue()
                    viewModelDialogVisibleGetValue = viewModelDialogVisible.getValue();
                }
        }
        // The retry dialog config and its view model are read without registration. They refresh
        // only when the view model is replaced or everything is invalidated (0x600).
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.retryDialogConfig
                    viewModelRetryDialogConfig = viewModel.getRetryDialogConfig();
                    // read viewModel.retryDialogViewModel
                    viewModelRetryDialogViewModel = viewModel.getRetryDialogViewModel();
                }
        }
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sessionRequired
                    viewModelSessionRequired = viewModel.getSessionRequired();
                }
                // Slot 8 follows sessionRequired; its emissions set 0x100, which selects this
                // block and the visibility block below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelSessionRequired);


                if (viewModelSessionRequired != null) {
                    // read viewModel.sessionRequired.getValue()
                    viewModelSessionRequiredGetValue = viewModelSessionRequired.getValue();
                }


                // read !viewModel.sessionRequired.getValue()
                layoutChatboxVisible = !ViewDataBinding.safeUnbox(viewModelSessionRequiredGetValue);
        }
    }
    if ((dirtyFlags & 0x600L) != 0) {

        // The nested bindings receive the view model only when it is replaced or on full
        // invalidation, not on changes to single properties.
        this.layoutChatbox.setViewModel(viewModel);
        this.layoutPrechatButton.setViewModel(viewModel);
        com.salesforce.android.smi.ui.internal.dialog.DialogBindingAdapters.bindTextAndActions(this.mboundView2, viewModelRetryDialogConfig, viewModelRetryDialogViewModel);
        this.networkConnectivityView.setViewModel(viewModel);
        this.notificationBadge.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x700L) != 0) {

        com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.layoutChatbox.getRoot(), layoutChatboxVisible);
        // The chat box gets the negated flag while the prechat button gets the raw Boolean, which
        // may be null. For a non-null value the two receive opposite flags.
        com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.layoutPrechatButton.getRoot(), viewModelSessionRequiredGetValue);
    }
    if ((dirtyFlags & 0x620L) != 0) {

        // Slot 2 dialog visibility follows dialogVisible; its text and actions were set above from
        // the retry config.
        com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.mboundView2, viewModelDialogVisibleGetValue);
    }
    if ((dirtyFlags & 0x601L) != 0) {

        // Slot 3 dialog visibility follows permissionDialogVisible.
        com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.mboundView3, viewModelPermissionDialogVisibleGetValue);
    }
    if ((dirtyFlags & 0x604L) != 0) {

        // Applies the permission dialog config together with its view model to the slot 3 dialog.
        com.salesforce.android.smi.ui.internal.dialog.DialogBindingAdapters.bindTextAndActions(this.mboundView3, viewModelPermissionDialogConfigGetValue, viewModelPermissionDialogConfigViewModel);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        // The banner receives the current StateFlow value, or null when there is no model.
        this.networkConnectivityView.setBannerType(viewModelBannerTypeGetValue);
    }
    // Runs the pending work of each nested binding right away, so included layouts show the values
    // set above within the same pass.
    executeBindingsOn(networkConnectivityView);
    executeBindingsOn(notificationBadge);
    executeBindingsOn(layoutChatbox);
    executeBindingsOn(layoutPrechatButton);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.permissionDialogVisible
      flag 1 (0x2L): layoutChatbox
      flag 2 (0x4L): viewModel.permissionDialogConfig
      flag 3 (0x8L): networkConnectivityView
      flag 4 (0x10L): viewModel.bannerType
      flag 5 (0x20L): viewModel.dialogVisible
      flag 6 (0x40L): layoutPrechatButton
      flag 7 (0x80L): notificationBadge
      flag 8 (0x100L): viewModel.sessionRequired
      flag 9 (0x200L): viewModel
      flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
