/*
 * Builds UserInfoRepository objects from a MonolithService, a UserDataStore and a Taqueria.
 * create() wraps the three providers in a factory, get() resolves them at call time and passes
 * them to newInstance(), and newInstance() calls the constructor directly. Nothing is cached, so
 * each get() returns a new repository.
 */
package com.cymenex.zego.feature.startup.data;

import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.MonolithService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<MonolithService> monolithServiceProvider;

  private final Provider<UserDataStore> cacheProvider;

  private final Provider<Taqueria> loggerProvider;

  public UserInfoRepository_Factory(Provider<MonolithService> monolithServiceProvider,
      Provider<UserDataStore> cacheProvider, Provider<Taqueria> loggerProvider) {
    this.monolithServiceProvider = monolithServiceProvider;
    this.cacheProvider = cacheProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UserInfoRepository get() {
    // Each provider is read on every call, so if a provider hands out fresh objects, the
    // repositories built do not share them.
    return newInstance(monolithServiceProvider.get(), cacheProvider.get(), loggerProvider.get());
  }

  public static UserInfoRepository_Factory create(Provider<MonolithService> monolithServiceProvider,
      Provider<UserDataStore> cacheProvider, Provider<Taqueria> loggerProvider) {
    return new UserInfoRepository_Factory(monolithServiceProvider, cacheProvider, loggerProvider);
  }

  public static UserInfoRepository newInstance(MonolithService monolithService,
      UserDataStore cache, Taqueria logger) {
    return new UserInfoRepository(monolithService, cache, logger);
  }
}
