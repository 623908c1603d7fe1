/*
 * Connects WebViewBottomSheetFragment to Hilt. On attach, it wraps the host context, lazily
 * creates a FragmentComponentManager and injects the fragment once through
 * WebViewBottomSheetFragment_GeneratedInjector. Afterwards, getContext and onGetLayoutInflater
 * hand out contexts wrapped for this fragment, and the default view model factory is routed
 * through Hilt. The casts to WebViewBottomSheetFragment mean any other subclass fails with
 * ClassCastException on attach.
 */
package com.cymenex.zego.ui.bottomsheet.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cymenex.zego.coreui.base.BaseBindingBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WebViewBottomSheetFragment<V extends ViewBinding> extends BaseBindingBottomSheetFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Set once by ensureContextWrapper and then kept. It also records which activity the fragment
   * first attached to, which onAttach(Activity) checks.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * This is the component manager. It is created lazily in {@link #componentManager()}.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * Stays true once set, so injection does not repeat when both onAttach overloads run or when the
   * fragment is attached again.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so the wrapper is built around the host context that
    // super.getContext() now returns.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WebViewBottomSheetFragment_GeneratedInjector) generatedComponent()).injectWebViewBottomSheetFragment((WebViewBottomSheetFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
    // check stops two threads that both saw null from creating two managers.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the fragment already holds a wrapper for one activity and is
    // attached to another. The first attach passes because contextWrapper is still null.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WebViewBottomSheetFragment_GeneratedInjector) generatedComponent()).injectWebViewBottomSheetFragment((WebViewBottomSheetFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // After detach, super.getContext() is null. With contextFixDisabled false, its default, this
    // returns null like a plain fragment. With the fix disabled, the earlier wrapper keeps being
    // returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models are created through this fragment's
    // component, with the default factory used as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated through it reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
