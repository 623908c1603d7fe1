/*
 * Builds FetchDashboardTilesUseCase from four providers: the MibeLor repository, the user data
 * store, a timestamp provider and a feature flag. get resolves them in constructor order on each
 * call and passes them to newInstance, so every call returns a new use case. create only stores
 * the providers, and newInstance constructs from values already in hand.
 */
package com.cymenex.zego.feature.dashboard.viewmodel;

import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.datetime.TimestampProvider;
import com.cymenex.zego.domain.featureflag.FeatureFlag;
import com.cymenex.zego.feature.mibelor.api.MibeLorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchDashboardTilesUseCase_Factory implements Factory<FetchDashboardTilesUseCase> {
  public final Provider<MibeLorRepository> mibeLorRepositoryProvider;

  public final Provider<UserDataStore> userDataStoreProvider;

  public final Provider<TimestampProvider> timestampProviderProvider;

  public final Provider<FeatureFlag> featureFlagProvider;

  public FetchDashboardTilesUseCase_Factory(
      Provider<MibeLorRepository> mibeLorRepositoryProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<TimestampProvider> timestampProviderProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    this.mibeLorRepositoryProvider = mibeLorRepositoryProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.timestampProviderProvider = timestampProviderProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public final FetchDashboardTilesUseCase get() {
    // Provider order must match the constructor. Because the four types are distinct, a reordering
    // is caught at compile time rather than passing the wrong argument.
    return newInstance(mibeLorRepositoryProvider.get(), userDataStoreProvider.get(), timestampProviderProvider.get(), featureFlagProvider.get());
  }

  public static FetchDashboardTilesUseCase_Factory create(
      Provider<MibeLorRepository> mibeLorRepositoryProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<TimestampProvider> timestampProviderProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    // No provider is called here, so a dependency that fails to build surfaces only from get.
    return new FetchDashboardTilesUseCase_Factory(mibeLorRepositoryProvider, userDataStoreProvider, timestampProviderProvider, featureFlagProvider);
  }

  public static FetchDashboardTilesUseCase newInstance(
      MibeLorRepository mibeLorRepository, UserDataStore userDataStore,
      TimestampProvider timestampProvider, FeatureFlag featureFlag) {
    // get delegates here, so this is the single place that constructs the use case.
    return new FetchDashboardTilesUseCase(mibeLorRepository, userDataStore, timestampProvider, featureFlag);
  }
}
