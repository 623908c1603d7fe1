/*
 * Builds DorneVoUseCase objects for Dagger from four providers: a timestamp source, a user source,
 * the MibeLor repository and a feature flag. The providers are stored once, at construction or
 * through create. Each get() call asks all four providers for a value at that moment and passes
 * the values to newInstance, which calls the constructor directly.
 */
package com.cymenex.zego.feature.dornevo.presentation;

import com.cymenex.zego.datetime.TimestampProvider;
import com.cymenex.zego.domain.featureflag.FeatureFlag;
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository;
import com.cymenex.zego.infrastructure.session.UserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DorneVoUseCase_Factory implements Factory<DorneVoUseCase> {
  public final Provider<TimestampProvider> timestampProvider;

  public final Provider<UserProvider> userProvider;

  public final Provider<MibeLorRepository> mibeLorRepositoryProvider;

  public final Provider<FeatureFlag> featureFlagProvider;

  public DorneVoUseCase_Factory(Provider<TimestampProvider> timestampProvider,
      Provider<UserProvider> userProvider,
      Provider<MibeLorRepository> mibeLorRepositoryProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    this.timestampProvider = timestampProvider;
    this.userProvider = userProvider;
    this.mibeLorRepositoryProvider = mibeLorRepositoryProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public DorneVoUseCase get() {
    // Each call yields a new DorneVoUseCase and caches nothing. Whether two use cases share a
    // dependency depends on how the matching provider is scoped.
    return newInstance(timestampProvider.get(), userProvider.get(), mibeLorRepositoryProvider.get(), featureFlagProvider.get());
  }

  public static DorneVoUseCase_Factory create(Provider<TimestampProvider> timestampProvider,
      Provider<UserProvider> userProvider,
      Provider<MibeLorRepository> mibeLorRepositoryProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    return new DorneVoUseCase_Factory(timestampProvider, userProvider, mibeLorRepositoryProvider, featureFlagProvider);
  }

  // Lets a caller that already holds the four dependency objects build the use case without any
  // providers. get() goes through here too, so both paths end in the same constructor call.
  public static DorneVoUseCase newInstance(TimestampProvider timestampProvider,
      UserProvider userProvider, MibeLorRepository mibeLorRepository,
      FeatureFlag featureFlag) {
    return new DorneVoUseCase(timestampProvider, userProvider, mibeLorRepository, featureFlag);
  }
}
