/*
 * Injects MtaAddressActivity through Hilt the first time the activity gets a context, and gives
 * the activity Hilt's view-model factory. One activity component manager is created lazily and
 * shared by injection and generatedComponent. Injection casts that component to
 * MtaAddressActivity_GeneratedInjector.
 */
package com.cymenex.zego.feature.mta.address.presentation;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MtaAddressActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Guards against injecting the activity more than once.
  public boolean injected = false;

  public Hilt_MtaAddressActivity() {
    super();

    // ComponentActivity fires this listener during onCreate, so fields are injected before any
    // subclass code that runs after its super.onCreate call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((MtaAddressActivity_GeneratedInjector) generatedComponent()).injectMtaAddressActivity(UnsafeCasts.<MtaAddressActivity>unsafeCast(Hilt_MtaAddressActivity.this));
        }
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two racing threads from each building a manager.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
