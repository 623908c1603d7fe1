/*
 * Builds GeofenceManager objects for Dagger from a Context provider; get() resolves the context
 * and hands it to newInstance, which constructs a new manager on every call.
 */
package com.velrifen.core.triggers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata()
@QualifierMetadata()
@DaggerGenerated()
public final class GeofenceManager_Factory implements Factory<GeofenceManager> {
  private final Provider<Context> contextProvider;

  public GeofenceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofenceManager get() {
    return newInstance(contextProvider.get());
  }

  public static GeofenceManager_Factory create(Provider<Context> contextProvider) {
    return new GeofenceManager_Factory(contextProvider);
  }

  public static GeofenceManager newInstance(Context context) {
    return new GeofenceManager(context);
  }
}
