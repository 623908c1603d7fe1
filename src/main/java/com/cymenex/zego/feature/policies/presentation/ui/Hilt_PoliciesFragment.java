/*
 * Hooks PoliciesFragment into Hilt. On attach, the fragment wraps its host context once. It then
 * takes the component from a lazily built FragmentComponentManager, casts it to
 * PoliciesFragment_GeneratedInjector and injects the PoliciesFragment subclass. getContext hands
 * out that same wrapper, and onAttach(Activity) checks the wrapper against the new activity, so
 * one instance must stay with one activity. componentInjected limits injection to a single pass,
 * and the view model factory and layout inflater defaults are also routed through Hilt.
 */
package com.cymenex.zego.feature.policies.presentation.ui;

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

public abstract class Hilt_PoliciesFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created by initializeComponentContext and never cleared in this class, so after a detach it
   * still points at the first host.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set before injecting, so the other onAttach overload, or a re-attach of the same instance,
   * does not inject again.
   */
  public boolean componentInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentManagerLock: the volatile read skips the lock once the
    // manager is set, and the inner check stops two racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!componentInjected) {
      componentInjected = true;
      ((PoliciesFragment_GeneratedInjector) generatedComponent()).injectPoliciesFragment((PoliciesFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!componentInjected) {
      componentInjected = true;
      ((PoliciesFragment_GeneratedInjector) generatedComponent()).injectPoliciesFragment((PoliciesFragment) this);
    }
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  // Before attachment the wrapped context is only exposed when the get-context fix is disabled.
  @Override
  public final Context getContext() {
    // contextFixDisabled is only set alongside contextWrapper. So when the host context is null,
    // this returns the old wrapper if the flag is disabled, and null otherwise.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public boolean contextFixDisabled;
}
