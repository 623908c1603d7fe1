/*
 * Base class for SignInActivity that wires it into Hilt. The constructor registers a listener;
 * once a context is available, it injects the activity through SignInActivity_GeneratedInjector,
 * using the component from a lazily built ActivityComponentManager. The default ViewModel factory
 * is wrapped so that Hilt-bound ViewModels resolve for this activity.
 */
package com.cymenex.zego.feature.signin;

import androidx.lifecycle.ViewModelProvider;

import com.cymenex.zego.coreui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_SignInActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * This field is volatile so the double-checked locking in componentManager publishes a fully
   * built manager to every thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * @return the Hilt component manager to be used to inject dependencies to the
   *         {@link GeneratedComponentManagerHolder} which holds the component.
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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, delegate);
  }

  public Hilt_SignInActivity() {
    super();
    addOnContextAvailableListener(context -> {
      // The flag limits injection to a single run even if the listener fires again.
      if (!injected) {
        injected = true;
        ((SignInActivity_GeneratedInjector) generatedComponent()).injectSignInActivity((SignInActivity) this);
      }
    });
  }
}
