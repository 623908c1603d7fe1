/*
 * Base fragment that gives NearbyPermissionFragment its Hilt injection. A FragmentComponentManager
 * is built lazily and yields the component. That component is cast to
 * NearbyPermissionFragment_GeneratedInjector to inject the fragment during the first onAttach. The
 * context, the layout inflater and the default view model factory are all wrapped so that lookups
 * through them reach this fragment's component.
 */
package com.cymenex.zego.feature.nearby.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.cymenex.zego.coreui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class Hilt_NearbyPermissionFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // Set before injecting, so injection runs once per instance even if both onAttach overloads run.
  public boolean injected;

  public boolean contextWrapperFixDisabled;

  // Volatile plus componentManagerLock, with the check repeated inside the lock, means racing
  // threads build at most one manager, and later reads take no lock.
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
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
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A fragment reattached to a different activity would still hold a wrapper around the old one,
    // so checkState throws IllegalStateException in that case.
    Preconditions.checkState(contextWrapper == null
                            || FragmentComponentManager.findActivity(contextWrapper) == activity
            ,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((NearbyPermissionFragment_GeneratedInjector) generatedComponent()).injectNearbyPermissionFragment(
          ((NearbyPermissionFragment) this));
    }
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((NearbyPermissionFragment_GeneratedInjector) generatedComponent()).injectNearbyPermissionFragment(
          ((NearbyPermissionFragment) this));
    }
  }

  public final void ensureContextWrapper() {
    // The wrapper is created once, on the first attach or getContext call, and reused after that.
    // The fix flag is read from the same base context at that moment.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When the fragment has no host context, null is returned instead of the wrapper unless the
    // fix is disabled.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment find its
    // component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, which remains the fallback for view models Hilt does
    // not register.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
