package com.cymenex.zego.domain.featureflag.di;

import com.cymenex.zego.domain.featureflag.domain.manager.VelrifenFeatureFlagManager;
import com.cymenex.zego.domain.featureflag.domain.manager.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier keeps this FeatureFlagManager apart from the Amplitude one. Asking without
 * the matching name will not resolve to the Velrifen manager.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FeatureFlagManagerModule_BindVelrifenLaunchDarklyManagerFactory implements Factory<FeatureFlagManager> {
  public final Provider<VelrifenFeatureFlagManager> velrifenFeatureFlagManagerProvider;

  public FeatureFlagManagerModule_BindVelrifenLaunchDarklyManagerFactory(
      Provider<VelrifenFeatureFlagManager> velrifenFeatureFlagManagerProvider) {
    this.velrifenFeatureFlagManagerProvider = velrifenFeatureFlagManagerProvider;
  }

  @Override
  public final FeatureFlagManager get() {
    // Resolved anew on each call, because this binding declares no scope.
    return bindVelrifenLaunchDarklyManager(velrifenFeatureFlagManagerProvider.get());
  }

  public static FeatureFlagManager bindVelrifenLaunchDarklyManager(
      VelrifenFeatureFlagManager velrifenFeatureFlagManager) {
    // Returns the same Velrifen manager it receives, typed as the interface. A null argument throws
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(velrifenFeatureFlagManager);
  }

  public static FeatureFlagManagerModule_BindVelrifenLaunchDarklyManagerFactory create(
      Provider<VelrifenFeatureFlagManager> velrifenFeatureFlagManagerProvider) {
    return new FeatureFlagManagerModule_BindVelrifenLaunchDarklyManagerFactory(velrifenFeatureFlagManagerProvider);
  }
}
