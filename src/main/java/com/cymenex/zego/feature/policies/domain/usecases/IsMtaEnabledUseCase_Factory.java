/*
 * Supplies IsMtaEnabledUseCase instances that need a UserDataStore and a TimestampProvider. Both
 * providers are kept in public final fields at construction. get() reads one value from each and
 * forwards them, data store first, to newInstance, which calls the use case constructor. create is
 * a static equivalent of the constructor.
 */
package com.cymenex.zego.feature.policies.domain.usecases;

import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.datetime.TimestampProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsMtaEnabledUseCase_Factory implements Factory<IsMtaEnabledUseCase> {
  public final Provider<UserDataStore> userDataStoreProvider;

  /**
   * This holds a Provider wrapping a TimestampProvider. The wrapped time source is only fetched
   * when get() runs.
   */
  public final Provider<TimestampProvider> timestampProvider;

  public IsMtaEnabledUseCase_Factory(Provider<UserDataStore> userDataStoreProvider,
      Provider<TimestampProvider> timestampProvider) {
    this.userDataStoreProvider = userDataStoreProvider;
    this.timestampProvider = timestampProvider;
  }

  @Override
  public IsMtaEnabledUseCase get() {
    // No instance is cached: both dependencies are fetched again and a new use case is built on
    // every call.
    return newInstance(userDataStoreProvider.get(), timestampProvider.get());
  }

  public static IsMtaEnabledUseCase_Factory create(
      Provider<UserDataStore> userDataStoreProvider,
      Provider<TimestampProvider> timestampProvider) {
    return new IsMtaEnabledUseCase_Factory(userDataStoreProvider, timestampProvider);
  }

  public static IsMtaEnabledUseCase newInstance(UserDataStore userDataStore,
      TimestampProvider timestampProvider) {
    return new IsMtaEnabledUseCase(userDataStore, timestampProvider);
  }
}
