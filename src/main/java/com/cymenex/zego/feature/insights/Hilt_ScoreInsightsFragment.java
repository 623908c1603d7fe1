/*
 * Base class for ScoreInsightsFragment that ties Hilt injection to the fragment lifecycle. Either
 * onAttach overload first builds a context wrapper once. It then injects the fragment through
 * ScoreInsightsFragment_GeneratedInjector, obtained from a FragmentComponentManager that is
 * created lazily, and the injected flag limits injection to one per instance. getContext and
 * onGetLayoutInflater hand out wrapped contexts so lookups and inflated views reach the fragment's
 * component. getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's factory.
 */
package com.cymenex.zego.feature.insights;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.cymenex.zego.coreui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ScoreInsightsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * This wrapper is created on first use and kept for the fragment's lifetime. The Activity
   * overload of onAttach compares the wrapper's activity with the new one.
   */
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  /**
   * Read only at the moment the wrapper is created, and then used by getContext to decide whether
   * to return null while detached.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Declared volatile so that componentManager's unsynchronized first null check sees a fully
   * built manager written by another thread.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a later attach through either overload skips injecting
   * again.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(@Nullable Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
    // A null wrapper means this is the first attach, which passes. Otherwise the wrapper's
    // activity must be the very same object, so a fragment reattached to a different activity
    // fails checkState with an IllegalStateException.
    boolean sameActivity = fragmentContextWrapper == null ||
        FragmentComponentManager.findActivity(fragmentContextWrapper) == activity;
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((ScoreInsightsFragment_GeneratedInjector) generatedComponent()).injectScoreInsightsFragment((ScoreInsightsFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(@Nullable Context context) {
    super.onAttach(context);

    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ((ScoreInsightsFragment_GeneratedInjector) generatedComponent()).injectScoreInsightsFragment((ScoreInsightsFragment) this);
    }
  }

  /**
   * Creates the Hilt context wrapper around the base context once.
   */
  public final void initializeContextWrapper() {
    // The null check keeps the first wrapper across repeated calls from onAttach and getContext,
    // so the flag below is read only once, together with that wrapper.
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids taking the lock once the manager exists. The
    // inner check, made under componentManagerLock, stops two threads from each creating a
    // manager.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  @Nullable
  public final Context getContext() {
    // Returns null while detached unless the fragment get context fix is disabled.
    if (super.getContext() == null && ! fragmentGetContextFixDisabled) {
      return null;
    }
    initializeContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  @Nullable
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt-bound view models are built from the component,
    // while other view models go to the passed-in default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapper, so that views this fragment inflates can reach
    // its Hilt component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
