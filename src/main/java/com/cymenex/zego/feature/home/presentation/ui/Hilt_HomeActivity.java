package com.cymenex.zego.feature.home.presentation.ui;

import androidx.lifecycle.ViewModelProvider;

import com.cymenex.zego.coreui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for HomeActivity that owns the activity's component. Injection is triggered when a
 * context becomes available, by the listener registered in the constructor.
 */
public abstract class Hilt_HomeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_HomeActivity() {
    super();
    // Injects the activity's members once, as soon as its context is available
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity((HomeActivity) this);
      }
    });
  }

  /**
   * Double-checked locking. The volatile field lets the fast path skip the lock, and the second
   * null check stops two threads from each creating a manager.
   */
  @Override
  public final ActivityComponentManager componentManager() {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps super's default factory so that view models bound in the activity graph are created
   * through it.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
