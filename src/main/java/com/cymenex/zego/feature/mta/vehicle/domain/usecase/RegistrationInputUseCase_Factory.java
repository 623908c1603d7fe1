/*
 * Builds RegistrationInputUseCase objects from a VehicleLookupRepository provider and a
 * CoroutineContext provider. get resolves both and passes them to newInstance, which calls the
 * constructor. The qualifier metadata names IoCoroutineContext, so the context comes from that
 * qualified binding rather than from an unqualified CoroutineContext.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.usecase;

import com.cymenex.zego.feature.mta.vehicle.data.VehicleLookupRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class RegistrationInputUseCase_Factory implements Factory<RegistrationInputUseCase> {
  public final Provider<VehicleLookupRepository> vehicleLookupRepositoryProvider;

  /**
   * Bound through the IoCoroutineContext qualifier recorded on the class. Another CoroutineContext
   * binding would not satisfy it.
   */
  public final Provider<CoroutineContext> coroutineContextProvider;

  public RegistrationInputUseCase_Factory(
      Provider<VehicleLookupRepository> vehicleLookupRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.vehicleLookupRepositoryProvider = vehicleLookupRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RegistrationInputUseCase get() {
    // Reads the repository before the context, matching the constructor order. Each call creates a
    // new use case.
    return newInstance(vehicleLookupRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static RegistrationInputUseCase_Factory create(
      Provider<VehicleLookupRepository> vehicleLookupRepositoryProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new RegistrationInputUseCase_Factory(vehicleLookupRepositoryProvider, coroutineContextProvider);
  }

  public static RegistrationInputUseCase newInstance(
      VehicleLookupRepository vehicleLookupRepository, CoroutineContext coroutineContext) {
    return new RegistrationInputUseCase(vehicleLookupRepository, coroutineContext);
  }
}
