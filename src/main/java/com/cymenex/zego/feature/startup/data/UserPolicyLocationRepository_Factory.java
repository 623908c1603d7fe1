/*
 * Builds UserPolicyLocationRepository objects from a BffService, a UserPolicyLocationMapper, a
 * Taqueria and a UserDataStore. The four providers are kept as fields and queried only inside
 * get(), which hands the resolved values to newInstance() in constructor order, so each call
 * yields a new repository. UserPolicyLocationMapper_Factory is a
 * Provider<UserPolicyLocationMapper> and can be passed as the mapper provider.
 */
package com.cymenex.zego.feature.startup.data;

import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.BffService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserPolicyLocationRepository_Factory implements Factory<UserPolicyLocationRepository> {
  private final Provider<BffService> bffServiceProvider;

  /**
   * Read on every get(). Because the mapper factory builds a new mapper per call, pairing it with
   * this slot gives each repository its own mapper.
   */
  private final Provider<UserPolicyLocationMapper> userPolicyLocationMapperProvider;

  private final Provider<Taqueria> loggerProvider;

  private final Provider<UserDataStore> dataStoreProvider;

  public UserPolicyLocationRepository_Factory(Provider<BffService> bffServiceProvider,
      Provider<UserPolicyLocationMapper> userPolicyLocationMapperProvider,
      Provider<Taqueria> loggerProvider, Provider<UserDataStore> dataStoreProvider) {
    this.bffServiceProvider = bffServiceProvider;
    this.userPolicyLocationMapperProvider = userPolicyLocationMapperProvider;
    this.loggerProvider = loggerProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserPolicyLocationRepository get() {
    return newInstance(bffServiceProvider.get(), userPolicyLocationMapperProvider.get(), loggerProvider.get(), dataStoreProvider.get());
  }

  public static UserPolicyLocationRepository_Factory create(
      Provider<BffService> bffServiceProvider,
      Provider<UserPolicyLocationMapper> userPolicyLocationMapperProvider,
      Provider<Taqueria> loggerProvider, Provider<UserDataStore> dataStoreProvider) {
    return new UserPolicyLocationRepository_Factory(bffServiceProvider, userPolicyLocationMapperProvider, loggerProvider, dataStoreProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller must supply every dependency; it is the only
   * place in this factory that invokes the constructor.
   */
  public static UserPolicyLocationRepository newInstance(BffService bffService,
      UserPolicyLocationMapper userPolicyLocationMapper, Taqueria logger,
      UserDataStore dataStore) {
    return new UserPolicyLocationRepository(bffService, userPolicyLocationMapper, logger, dataStore);
  }
}
