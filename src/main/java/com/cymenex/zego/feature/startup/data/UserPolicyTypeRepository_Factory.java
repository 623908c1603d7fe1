/*
 * Builds UserPolicyTypeRepository objects from a BffService, a UserPolicyTypeMapper, a Taqueria
 * and a UserDataStore, in the same shape as the location repository factory. Providers are stored
 * at construction and resolved only when get() runs, so each call fetches the current dependencies
 * and returns a new repository. UserPolicyTypeMapper_Factory can serve as the mapper provider.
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
public final class UserPolicyTypeRepository_Factory implements Factory<UserPolicyTypeRepository> {
  private final Provider<BffService> bffServiceProvider;

  private final Provider<UserPolicyTypeMapper> userPolicyTypeMapperProvider;

  private final Provider<Taqueria> loggerProvider;

  private final Provider<UserDataStore> dataStoreProvider;

  public UserPolicyTypeRepository_Factory(Provider<BffService> bffServiceProvider,
      Provider<UserPolicyTypeMapper> userPolicyTypeMapperProvider,
      Provider<Taqueria> loggerProvider, Provider<UserDataStore> dataStoreProvider) {
    this.bffServiceProvider = bffServiceProvider;
    this.userPolicyTypeMapperProvider = userPolicyTypeMapperProvider;
    this.loggerProvider = loggerProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserPolicyTypeRepository get() {
    // Arguments are evaluated left to right, so the BffService provider is queried first and the
    // UserDataStore provider last. A provider that throws stops construction before the later ones
    // run.
    return newInstance(bffServiceProvider.get(), userPolicyTypeMapperProvider.get(), loggerProvider.get(), dataStoreProvider.get());
  }

  public static UserPolicyTypeRepository_Factory create(Provider<BffService> bffServiceProvider,
      Provider<UserPolicyTypeMapper> userPolicyTypeMapperProvider,
      Provider<Taqueria> loggerProvider, Provider<UserDataStore> dataStoreProvider) {
    return new UserPolicyTypeRepository_Factory(bffServiceProvider, userPolicyTypeMapperProvider, loggerProvider, dataStoreProvider);
  }

  public static UserPolicyTypeRepository newInstance(BffService bffService,
      UserPolicyTypeMapper userPolicyTypeMapper, Taqueria logger, UserDataStore dataStore) {
    return new UserPolicyTypeRepository(bffService, userPolicyTypeMapper, logger, dataStore);
  }
}
