/*
 * Connects ZegoBottomSheetFragment to Hilt. Attaching builds a context wrapper, creates the
 * FragmentComponentManager lazily and performs a single injection through
 * ZegoBottomSheetFragment_GeneratedInjector. Later, getContext, the layout inflater and the
 * default view model factory all route through that wrapper or component. Each injection site
 * casts this to ZegoBottomSheetFragment, so extending this class with any other fragment fails at
 * attach.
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

public abstract class Hilt_ZegoBottomSheetFragment<V extends ViewBinding> extends BaseBindingBottomSheetFragment<V> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first ensureContextWrapper call and never replaced. onAttach(Activity) compares
   * its activity against any later host.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * This is the component manager. It is created lazily in {@link #componentManager()}.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  /**
   * Ensures a single injection per fragment object, even if both onAttach overloads fire or the
   * fragment attaches a second time.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Has to come after super.onAttach, because the wrapper and the fix flag are both derived from
    // super.getContext().
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ZegoBottomSheetFragment_GeneratedInjector) generatedComponent()).injectZegoBottomSheetFragment((ZegoBottomSheetFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read avoids locking once the manager exists. The second null check inside the
    // lock keeps racing threads from each creating a manager.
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
    // Passes on first attach, when contextWrapper is null, or when the same activity returns.
    // Reattaching to a different activity throws IllegalStateException, because the wrapper and
    // component would still point at the old one.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ZegoBottomSheetFragment_GeneratedInjector) generatedComponent()).injectZegoBottomSheetFragment((ZegoBottomSheetFragment) this);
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
    // Once detached, super.getContext() returns null. By default, with contextFixDisabled false,
    // this method returns null too. Only when the fix is disabled does it keep returning the stale
    // wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are served from this fragment's component, and the default factory handles
    // any others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context wrapped for this fragment, so views it inflates can be injected
    // from this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
