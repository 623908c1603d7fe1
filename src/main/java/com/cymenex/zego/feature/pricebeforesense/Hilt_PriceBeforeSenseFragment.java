/*
 * Base class that wires PriceBeforeSenseFragment into Hilt. On attach it wraps the host context,
 * then, once only, casts the fragment component to the generated injector and injects the
 * fragment. The same wrapper is returned from getContext() and used for layout inflaters, so views
 * see the fragment's component. The default view model factory is swapped for Hilt's.
 * componentManager() lazily creates the holder that generatedComponent() reads.
 */
package com.cymenex.zego.feature.pricebeforesense;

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

public abstract class Hilt_PriceBeforeSenseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  /**
   * Prevents a second injection when the attach callbacks run again.
   */
  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws if the fragment is re-attached to a different activity than the one its wrapper was
    // built for, since the fragment would keep a stale component.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Injection runs here, before onCreate, so injected fields are usable from onCreate on. The
    // flag stops the other onAttach overload from injecting a second time.
    if (!injected) {
      injected = true;
      ((PriceBeforeSenseFragment_GeneratedInjector) generatedComponent()).injectPriceBeforeSenseFragment((PriceBeforeSenseFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((PriceBeforeSenseFragment_GeneratedInjector) generatedComponent()).injectPriceBeforeSenseFragment((PriceBeforeSenseFragment) this);
    }
  }

  public final void initContextWrapper() {
    // The wrapper is built only once per fragment instance and later attaches reuse it, which is
    // why onAttach(Activity) checks the activity.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Returns the Hilt context wrapper once attached; null while detached unless the fix is disabled.
  @Override
  public final Context getContext() {
    // contextFixDisabled is only set in initContextWrapper. Before the first attach it is false,
    // so this returns null.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment resolve
    // Hilt view components through the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles view models registered in its key set and falls back to the platform
    // default factory for all others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
