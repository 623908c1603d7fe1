/*
 * Assembles PoliciesRepository from seven dependencies: BffService, MonolithService, the
 * active-policies and fixed-term response mappers, UserPolicyLocationRepository, UserDataStore and
 * Taqueria. The factory stores one Provider per dependency, and get resolves them all and passes
 * the values to newInstance, which calls the PoliciesRepository constructor. create only wraps the
 * providers, so no dependency is built until get runs.
 */
package com.cymenex.zego.feature.policies.data;

import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.feature.startup.data.UserPolicyLocationRepository;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.BffService;
import com.cymenex.zego.network.api.MonolithService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoliciesRepository_Factory implements Factory<PoliciesRepository> {
  /**
   * Each field holds a Provider rather than a value, so creating or keeping the factory does not
   * build any service until get is called.
   */
  public final Provider<BffService> bffServiceProvider;

  public final Provider<MonolithService> monolithServiceProvider;

  /**
   * Both mapper types have factories in this package. The active-policies mapper is built with a
   * MapActivePolicyToPolicy, and the fixed-term mapper takes no arguments.
   */
  public final Provider<MapActivePoliciesQueryToActivePoliciesResponse> activePoliciesResponseMapperProvider;

  public final Provider<MapFixedTermPoliciesQueryToActivePoliciesResponse> fixedTermPoliciesResponseMapperProvider;

  public final Provider<UserPolicyLocationRepository> userPolicyLocationRepositoryProvider;

  public final Provider<UserDataStore> userDataStoreProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public PoliciesRepository_Factory(Provider<BffService> bffServiceProvider,
      Provider<MonolithService> monolithServiceProvider,
      Provider<MapActivePoliciesQueryToActivePoliciesResponse> activePoliciesResponseMapperProvider,
      Provider<MapFixedTermPoliciesQueryToActivePoliciesResponse> fixedTermPoliciesResponseMapperProvider,
      Provider<UserPolicyLocationRepository> userPolicyLocationRepositoryProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<Taqueria> taqueriaProvider) {
    this.bffServiceProvider = bffServiceProvider;
    this.monolithServiceProvider = monolithServiceProvider;
    this.activePoliciesResponseMapperProvider = activePoliciesResponseMapperProvider;
    this.fixedTermPoliciesResponseMapperProvider = fixedTermPoliciesResponseMapperProvider;
    this.userPolicyLocationRepositoryProvider = userPolicyLocationRepositoryProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public PoliciesRepository get() {
    // Java evaluates the arguments left to right, so all seven providers are resolved on every
    // call from the bff service first to taqueria last. If any provider throws, the later ones are
    // not called and no repository is built; otherwise a new PoliciesRepository is returned each
    // time.
    return newInstance(bffServiceProvider.get(), monolithServiceProvider.get(), activePoliciesResponseMapperProvider.get(), fixedTermPoliciesResponseMapperProvider.get(), userPolicyLocationRepositoryProvider.get(), userDataStoreProvider.get(), taqueriaProvider.get());
  }

  public static PoliciesRepository_Factory create(Provider<BffService> bffServiceProvider,
      Provider<MonolithService> monolithServiceProvider,
      Provider<MapActivePoliciesQueryToActivePoliciesResponse> activePoliciesResponseMapperProvider,
      Provider<MapFixedTermPoliciesQueryToActivePoliciesResponse> fixedTermPoliciesResponseMapperProvider,
      Provider<UserPolicyLocationRepository> userPolicyLocationRepositoryProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<Taqueria> taqueriaProvider) {
    return new PoliciesRepository_Factory(bffServiceProvider, monolithServiceProvider, activePoliciesResponseMapperProvider, fixedTermPoliciesResponseMapperProvider, userPolicyLocationRepositoryProvider, userDataStoreProvider, taqueriaProvider);
  }

  /**
   * Takes plain values instead of Providers, so the repository can be built directly; the
   * parameter order mirrors the PoliciesRepository constructor and the arguments passed by get.
   */
  public static PoliciesRepository newInstance(BffService bffService,
      MonolithService monolithService,
      MapActivePoliciesQueryToActivePoliciesResponse activePoliciesResponseMapper,
      MapFixedTermPoliciesQueryToActivePoliciesResponse fixedTermPoliciesResponseMapper,
      UserPolicyLocationRepository userPolicyLocationRepository, UserDataStore userDataStore,
      Taqueria taqueria) {
    return new PoliciesRepository(bffService, monolithService, activePoliciesResponseMapper, fixedTermPoliciesResponseMapper, userPolicyLocationRepository, userDataStore, taqueria);
  }
}
