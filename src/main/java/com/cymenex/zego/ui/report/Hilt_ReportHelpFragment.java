/*
 * Base class that wires the report help fragment into Hilt injection and wraps its context, built
 * on c_2 rather than BaseFragment. On the first attach, initContextWrapper wraps the host context
 * once, and the lazily built component manager's component injects the concrete fragment one time
 * under the injected flag. getContext returns the wrapper, and the layout inflater and default
 * ViewModel factory are swapped for injection-aware versions. Both onAttach overloads keep the
 * same wrap-then-inject order.
 */
package com.cymenex.zego.ui.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.c_2;

import contextfix.ContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import hilt.ComponentHolder;

import viewmodels.ViewModelFactories;

public abstract class Hilt_ReportHelpFragment extends c_2 implements ComponentHolder {
  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  /**
   * Marks that the wrapper exists, so getContext keeps returning it after super.getContext() turns
   * null.
   */
  public boolean contextCreated;

  public volatile f_2 componentManager;

  /**
   * Lock for the one-time, double-checked creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Limits injection to one run per instance.
   */
  public boolean injected = false;

  public Hilt_ReportHelpFragment(int contentLayoutId) {
    // Passes the layout id straight to the superclass constructor.
    super(contentLayoutId);
  }

  public Hilt_ReportHelpFragment() {
    super();
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper, and later attaches reuse it.
    if (contextWrapper == null) {
      android.content.Context baseContext = super.getContext();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
      ContextFix.check(super.getContext());
      contextCreated = true;
    }
  }

  /**
   * Lazily creates the component manager and returns its generated component.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.G();
  }

  @Override
  public final android.content.Context getContext() {
    // With no base context and no wrapper yet, as before the first attach, null is returned.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // The flag is set before injecting, so re-entry does not inject again.
      injected = true;
      ((ReportHelpFragment_GeneratedInjector) generatedComponent())
          .injectReportHelpFragment((ReportHelpFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a fresh wrapper of itself and this fragment, so inflated views
    // receive the wrapped context.
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
    // The condition passes when there is no wrapper or when f_2.b(wrapper) is the same activity;
    // the message names the failing case.
    androidx.activity.n_2.k(wrapper == null || f_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ReportHelpFragment_GeneratedInjector) generatedComponent())
          .injectReportHelpFragment((ReportHelpFragment) this);
    }
  }
}
