/*
 * Base class for ReportHomeFragment that connects it to Hilt. It lazily creates a
 * FragmentComponentManager, injects the fragment once on attach through
 * ReportHomeFragment_GeneratedInjector, and returns a wrapped context from getContext() and the
 * layout inflater. Injection needs onAttach to run first, because that is where
 * ensureContextWrapper builds the wrapper and the injected flag is set. The default ViewModel
 * factory is routed through DefaultViewModelFactories.
 */
package com.cymenex.zego.feature.lorvilix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cymenex.zego.coreui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReportHomeFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  /** Context wrapper returned by {@link #getContext()}; created in {@link #ensureContextWrapper()}. */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Whether {@link #getContext()} still returns the wrapper when the fragment has no context of its own.
   */
  public boolean contextFixDisabled;

  /** This should be initialized through {@link #componentManager()} and should not be used directly. */
  public volatile FragmentComponentManager fragmentComponentManager;

  /** Lock guarding the lazy creation of {@link #fragmentComponentManager}. */
  public final Object componentLock = new Object();

  /**
   * Set before the injection call, so a second onAttach through either overload skips injection;
   * nothing resets it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager for this fragment instance, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The first read on the volatile field skips the lock once the manager exists. The second
    // check inside the lock stops two threads from each creating a manager.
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
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Passes when no wrapper exists yet, or when the wrapper's activity is the one now attaching;
    // attaching to a different activity fails this check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ReportHomeFragment_GeneratedInjector) generatedComponent())
         .injectReportHomeFragment((ReportHomeFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both values are computed once, from the base context at the first attach, and later calls
      // keep them.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ReportHomeFragment_GeneratedInjector) generatedComponent())
         .injectReportHomeFragment((ReportHomeFragment) this);
    }
  }

  @Override

  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped for this fragment, so views inflated through it
    // get that wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // With contextFixDisabled false, a detached fragment returns null like a plain fragment. With
    // it true, the earlier wrapper is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override

  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so ViewModels registered with Hilt are built through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
