/*
 * Assembles CreateMtaQuoteRepository from five dependencies: an input mapper, a DTO-to-model
 * mapper, a BffService, an ApolloErrorParser and a Taqueria. Each dependency arrives as a Provider
 * held in a public final field. get() resolves all five and forwards them to newInstance, the
 * single place that calls the repository constructor. No scope is recorded, so each get() yields a
 * new repository.
 */
package com.cymenex.zego.feature.mta.common.data;

import com.cymenex.zego.feature.mta.common.domain.mappers.MtaQuoteInputMapper;
import com.cymenex.zego.feature.mta.common.domain.mappers.QuoteDtoToModelMapper;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateMtaQuoteRepository_Factory implements Factory<CreateMtaQuoteRepository> {
  public final Provider<MtaQuoteInputMapper> mapperProvider;

  public final Provider<QuoteDtoToModelMapper> dtoToModelMapperProvider;

  public final Provider<BffService> bffServiceProvider;

  public final Provider<ApolloErrorParser> errorParserProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public CreateMtaQuoteRepository_Factory(Provider<MtaQuoteInputMapper> mapperProvider,
      Provider<QuoteDtoToModelMapper> dtoToModelMapperProvider,
      Provider<BffService> bffServiceProvider, Provider<ApolloErrorParser> errorParserProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.mapperProvider = mapperProvider;
    this.dtoToModelMapperProvider = dtoToModelMapperProvider;
    this.bffServiceProvider = bffServiceProvider;
    this.errorParserProvider = errorParserProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public CreateMtaQuoteRepository get() {
    // Resolution happens here rather than in the constructor, so building the factory builds no
    // mapper, service or parser. Each call to get() asks all five providers again, in
    // constructor-parameter order.
    return newInstance(
        mapperProvider.get(),
        dtoToModelMapperProvider.get(),
        bffServiceProvider.get(),
        errorParserProvider.get(),
        taqueriaProvider.get());
  }

  public static CreateMtaQuoteRepository_Factory create(Provider<MtaQuoteInputMapper> mapperProvider,
      Provider<QuoteDtoToModelMapper> dtoToModelMapperProvider,
      Provider<BffService> bffServiceProvider, Provider<ApolloErrorParser> errorParserProvider,
      Provider<Taqueria> taqueriaProvider) {
    // The given providers are stored without checks; a null provider is not rejected here and only
    // surfaces as a NullPointerException when get() dereferences it.
    return new CreateMtaQuoteRepository_Factory(mapperProvider, dtoToModelMapperProvider, bffServiceProvider, errorParserProvider, taqueriaProvider);
  }

  public static CreateMtaQuoteRepository newInstance(MtaQuoteInputMapper mapper,
      QuoteDtoToModelMapper dtoToModelMapper, BffService bffService,
      ApolloErrorParser errorParser, Taqueria taqueria) {
    return new CreateMtaQuoteRepository(mapper, dtoToModelMapper, bffService, errorParser, taqueria);
  }
}
