/*
 * Gives OnboardingActivity its place in the Hilt graph. The constructor registers a
 * context-available listener that gets the activity component through generatedComponent, casts it
 * to OnboardingActivity_GeneratedInjector and injects this activity's fields. The component
 * manager is created on first use, and the ViewModel factory override wraps the default factory
 * through DefaultViewModelFactories.
 */
package com.cymenex.zego.feature.onboarding.presentation.ui;

import androidx.lifecycle.ViewModelProvider;


import com.cymenex.zego.feature.onboarding.presentation.ui.BasePermissionsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class of {@link OnboardingActivity}, holding its activity component manager.
 */
public abstract class Hilt_OnboardingActivity extends BasePermissionsActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that another thread passing the unlocked first null check in componentManager sees
   * a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Lazily creates the activity component manager.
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

  public Hilt_OnboardingActivity() {
    super();
    addOnContextAvailableListener(context -> {
      // The flag limits injection to once per instance, even if the listener runs again.
      if (!injected) {
        injected = true;
        ((OnboardingActivity_GeneratedInjector) generatedComponent()).injectOnboardingActivity((OnboardingActivity) this);
      }
    });
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
