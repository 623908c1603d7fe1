/*
 * Implements the dialog binding: dialogConfig supplies the text resources for the title, message
 * and both buttons, and viewModel supplies the two click handlers. The setters set dirty bits 0x1
 * and 0x2 and request a rebind. executeBindings then applies texts when 0x1 or the full-invalidate
 * bit 0x4 is set, and click handlers when 0x2 or 0x4 is set. The handlers are two small Function0
 * wrappers that are created once and then pointed at the current view model on each rebind, so the
 * instance passed to the click adapter stays the same across rebinds.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.dialog.DialogConfig;
import com.salesforce.android.smi.ui.internal.dialog.DialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SmiDialogBindingImpl extends SmiDialogBinding {
  /**
   * The negative button, bound only by its position in the layout; its text comes from
   * negativeButtonText and its click calls onNegativeButtonClick.
   */
  @NonNull
  public final Button mboundView4;

  /**
   * Created lazily on the first rebind with a non-null view model, then reused and re-targeted
   * through setValue.
   */
  @Nullable
  public Function0Impl mViewModelOnPositiveButtonClickKotlinJvmFunctionsFunction0;

  @Nullable
  public Function0Impl1 mViewModelOnNegativeButtonClickKotlinJvmFunctionsFunction0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
   */
  public long mDirtyFlags = -1L;

  public SmiDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are collected by position, with no id map: root 0, title 1, message 2, positive
    // button 3, negative button 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private SmiDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (Button) bindings[3], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView4 = (Button) bindings[4];
    this.mboundView4.setTag(null);
    this.message.setTag(null);
    this.positiveButton.setTag(null);
    this.title.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The full-invalidate bit matches both the 0x5 and 0x6 masks, so the first pass sets texts
        // and click handlers.
        mDirtyFlags = 0x4L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The casts throw ClassCastException if a value of the wrong type is passed for a known id.
      if (BR.dialogConfig == variableId) {
          setDialogConfig((com.salesforce.android.smi.ui.internal.dialog.DialogConfig) variable);
      }
      else if (BR.viewModel == variableId) {
          setViewModel((com.salesforce.android.smi.ui.internal.dialog.DialogViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setDialogConfig(@Nullable DialogConfig dialogConfig) {
    this.dialogConfig = dialogConfig;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialogConfig);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable DialogViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the next
      // pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    Function0Impl functionViewModelOnPositiveButtonClickKotlinJvmFunctionsFunction0 = null;
    Function0Impl1 functionViewModelOnNegativeButtonClickKotlinJvmFunctionsFunction0 = null;
    int dialogConfigPositiveButtonTextInt0 = 0;
    int dialogConfigNegativeButtonTextInt0 = 0;
    java.lang.Integer dialogConfigNegativeButtonTextJavaLangObjectNull = null;
    int dialogConfigMessageTextJavaLangObjectNull = 0;
    java.lang.Integer dialogConfigPositiveButtonTextJavaLangObjectNull = null;
    int dialogConfigTitleTextJavaLangObjectNull = 0;
    DialogConfig dialogConfig = this.dialogConfig;
    DialogViewModel viewModel = this.viewModel;

    // Mask 0x5 is dialogConfig (0x1) or full invalidate (0x4).
    if ((dirtyFlags & 0x5L) != 0) {

      // With a null config every text value stays 0 and both button Integers stay null.
      if (dialogConfig != null) {
        // read dialogConfig.positiveButtonText
        dialogConfigPositiveButtonTextJavaLangObjectNull = dialogConfig.getPositiveButtonText();
        // read dialogConfig.messageText
        dialogConfigMessageTextJavaLangObjectNull = dialogConfig.getMessageText();
        // read dialogConfig.negativeButtonText
        dialogConfigNegativeButtonTextJavaLangObjectNull = dialogConfig.getNegativeButtonText();
        // read dialogConfig.titleText
        dialogConfigTitleTextJavaLangObjectNull = dialogConfig.getTitleText();
      }

      // read dialogConfig.positiveButtonText != null ? dialogConfig.positiveButtonText : 0
      dialogConfigPositiveButtonTextInt0 = dialogConfigPositiveButtonTextJavaLangObjectNull == null ? 0 : dialogConfigPositiveButtonTextJavaLangObjectNull.intValue();
      // read dialogConfig.negativeButtonText != null ? dialogConfig.negativeButtonText : 0
      if (dialogConfigNegativeButtonTextJavaLangObjectNull != null) {
        dialogConfigNegativeButtonTextInt0 = dialogConfigNegativeButtonTextJavaLangObjectNull;
      }
    }
    // Mask 0x6 is viewModel (0x2) or full invalidate (0x4).
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null view model both handler locals stay null, and null is what the click adapter
        // receives.
        if (viewModel != null) {
            // read viewModel::onPositiveButtonClick
            functionViewModelOnPositiveButtonClickKotlinJvmFunctionsFunction0 = (((mViewModelOnPositiveButtonClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnPositiveButtonClickKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelOnPositiveButtonClickKotlinJvmFunctionsFunction0).setValue(viewModel));
            // read viewModel::onNegativeButtonClick
            functionViewModelOnNegativeButtonClickKotlinJvmFunctionsFunction0 = (((mViewModelOnNegativeButtonClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnNegativeButtonClickKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mViewModelOnNegativeButtonClickKotlinJvmFunctionsFunction0).setValue(viewModel));
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // These setText calls take int values, which TextView treats as string resource ids rather
      // than literal text.
      this.mboundView4.setText(dialogConfigNegativeButtonTextInt0);
      this.message.setText(dialogConfigMessageTextJavaLangObjectNull);
      this.positiveButton.setText(dialogConfigPositiveButtonTextInt0);
      this.title.setText(dialogConfigTitleTextJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Both handlers are set in the same pass, so the two buttons always point at the same view
      // model.
      CommonBindingAdapters.onClick(this.mboundView4, functionViewModelOnNegativeButtonClickKotlinJvmFunctionsFunction0);
      CommonBindingAdapters.onClick(this.positiveButton, functionViewModelOnPositiveButtonClickKotlinJvmFunctionsFunction0);
    }
  }
  /**
   * Forwards a positive-button click to the stored view model; invoke returns null rather than
   * Unit.INSTANCE.
   */
  public static final class Function0Impl implements Function0<Unit>{
      public DialogViewModel value;
      @Override
      public final Unit invoke() {
          this.value.onPositiveButtonClick(); return null;
      }
      /**
       * Returns null when given a null view model, so the binding hands out no handler in that
       * case.
       */
      public final Function0Impl setValue(DialogViewModel value) {
          this.value = value;
          return this.value == null ? null : this;
      }
  }
  /**
   * Same shape as Function0Impl, but forwards to onNegativeButtonClick.
   */
  public static final class Function0Impl1 implements Function0<Unit>{
      public DialogViewModel value;
      @Override
      public final Unit invoke() {
          this.value.onNegativeButtonClick(); return null;
      }
      public final Function0Impl1 setValue(DialogViewModel value) {
          this.value = value;
          return this.value == null ? null : this;
      }
  }
/* flag mapping
    flag 0 (0x1L): dialogConfig
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
flag mapping end*/
}
