/*
 * Declares the typed view holder for the action menu layout: four TextView buttons plus two
 * bindable variables, an ActionMenuConfig and a CommonViewModel. Instances come from the static
 * inflate and bind factories, which all target the smi_action_menu_fragment layout and return a
 * concrete subclass. The setters are abstract so that subclass can mark dirty state and schedule a
 * rebind. The getters just read the public fields the subclass writes.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.actionmenu.ActionMenuConfig;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;

public abstract class SmiActionMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddAgent;

  @NonNull
  public final TextView btnAddAttachFile;

  @NonNull
  public final TextView btnAddAttachPhoto;

  @NonNull
  public final TextView btnAddCamera;

  /**
   * This field is written by the subclass setter before any view changes. A direct read may
   * therefore return a value the buttons do not show yet, because applying it waits for the next
   * rebind.
   */
  public ActionMenuConfig mActionMenuConfig;

  public CommonViewModel mCommonViewModel;

  public SmiActionMenuFragmentBinding(Object _bindingComponent, View _root,
      TextView btnAddAgent, TextView btnAddAttachFile, TextView btnAddAttachPhoto,
      TextView btnAddCamera) {
    // The 0 is the count of observable local fields, so no field-change observers are registered
    // for this layout.
    super(_bindingComponent, _root, 0);
    this.btnAddAgent = btnAddAgent;
    this.btnAddAttachFile = btnAddAttachFile;
    this.btnAddAttachPhoto = btnAddAttachPhoto;
    this.btnAddCamera = btnAddCamera;
  }

  public abstract void setActionMenuConfig(@Nullable ActionMenuConfig actionMenuConfig);

  @Nullable
  public final ActionMenuConfig getActionMenuConfig() {
    return mActionMenuConfig;
  }

  public abstract void setCommonViewModel(@Nullable CommonViewModel commonViewModel);

  @Nullable
  public final CommonViewModel getCommonViewModel() {
    return mCommonViewModel;
  }

  @NonNull
  public static SmiActionMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated tree is added to root, and
    // root also supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiActionMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiActionMenuFragmentBinding>inflateInternal(inflater, R.layout.smi_action_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SmiActionMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiActionMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and its root layout params are not
    // resolved against a container.
    return ViewDataBinding.<SmiActionMenuFragmentBinding>inflateInternal(inflater, R.layout.smi_action_menu_fragment, null, false, component);
  }

  public static SmiActionMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiActionMenuFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated smi_action_menu_fragment layout for this cast to hold.
    return (SmiActionMenuFragmentBinding)ViewDataBinding.bind(component, view, R.layout.smi_action_menu_fragment);
  }
}
