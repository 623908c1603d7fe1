/*
 * Exposes the connectivity banner layout's container and three status texts as typed fields, and
 * holds the conversation view model and banner type that the concrete subclass binds into them.
 * Instances come from the static inflate overloads for R.layout.smi_connectivity_banner or from
 * bind on an already inflated view. The shorter overloads supply the default binding component.
 * The subclass implements the abstract setters to store the value in the public m-field, mark it
 * dirty and request a rebind. The getters return that field.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.BannerType;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class SmiConnectivityBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout connectivityBanner;

  @NonNull
  public final TextView connectivityBannerBusinessHoursText;

  @NonNull
  public final TextView connectivityBannerOfflineText;

  @NonNull
  public final TextView connectivityBannerOnlineText;

  public ConversationViewModel mViewModel;

  /**
   * Decides which of the three texts the subclass shows. A null value matches none of the three
   * banner cases.
   */
  public BannerType mBannerType;

  /**
   * This constructor takes the root first and the binding component last, and the subclass passes
   * its arguments in that order.
   */
  public SmiConnectivityBannerBinding(View _root, TextView connectivityBannerBusinessHoursText,
      TextView connectivityBannerOfflineText, TextView connectivityBannerOnlineText,
      ConstraintLayout connectivityBanner, Object _bindingComponent) {
    // The 0 means no field of its own is observed, so the binding reruns only when a setter or
    // invalidateAll marks it dirty.
    super(_bindingComponent, _root, 0);
    this.connectivityBanner = connectivityBanner;
    this.connectivityBannerBusinessHoursText = connectivityBannerBusinessHoursText;
    this.connectivityBannerOfflineText = connectivityBannerOfflineText;
    this.connectivityBannerOnlineText = connectivityBannerOnlineText;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBannerType(@Nullable BannerType bannerType);

  @Nullable
  public final BannerType getBannerType() {
    return mBannerType;
  }

  @NonNull
  public static SmiConnectivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates the view with no parent and without
    // attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The deprecated overloads take the binding component typed as Object.
  @Deprecated
  @NonNull
  public static SmiConnectivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiConnectivityBannerBinding>inflateInternal(inflater, R.layout.smi_connectivity_banner, root, attachToRoot, component);
  }

  @NonNull
  public static SmiConnectivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiConnectivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiConnectivityBannerBinding>inflateInternal(inflater, R.layout.smi_connectivity_banner, null, false, component);
  }

  public static SmiConnectivityBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiConnectivityBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from smi_connectivity_banner.
    return (SmiConnectivityBannerBinding)bind(component, view, R.layout.smi_connectivity_banner);
  }
}
