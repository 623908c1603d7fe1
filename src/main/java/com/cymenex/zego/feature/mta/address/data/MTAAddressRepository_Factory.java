/*
 * Wires MTAAddressRepository instances from three providers: an IdealPostcodeApi, a
 * MapAddressesByPostcodeToAddress mapper and a Taqueria. get() resolves all three in that order,
 * and newInstance builds a new repository from them. The mapper provider can be the
 * MapAddressesByPostcodeToAddress_Factory in the mappers package. FindAddressUseCase_Factory takes
 * a provider of the repository built here, which forms a chain from the postcode API to the
 * find-address use case.
 */
package com.cymenex.zego.feature.mta.address.data;

import com.cymenex.zego.feature.mta.address.domain.mappers.MapAddressesByPostcodeToAddress;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.IdealPostcodeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MTAAddressRepository_Factory implements Factory<MTAAddressRepository> {
  public final Provider<IdealPostcodeApi> apiProvider;

  public final Provider<MapAddressesByPostcodeToAddress> addressMapperProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public MTAAddressRepository_Factory(Provider<IdealPostcodeApi> apiProvider,
      Provider<MapAddressesByPostcodeToAddress> addressMapperProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.apiProvider = apiProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public MTAAddressRepository get() {
    return newInstance(apiProvider.get(), addressMapperProvider.get(), taqueriaProvider.get());
  }

  public static MTAAddressRepository_Factory create(Provider<IdealPostcodeApi> apiProvider,
      Provider<MapAddressesByPostcodeToAddress> addressMapperProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new MTAAddressRepository_Factory(apiProvider, addressMapperProvider, taqueriaProvider);
  }

  /**
   * Accepts dependencies that are already resolved, so callers holding them can skip the
   * providers.
   */
  public static MTAAddressRepository newInstance(IdealPostcodeApi api,
      MapAddressesByPostcodeToAddress addressMapper, Taqueria taqueria) {
    return new MTAAddressRepository(api, addressMapper, taqueria);
  }
}
