/*
 * Builds BuildUtils objects for Dagger by passing a VelrifenBuildConfig, fetched from its provider
 * on each get, into the BuildUtils constructor.
 */
package com.velrifen.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata; get itself creates a new BuildUtils on every
 * call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class BuildUtils_Factory implements Factory<BuildUtils> {
  private final Provider<VelrifenBuildConfig> configProvider;

  public BuildUtils_Factory(Provider<VelrifenBuildConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public BuildUtils get() {
    return newInstance(configProvider.get());
  }

  public static BuildUtils_Factory create(Provider<VelrifenBuildConfig> configProvider) {
    return new BuildUtils_Factory(configProvider);
  }

  public static BuildUtils newInstance(VelrifenBuildConfig config) {
    return new BuildUtils(config);
  }
}
