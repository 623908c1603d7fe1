/*
 * Base class that performs Hilt field injection for the reauthentication fragment and routes its
 * context through a wrapper tied to the fragment's component. On attach, a wrapper around the host
 * context is built once, then the lazily created component injects the fragment once per instance.
 * getContext(), the layout inflater and the default ViewModel factory all hand out objects bound
 * to this component, so views and view models created from them can be injected as well.
 */
package com.cymenex.zego.feature.reauthentication.presentation.ui;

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

public abstract class Hilt_ReauthenticationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Guards injection so that both onAttach overloads, and any repeated attach, inject only once
   * per instance.
   */
  public boolean componentInjected = false;

  /**
   * Read from the base context when the wrapper is first built; when true, getContext() skips its
   * null check on the base context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile because componentManager() uses double-checked locking with componentLock as the
   * monitor.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Creates a fragment
   */
  public Hilt_ReauthenticationFragment() {
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextModule();
    if (!componentInjected) {
      componentInjected = true;
      ((ReauthenticationFragment_GeneratedInjector) generatedComponent()).injectReauthenticationFragment((ReauthenticationFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both saw null from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(/*fragment=*/this);
        }
      }
    }
    return componentManager;
  }

  // Lazily wraps the base context so the fragment's component can be reached through it.
  public final void ensureContextModule() {
    // Only the first call builds the wrapper; later calls keep it, which is why onAttach(Activity)
    // checks that a repeat attach uses the same activity.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // On the first attach the wrapper is still null and the check passes; a later attach to a
    // different activity throws with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextModule();
    if (!componentInjected) {
      componentInjected = true;
      ((ReauthenticationFragment_GeneratedInjector) generatedComponent()).injectReauthenticationFragment((ReauthenticationFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // While the base context is null and the fix is on, callers get null rather than the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextModule();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's, so view models registered with Hilt are built through
    // injection.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater under a wrapper context lets views inflated from it reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
