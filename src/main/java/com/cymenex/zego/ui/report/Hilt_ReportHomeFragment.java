/*
 * Wires the report home screen fragment into Dagger Hilt. On attach it wraps the host context
 * once, builds a fragment component on first demand, and injects the ReportHomeFragment subclass
 * once per instance. getContext and the layout inflater both hand out wrappers bound to this
 * fragment. View models come from a factory built around the default one.
 */
package com.cymenex.zego.ui.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import components.ComponentSource;
import contextfix.ContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import screens.ScreenFragment;
import viewmodels.ViewModelFactories;

public abstract class Hilt_ReportHomeFragment extends ScreenFragment implements ComponentSource {
  /**
   * This flag is set before the injector call in both onAttach overloads, so injection runs at
   * most once even if both fire; a failed injection is not retried.
   */
  public boolean injected = false;
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * The field is volatile so the unlocked first read in generatedComponent sees a fully built
   * manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * The wrapper is built only on the first call, and later attaches reuse it; contextProvided is
   * marked so getContext keeps returning the wrapper from then on.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ContextFix.check(super.getContext());
      contextProvided = true;
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test skips the lock once a manager exists, and the inner
    // test stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // This returns null only while no wrapper was ever built and the base context is null;
    // afterwards the cached wrapper is returned even if the base context is gone.
    if (super.getContext() == null && !contextProvided) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public boolean contextProvided;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The casts throw ClassCastException unless the component implements the injector interface
    // and this instance really is a ReportHomeFragment.
    if (!injected) {
      injected = true;
      ((ReportHomeFragment_GeneratedInjector) generatedComponent()).injectReportHomeFragment((ReportHomeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater is made on every call, so inflated views see a context
    // tied to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is read before initContextWrapper, so null here means this is the first attach
    // and the check passes.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A fragment already wrapped for one activity must not be attached to another.
    androidx.activity.n_2.k(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ReportHomeFragment_GeneratedInjector) generatedComponent()).injectReportHomeFragment((ReportHomeFragment) this);
    }
  }
}
