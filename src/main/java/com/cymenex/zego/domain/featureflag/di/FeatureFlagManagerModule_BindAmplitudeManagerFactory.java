/*
 * Exposes an AmplitudeFeatureFlagManager as a FeatureFlagManager. get() takes the concrete manager
 * from its provider and passes it to the static bindAmplitudeManager, which returns that same
 * object after a null check. No new object is created here, so whether instances are shared
 * depends entirely on the injected provider.
 */
package com.cymenex.zego.domain.featureflag.di;

import com.cymenex.zego.domain.featureflag.domain.manager.AmplitudeFeatureFlagManager;
import com.cymenex.zego.domain.featureflag.domain.manager.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier means this FeatureFlagManager binding only resolves for requests carrying
 * the matching name.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FeatureFlagManagerModule_BindAmplitudeManagerFactory implements Factory<FeatureFlagManager> {
  public final Provider<AmplitudeFeatureFlagManager> amplitudeFeatureFlagManagerProvider;

  public FeatureFlagManagerModule_BindAmplitudeManagerFactory(
      Provider<AmplitudeFeatureFlagManager> amplitudeFeatureFlagManagerProvider) {
    this.amplitudeFeatureFlagManagerProvider = amplitudeFeatureFlagManagerProvider;
  }

  @Override
  public final FeatureFlagManager get() {
    // The manager is requested from the provider on each call, with no caching in this factory.
    return bindAmplitudeManager(amplitudeFeatureFlagManagerProvider.get());
  }

  public static FeatureFlagManager bindAmplitudeManager(
      AmplitudeFeatureFlagManager amplitudeFeatureFlagManager) {
    // Returns the argument as-is, typed as the interface, and throws if it is null.
    return Preconditions.checkNotNullFromProvides(amplitudeFeatureFlagManager);
  }

  public static FeatureFlagManagerModule_BindAmplitudeManagerFactory create(
      Provider<AmplitudeFeatureFlagManager> amplitudeFeatureFlagManagerProvider) {
    return new FeatureFlagManagerModule_BindAmplitudeManagerFactory(amplitudeFeatureFlagManagerProvider);
  }
}
