/*
 * Supplies WorkProviderRepository instances to Dagger by taking a SenseBffApi, a WorkProviderStore
 * and a Taqueria from their providers and passing them to the repository constructor. create
 * stores the three providers once, and get resolves them again on every call. No scope is
 * recorded, so each get builds a new repository unless the component caches this factory.
 */
package com.cymenex.zego.feature.minevia.repository;

import com.cymenex.zego.data.WorkProviderStore;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.SenseBffApi;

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
public final class WorkProviderRepository_Factory implements Factory<WorkProviderRepository> {
  public final Provider<SenseBffApi> apiProvider;

  public final Provider<WorkProviderStore> storeProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public WorkProviderRepository_Factory(Provider<SenseBffApi> apiProvider,
      Provider<WorkProviderStore> storeProvider, Provider<Taqueria> taqueriaProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public WorkProviderRepository get() {
    // Arguments are resolved in the order api, store, taqueria, which must match the
    // WorkProviderRepository constructor signature.
    return newInstance(apiProvider.get(), storeProvider.get(), taqueriaProvider.get());
  }

  public static WorkProviderRepository_Factory create(Provider<SenseBffApi> apiProvider,
      Provider<WorkProviderStore> storeProvider, Provider<Taqueria> taqueriaProvider) {
    return new WorkProviderRepository_Factory(apiProvider, storeProvider, taqueriaProvider);
  }

  // Static so that component code already holding the dependencies can build the repository
  // without going through providers.
  public static WorkProviderRepository newInstance(SenseBffApi api, WorkProviderStore store,
      Taqueria taqueria) {
    return new WorkProviderRepository(api, store, taqueria);
  }
}
