/*
 * Supplies IsManualRenewalEnabledUseCase instances that depend on a UserDataStore and a
 * TimestampProvider. The constructor and create only keep the two providers. Each get() call
 * resolves them and passes the data store and then the time source through newInstance to the use
 * case constructor. Code that already has both objects can call newInstance directly and skip the
 * providers.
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
public final class IsManualRenewalEnabledUseCase_Factory implements Factory<IsManualRenewalEnabledUseCase> {
  public final Provider<UserDataStore> userDataStoreProvider;

  /**
   * This is a Provider of TimestampProvider rather than a TimestampProvider itself. Its get() is
   * called once per factory get() to fetch the time source.
   */
  public final Provider<TimestampProvider> timestampProvider;

  public IsManualRenewalEnabledUseCase_Factory(
      Provider<UserDataStore> userDataStoreProvider,
      Provider<TimestampProvider> timestampProvider) {
    this.userDataStoreProvider = userDataStoreProvider;
    this.timestampProvider = timestampProvider;
  }

  @Override
  public IsManualRenewalEnabledUseCase get() {
    // The factory holds no use case between calls, so this line creates a new one every time.
    return newInstance(userDataStoreProvider.get(), timestampProvider.get());
  }

  public static IsManualRenewalEnabledUseCase_Factory create(
      Provider<UserDataStore> userDataStoreProvider,
      Provider<TimestampProvider> timestampProvider) {
    return new IsManualRenewalEnabledUseCase_Factory(userDataStoreProvider, timestampProvider);
  }

  public static IsManualRenewalEnabledUseCase newInstance(UserDataStore userDataStore,
      TimestampProvider timestampProvider) {
    return new IsManualRenewalEnabledUseCase(userDataStore, timestampProvider);
  }
}
