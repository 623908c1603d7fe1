/*
 * Keeps the action menu buttons in step with its two variables using dirty bits. Each setter
 * stores its value, ORs in a bit under the instance lock and requests a rebind. executeBindings
 * later snapshots and clears the bits, then touches only the views those bits affect.
 * ActionMenuConfig drives the visibility of all four buttons. Clicks on three of them come back
 * through numbered OnClickListener callbacks into _internalCallbackOnClick, which reads the
 * current CommonViewModel at click time, so setting the view model changes no view by itself.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.actionmenu.ActionMenuConfig;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;

public class SmiActionMenuFragmentBindingImpl extends SmiActionMenuFragmentBinding implements OnClickListener.Listener {

  // listeners
  public final OnClickListener mCallback3;

  /**
   * The callback ids are routed in _internalCallbackOnClick: 3 goes to attach file, 1 to attach
   * photo and 2 to camera. The id decides the action, not the field name.
   */
  public final OnClickListener mCallback2;

  public final OnClickListener mCallback1;

  public SmiActionMenuFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the 5 tagged views into an array, and index 0 is the root LinearLayout.
    // The super call maps indexes 1 to 4 onto the four buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
     }
  private SmiActionMenuFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
    this.btnAddAgent.setTag(null);
    this.btnAddAttachFile.setTag(null);
    this.btnAddAttachPhoto.setTag(null);
    this.btnAddCamera.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Registering this instance on the root lets a later bind call on the same root view find this
    // binding.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback3 = new OnClickListener(this, 3);
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    // The listeners are created before this call so that the full rebind it requests, which
    // attaches them to the buttons, never finds them null.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 4, the full-rebind bit, is set here, which replaces the all-ones initial value.
        // 4 & 5 is nonzero, so visibility is applied, and 4 & 4 is nonzero, so the click listeners
        // are wired.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including bit 2, whose rebind changes no view.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are tracked, so there is never a field change to report.
    return false;
  }

  @Override
  public final void setActionMenuConfig(@Nullable ActionMenuConfig ActionMenuConfig) {
    this.mActionMenuConfig = ActionMenuConfig;
    // The bit is set under the lock because executeBindings() copies and clears the flags under the same lock.
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.actionMenuConfig);
    requestRebind();
  }

  @Override
  public final void setCommonViewModel(@Nullable CommonViewModel CommonViewModel) {
    this.mCommonViewModel = CommonViewModel;
    synchronized(this) {
      // Bit 2 is never tested in executeBindings, and the new model takes effect at the next
      // click.
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.commonViewModel);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id changes nothing and returns false.
    if (BR.actionMenuConfig == variableId) {
      setActionMenuConfig((ActionMenuConfig) variable);
    }
    else if (BR.commonViewModel == variableId) {
      setCommonViewModel((CommonViewModel) variable);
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
      // Copying and then clearing under the lock means a setter that runs during this pass sets a
      // fresh bit. That bit gets its own later rebind and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean actionMenuConfigShowAttachFile = false;
    boolean actionMenuConfigShowAgentTransfer = false;
    boolean actionMenuConfigShowAttachPhoto = false;
    boolean actionMenuConfigShowTakePhoto = false;
    // The config is read once into a local, so all four getters below use the same object even if
    // the setter runs meanwhile.
    com.salesforce.android.smi.ui.internal.actionmenu.ActionMenuConfig actionMenuConfig = mActionMenuConfig;

    // Mask 5 matches bit 1 (config) or bit 4 (full rebind).
    if ((dirtyFlags & 5) != 0) {
                // With a null config all four flags stay false, so each button is passed false.
                if (actionMenuConfig != null) {
                    // read actionMenuConfig.showAttachFile
                    actionMenuConfigShowAttachFile = actionMenuConfig.getShowAttachFile();
                    // read actionMenuConfig.showAgentTransfer
                    actionMenuConfigShowAgentTransfer = actionMenuConfig.getShowAgentTransfer();
                    // read actionMenuConfig.showAttachPhoto
                    actionMenuConfigShowAttachPhoto = actionMenuConfig.getShowAttachPhoto();
                    // read actionMenuConfig.showTakePhoto
                    actionMenuConfigShowTakePhoto = actionMenuConfig.getShowTakePhoto();
                }
    }
    if ((dirtyFlags & 5) != 0) {
        // btnAddAgent is only shown or hidden here. This class gives it no click callback.
        com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.btnAddAgent, actionMenuConfigShowAgentTransfer);
        com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.btnAddAttachFile, actionMenuConfigShowAttachFile);
        com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.btnAddAttachPhoto, actionMenuConfigShowAttachPhoto);
        com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.btnAddCamera, actionMenuConfigShowTakePhoto);
    }
    // The listeners are fixed objects, so they are attached only on a full rebind and not on every
    // config change.
    if ((dirtyFlags & 4) != 0) {
        this.btnAddAttachFile.setOnClickListener(mCallback3);
        this.btnAddAttachPhoto.setOnClickListener(mCallback1);
        this.btnAddCamera.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // The view model is read at click time, so one set after binding is still used.
    CommonViewModel commonViewModel = mCommonViewModel;

    // Id 3 calls openFile, 1 calls openGallery and 2 calls openCamera. Any other id does nothing.
    switch(sourceId) {
      case 3: {
        boolean commonViewModelJavaLangObjectNull1 = false;
        // A null view model makes the click a no-op.
        commonViewModelJavaLangObjectNull1 = (commonViewModel) != (null);
        if (commonViewModelJavaLangObjectNull1) {
            commonViewModel.openFile();
        }
        break;
      }
      case 1: {
        boolean commonViewModelJavaLangObjectNull1 = false;
        commonViewModelJavaLangObjectNull1 = (commonViewModel) != (null);
        if (commonViewModelJavaLangObjectNull1) {
            commonViewModel.openGallery();
        }
        break;
      }
      case 2: {
        boolean commonViewModelJavaLangObjectNull1 = false;
        commonViewModelJavaLangObjectNull1 = (commonViewModel) != (null);
        if (commonViewModelJavaLangObjectNull1) {
            commonViewModel.openCamera();
        }
        break;
      }
    }
  }

  // dirty bits: 1 = actionMenuConfig, 2 = commonViewModel, 4 = full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
