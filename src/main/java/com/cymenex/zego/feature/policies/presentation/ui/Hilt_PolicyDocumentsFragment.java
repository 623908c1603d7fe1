/*
 * Supplies Hilt injection for PolicyDocumentsFragment. Both onAttach overloads follow one
 * sequence: wrap the host context if it is not yet wrapped, then, unless injection is already
 * done, take the component from the lazily created FragmentComponentManager, cast it to
 * PolicyDocumentsFragment_GeneratedInjector and inject. getContext reuses the stored wrapper, and
 * each later onAttach(Activity) compares it with the attaching activity. Layout inflation and view
 * model creation also pass through Hilt, and this class never resets the fields these methods
 * share.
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

public abstract class Hilt_PolicyDocumentsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean componentInjected = false;

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock object used only on the slow path of componentManager, so creation does not lock on the
   * fragment itself.
   */
  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
      ((PolicyDocumentsFragment_GeneratedInjector) generatedComponent()).injectPolicyDocumentsFragment((PolicyDocumentsFragment) this);
    }
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // When the host is an Activity, super.onAttach(context) can already have run
    // onAttach(Activity), which set the flag; in that case this block is skipped.
    if (!componentInjected) {
      componentInjected = true;
      ((PolicyDocumentsFragment_GeneratedInjector) generatedComponent()).injectPolicyDocumentsFragment((PolicyDocumentsFragment) this);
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
    // While unattached, returning null matches super.getContext(). If the FragmentGetContextFix
    // flag was read as disabled, a detached fragment instead keeps getting its earlier wrapper.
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
    // The inflater's own context is wrapped, not the fragment's stored wrapper, and the clone
    // replaces the superclass inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Read in getContext; false until initializeComponentContext first runs.
   */
  public boolean contextFixDisabled;
}
