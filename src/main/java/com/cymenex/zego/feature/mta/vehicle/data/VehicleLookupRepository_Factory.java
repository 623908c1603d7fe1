/*
 * Constructs VehicleLookupRepository objects from five dependencies: a BffService, an input mapper
 * and a response-to-model mapper for registrations, an ApolloErrorParser and a Taqueria. The
 * constructor only stores the providers, and nothing is resolved until get runs. get reads each
 * provider once and forwards the results to newInstance in the constructor's parameter order.
 * create is the static way to wire providers into a new factory. newInstance can be called
 * directly when the dependencies are already at hand.
 */
package com.cymenex.zego.feature.mta.vehicle.data;

import com.cymenex.zego.feature.mta.vehicle.domain.mappers.RegistrationInputMapper;
import com.cymenex.zego.feature.mta.vehicle.domain.mappers.RegistrationResponseDtoToModelMapper;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.BffService;
import com.cymenex.zego.network.error.ApolloErrorParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleLookupRepository_Factory implements Factory<VehicleLookupRepository> {
  /**
   * Holding providers rather than values delays each lookup until get, so the object graph, not
   * this class, decides whether a dependency is reused.
   */
  public final Provider<BffService> bffServiceProvider;

  public final Provider<RegistrationInputMapper> registrationInputMapperProvider;

  public final Provider<RegistrationResponseDtoToModelMapper> registrationResponseDtoToModelMapperProvider;

  public final Provider<ApolloErrorParser> apolloErrorParserProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public VehicleLookupRepository_Factory(Provider<BffService> bffServiceProvider,
      Provider<RegistrationInputMapper> registrationInputMapperProvider,
      Provider<RegistrationResponseDtoToModelMapper> registrationResponseDtoToModelMapperProvider,
      Provider<ApolloErrorParser> apolloErrorParserProvider, Provider<Taqueria> taqueriaProvider) {
    this.bffServiceProvider = bffServiceProvider;
    this.registrationInputMapperProvider = registrationInputMapperProvider;
    this.registrationResponseDtoToModelMapperProvider = registrationResponseDtoToModelMapperProvider;
    this.apolloErrorParserProvider = apolloErrorParserProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public VehicleLookupRepository get() {
    // Reads the service, input mapper, response mapper, error parser and Taqueria in that order,
    // matching newInstance's parameters. Each call yields a new repository.
    return newInstance(bffServiceProvider.get(), registrationInputMapperProvider.get(), registrationResponseDtoToModelMapperProvider.get(), apolloErrorParserProvider.get(), taqueriaProvider.get());
  }

  public static VehicleLookupRepository_Factory create(Provider<BffService> bffServiceProvider,
      Provider<RegistrationInputMapper> registrationInputMapperProvider,
      Provider<RegistrationResponseDtoToModelMapper> registrationResponseDtoToModelMapperProvider,
      Provider<ApolloErrorParser> apolloErrorParserProvider, Provider<Taqueria> taqueriaProvider) {
    return new VehicleLookupRepository_Factory(bffServiceProvider, registrationInputMapperProvider, registrationResponseDtoToModelMapperProvider, apolloErrorParserProvider, taqueriaProvider);
  }

  /**
   * Calls the constructor directly with no checks of its own, so arguments reach the repository
   * exactly as passed.
   */
  public static VehicleLookupRepository newInstance(BffService bffService,
      RegistrationInputMapper registrationInputMapper,
      RegistrationResponseDtoToModelMapper registrationResponseDtoToModelMapper,
      ApolloErrorParser apolloErrorParser, Taqueria taqueria) {
    return new VehicleLookupRepository(bffService, registrationInputMapper, registrationResponseDtoToModelMapper, apolloErrorParser, taqueria);
  }
}
