/*
 * Builds MibeLorRepository objects from seven providers: a BffService, MibeLorStorage, a mapper,
 * RenewalForecastStorage, an ApolloErrorParser, the AuthenticationRepository and a Taqueria.
 * create stores the providers in a new factory. get draws one value from each provider and
 * forwards them to newInstance, which calls the repository constructor. The factory holds only
 * final provider fields, so one instance can serve any number of get calls.
 */
package com.cymenex.zego.feature.mibelor.api;

import com.cymenex.zego.auth.AuthenticationRepository;
import com.cymenex.zego.feature.mibelor.data.MibeLorStorage;
import com.cymenex.zego.feature.mibelor.domain.MibeLorMapper;
import com.cymenex.zego.feature.mibelor.domain.RenewalForecastStorage;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.BffService;
import com.cymenex.zego.network.error.ApolloErrorParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() constructs a new MibeLorRepository from freshly resolved
 * dependencies, unless a provider itself hands back a shared instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MibeLorRepository_Factory implements Factory<MibeLorRepository> {
  public final Provider<BffService> bffServiceProvider;

  // If this is backed by MibeLorStorage_Factory, each repository receives its own storage object.
  public final Provider<MibeLorStorage> storageProvider;

  public final Provider<MibeLorMapper> mapperProvider;

  public final Provider<RenewalForecastStorage> renewalForecastStorageProvider;

  public final Provider<ApolloErrorParser> errorParserProvider;

  public final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  // Taqueria is also injected into MibeLorStorage, and each factory resolves it separately through
  // its own provider.
  public final Provider<Taqueria> taqueriaProvider;

  // The providers are stored without being resolved, so none of the seven dependencies is created
  // until get runs.
  public MibeLorRepository_Factory(Provider<BffService> bffServiceProvider,
      Provider<MibeLorStorage> storageProvider, Provider<MibeLorMapper> mapperProvider,
      Provider<RenewalForecastStorage> renewalForecastStorageProvider,
      Provider<ApolloErrorParser> errorParserProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.bffServiceProvider = bffServiceProvider;
    this.storageProvider = storageProvider;
    this.mapperProvider = mapperProvider;
    this.renewalForecastStorageProvider = renewalForecastStorageProvider;
    this.errorParserProvider = errorParserProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public MibeLorRepository get() {
    // All seven providers are called in constructor parameter order on every invocation. If one
    // throws, the values already obtained are discarded and no repository is created.
    return newInstance(bffServiceProvider.get(), storageProvider.get(), mapperProvider.get(), renewalForecastStorageProvider.get(), errorParserProvider.get(), authenticationRepositoryProvider.get(), taqueriaProvider.get());
  }

  // There are no checks here, so a null provider is only noticed when get dereferences it.
  public static MibeLorRepository_Factory create(Provider<BffService> bffServiceProvider,
      Provider<MibeLorStorage> storageProvider, Provider<MibeLorMapper> mapperProvider,
      Provider<RenewalForecastStorage> renewalForecastStorageProvider,
      Provider<ApolloErrorParser> errorParserProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new MibeLorRepository_Factory(bffServiceProvider, storageProvider, mapperProvider, renewalForecastStorageProvider, errorParserProvider, authenticationRepositoryProvider, taqueriaProvider);
  }

  // This is direct construction from resolved values, and the providers are not consulted. The
  // argument order must match the MibeLorRepository constructor.
  public static MibeLorRepository newInstance(BffService bffService, MibeLorStorage storage,
      MibeLorMapper mapper, RenewalForecastStorage renewalForecastStorage,
      ApolloErrorParser errorParser, AuthenticationRepository authenticationRepository,
      Taqueria taqueria) {
    return new MibeLorRepository(bffService, storage, mapper, renewalForecastStorage, errorParser, authenticationRepository, taqueria);
  }
}
