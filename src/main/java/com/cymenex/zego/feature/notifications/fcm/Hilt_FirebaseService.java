/*
 * Gives FirebaseService a lazily created Hilt service component. It injects the service once,
 * before the rest of onCreate runs.
 */
package com.cymenex.zego.feature.notifications.fcm;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FirebaseService extends FirebaseMessagingProxyService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager serviceComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field plus a second null check under the lock ensure that only one
    // ServiceComponentManager is created, even when threads race.
    if (serviceComponentManager == null) {
      synchronized (componentManagerLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = new ServiceComponentManager(this);
        }
      }
    }
    return serviceComponentManager;
  }

  @CallSuper
  @Override
  public final void onCreate() {
    // Injection runs before super.onCreate, so the onCreate logic in superclasses already sees the
    // injected fields, including taqueria. The flag stops a repeated onCreate from injecting
    // again.
    if (!injected) {
      injected = true;
      ((FirebaseService_GeneratedInjector) generatedComponent()).injectFirebaseService((FirebaseService) this);
    }
    super.onCreate();
  }
}
