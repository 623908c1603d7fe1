/*
 * Produces FindAddressUseCase instances backed by an MTAAddressRepository provider, such as
 * MTAAddressRepository_Factory. Each get() resolves the provider once and passes the repository to
 * newInstance. A new use case is created on every call, whether or not the repository it receives
 * is shared.
 */
package com.cymenex.zego.feature.mta.address.domain.usecase;

import com.cymenex.zego.feature.mta.address.data.MTAAddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindAddressUseCase_Factory implements Factory<FindAddressUseCase> {
  public final Provider<MTAAddressRepository> repositoryProvider;

  /**
   * The provider is kept as given, so a null one only surfaces at get().
   */
  public FindAddressUseCase_Factory(Provider<MTAAddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FindAddressUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FindAddressUseCase_Factory create(Provider<MTAAddressRepository> repositoryProvider) {
    return new FindAddressUseCase_Factory(repositoryProvider);
  }

  public static FindAddressUseCase newInstance(MTAAddressRepository repository) {
    return new FindAddressUseCase(repository);
  }
}
