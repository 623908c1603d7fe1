/*
 * Shows either an outbound or an inbound placeholder message, both included layouts inside one
 * container, depending on isInbound. The parent owns the two child bindings: invalidation,
 * pending-binding checks, lifecycle owner and execution are all passed down to them.
 * executeBindings sets each child's root visibility from the flag. Only on a full invalidation
 * does it also set both children's footers to hidden, and then it runs the children's own
 * bindings.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;

public class SmiEntryPlaceholderBindingImpl extends SmiEntryPlaceholderBinding {
  /**
   * Three binding slots: root container 0, outbound include 1 and inbound include 2, all declared
   * under the root at index 0.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

  static {
    sIncludes.setIncludes(0, new String[]{"smi_outbound_placeholder_message", "smi_inbound_placeholder_message"},
        new int[]{1, 2},
        new int[]{R.layout.smi_outbound_placeholder_message, R.layout.smi_inbound_placeholder_message});
  }

  @NonNull
  public final SmiOutboundPlaceholderMessageBinding mboundView01;

  @NonNull
  public final SmiInboundPlaceholderMessageBinding mboundView02;

  public long mDirtyFlags = -1L;

  public SmiEntryPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private SmiEntryPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout)bindings[0]);
    this.smiEntryPlaceholderContainer.setTag(null);
    // The included outbound binding comes from slot 1; registering it as contained makes this
    // binding its parent for rebinding.
    this.mboundView01 = (SmiOutboundPlaceholderMessageBinding)bindings[1];
    // make the included binding report to this one as its container
    if (this.mboundView01 != null) {
      setContainedBinding(this.mboundView01);
    }
    this.mboundView02 = (SmiInboundPlaceholderMessageBinding)bindings[2];
    if (this.mboundView02 != null) {
      setContainedBinding(this.mboundView02);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-invalidate bit; it triggers both the visibility update and the
        // footer reset below.
        mDirtyFlags = 0x2L;
    }
    // The children are invalidated too, so their own first pass runs together with this one.
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either child still has some, even when this binding's own bits are
    // clear.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.isInbound == variableId) {
          setIsInbound((java.lang.Boolean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without this forwarding, the included layouts would not get the lifecycle owner set on the
    // parent.
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setIsInbound(@Nullable Boolean isInbound) {
    this.isInbound = isInbound;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isInbound);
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
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    Boolean isInbound = this.isInbound;
    boolean isInboundJavaLangBooleanNullInt0 = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // read !isInbound != null
        isInboundJavaLangBooleanNullInt0 = !safeUnbox(isInbound);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CommonBindingAdapters.visibleOrGone(this.mboundView01.getRoot(), isInboundJavaLangBooleanNullInt0);
      // The inbound view receives the raw Boolean, which may be null, rather than the unboxed
      // value.
      CommonBindingAdapters.visibleOrGone(this.mboundView02.getRoot(), isInbound);
    }
    // Runs only on a full invalidation, since setIsInbound sets only 0x1, so the footers are
    // hidden once and not reset on every flag change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView01.setIsFooterVisible(false);
      this.mboundView02.setIsFooterVisible(false);
    }
    // Child bindings run after the parent has written their variables, so they see this pass's
    // values.
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
  }
/* flag mapping
    flag 0 (0x1L): isInbound
    flag 1 (0x2L): null
flag mapping end*/
}
