/*
 * Creates VelrifenFeatureFlagManager from an Application, a kotlinx.serialization Json instance
 * and a Taqueria, each drawn from its own Provider. The constructor only stores the three
 * providers. The values are resolved when get() runs, and get() hands them to newInstance in that
 * order.
 */
package com.cymenex.zego.domain.featureflag.domain.manager;

import android.app.Application;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * No scope is recorded, so each get() yields a separate VelrifenFeatureFlagManager, unlike the
 * singleton-scoped Amplitude managers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelrifenFeatureFlagManager_Factory implements Factory<VelrifenFeatureFlagManager> {
  public final Provider<Application> applicationProvider;

  /**
   * Supplies the Json configuration the manager receives; the settings it carries are decided by
   * whatever binding provides Json, not by this factory.
   */
  public final Provider<Json> jsonProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public VelrifenFeatureFlagManager_Factory(Provider<Application> applicationProvider,
      Provider<Json> jsonProvider, Provider<Taqueria> taqueriaProvider) {
    this.applicationProvider = applicationProvider;
    this.jsonProvider = jsonProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public VelrifenFeatureFlagManager get() {
    return newInstance(applicationProvider.get(), jsonProvider.get(), taqueriaProvider.get());
  }

  public static VelrifenFeatureFlagManager_Factory create(Provider<Application> applicationProvider,
      Provider<Json> jsonProvider, Provider<Taqueria> taqueriaProvider) {
    return new VelrifenFeatureFlagManager_Factory(applicationProvider, jsonProvider, taqueriaProvider);
  }

  /**
   * Builds the manager straight from values already in hand and bypasses the providers, so a
   * caller can supply its own Json or Taqueria.
   */
  public static VelrifenFeatureFlagManager newInstance(Application application, Json json,
      Taqueria taqueria) {
    return new VelrifenFeatureFlagManager(application, json, taqueria);
  }
}
