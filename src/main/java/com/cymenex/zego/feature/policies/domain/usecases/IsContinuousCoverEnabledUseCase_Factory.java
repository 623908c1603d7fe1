/*
 * Supplies IsContinuousCoverEnabledUseCase instances built from a UserDataStore and a
 * TimestampProvider. The constructor stores the two providers, and every get() call reads them and
 * forwards the data store first and the time source second to newInstance and the use case
 * constructor. create is a static shortcut for the constructor, and newInstance serves callers
 * that already hold both dependencies.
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
public final class IsContinuousCoverEnabledUseCase_Factory implements Factory<IsContinuousCoverEnabledUseCase> {
  public final Provider<UserDataStore> userDataStoreProvider;

  /**
   * Despite its name, this field is a javax.inject Provider wrapping a TimestampProvider. get()
   * calls its get() to obtain the TimestampProvider that the use case receives.
   */
  public final Provider<TimestampProvider> timestampProvider;

  public IsContinuousCoverEnabledUseCase_Factory(
      Provider<UserDataStore> userDataStoreProvider,
      Provider<TimestampProvider> timestampProvider) {
    this.userDataStoreProvider = userDataStoreProvider;
    this.timestampProvider = timestampProvider;
  }

  @Override
  public IsContinuousCoverEnabledUseCase get() {
    // Each call resolves both providers and constructs a new use case, so the factory itself
    // caches nothing.
    return newInstance(userDataStoreProvider.get(), timestampProvider.get());
  }

  public static IsContinuousCoverEnabledUseCase_Factory create(
      Provider<UserDataStore> userDataStoreProvider,
      Provider<TimestampProvider> timestampProvider) {
    return new IsContinuousCoverEnabledUseCase_Factory(userDataStoreProvider, timestampProvider);
  }

  public static IsContinuousCoverEnabledUseCase newInstance(UserDataStore userDataStore,
      TimestampProvider timestampProvider) {
    return new IsContinuousCoverEnabledUseCase(userDataStore, timestampProvider);
  }
}
