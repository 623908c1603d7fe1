/*
 * Exposes AmplitudeFeatureFlagImp as the unqualified FeatureFlag binding. get() obtains the
 * implementation from its provider and passes it to the static provideFeatureFlags, which returns
 * the same object after a null check. This factory creates nothing itself and holds only the
 * provider.
 */
package com.cymenex.zego.domain.featureflag.di;

import com.cymenex.zego.domain.featureflag.AmplitudeFeatureFlagImp;
import com.cymenex.zego.domain.featureflag.FeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagModule_ProvideFeatureFlagsFactory implements Factory<FeatureFlag> {
  public final Provider<AmplitudeFeatureFlagImp> amplitudeFeatureFlagImpProvider;

  public FeatureFlagModule_ProvideFeatureFlagsFactory(
      Provider<AmplitudeFeatureFlagImp> amplitudeFeatureFlagImpProvider) {
    this.amplitudeFeatureFlagImpProvider = amplitudeFeatureFlagImpProvider;
  }

  @Override
  public final FeatureFlag get() {
    // Each call asks the provider again, so sharing of the implementation depends on that
    // provider.
    return provideFeatureFlags(amplitudeFeatureFlagImpProvider.get());
  }

  public static FeatureFlagModule_ProvideFeatureFlagsFactory create(
      Provider<AmplitudeFeatureFlagImp> amplitudeFeatureFlagImpProvider) {
    return new FeatureFlagModule_ProvideFeatureFlagsFactory(amplitudeFeatureFlagImpProvider);
  }

  public static FeatureFlag provideFeatureFlags(AmplitudeFeatureFlagImp amplitudeFeatureFlagImp) {
    // A null implementation throws here, so callers of FeatureFlag never receive null.
    return Preconditions.checkNotNullFromProvides(amplitudeFeatureFlagImp);
  }
}
