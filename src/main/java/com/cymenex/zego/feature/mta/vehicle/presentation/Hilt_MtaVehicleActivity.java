/*
 * Base activity that injects MtaVehicleActivity's members the first time a context becomes
 * available. The injector comes from an ActivityComponentManager that is created lazily. The
 * manager is built once under double-checked locking, and generatedComponent casts its component
 * to the injector interface. The activity also swaps in a view model factory that can serve Hilt
 * view models.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MtaVehicleActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Must be volatile for the double-checked locking in componentManager, so a thread that skips
   * the lock still sees a fully built manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops injection from running a second time if the context-available callback fires again.
   */
  public boolean injected = false;

  public Hilt_MtaVehicleActivity() {
    // Inject once the context becomes available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Sets the flag before injecting, so a repeated callback returns without injecting again.
        if (!injected) {
          injected = true;
          ((MtaVehicleActivity_GeneratedInjector)generatedComponent()).injectMtaVehicleActivity(UnsafeCasts.<MtaVehicleActivity>unsafeCast(Hilt_MtaVehicleActivity.this));
        }
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking once the manager exists. The inner check under the lock stops
    // two threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory. View models registered with Hilt come from the
    // component, and all others fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
