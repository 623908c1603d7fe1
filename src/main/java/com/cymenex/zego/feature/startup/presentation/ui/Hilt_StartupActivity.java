/*
 * Base activity that wires Hilt injection into StartupActivity: the constructor registers a
 * listener that injects its members the first time a context becomes available, using a component
 * taken from a lazily created ActivityComponentManager. The default view model factory is also
 * routed through Hilt so view models receive their dependencies.
 */
package com.cymenex.zego.feature.startup.presentation.ui;

import androidx.lifecycle.ViewModelProvider;

import com.cymenex.zego.coreui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_StartupActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_StartupActivity() {
    // Injects the activity's members once, as soon as its context is available
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        ((StartupActivity_GeneratedInjector) generatedComponent()).injectStartupActivity((StartupActivity) this);
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
