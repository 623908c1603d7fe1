/*
 * Builds PaymentsRepository instances for Dagger from four providers: MonolithService,
 * PaymentsMapper, ApolloErrorParser and Taqueria. Each get call resolves all four in constructor
 * order and passes them to newInstance, which calls the repository constructor. The empty
 * QualifierMetadata and ScopeMetadata show that no qualifier selects among bindings of these types
 * and that no scope is recorded here.
 */
package com.cymenex.zego.feature.payments.api;

import com.cymenex.zego.feature.payments.domain.PaymentsMapper;
import com.cymenex.zego.logging.Taqueria;
import com.cymenex.zego.network.api.MonolithService;
import com.cymenex.zego.network.error.ApolloErrorParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsRepository_Factory implements Factory<PaymentsRepository> {
  public final Provider<MonolithService> monolithServiceProvider;

  public final Provider<PaymentsMapper> paymentsMapperProvider;

  public final Provider<ApolloErrorParser> apolloErrorParserProvider;

  public final Provider<Taqueria> taqueriaProvider;

  // Only stores the providers, so nothing is resolved until get runs.
  public PaymentsRepository_Factory(Provider<MonolithService> monolithServiceProvider,
      Provider<PaymentsMapper> paymentsMapperProvider,
      Provider<ApolloErrorParser> apolloErrorParserProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.monolithServiceProvider = monolithServiceProvider;
    this.paymentsMapperProvider = paymentsMapperProvider;
    this.apolloErrorParserProvider = apolloErrorParserProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  // Calls the providers in constructor order: service, mapper, error parser, then Taqueria. A new
  // repository is returned on every call.
  @Override
  public final PaymentsRepository get() {
    return newInstance(monolithServiceProvider.get(), paymentsMapperProvider.get(), apolloErrorParserProvider.get(), taqueriaProvider.get());
  }

  // Static wiring entry that does the same as the constructor.
  public static PaymentsRepository_Factory create(
      Provider<MonolithService> monolithServiceProvider,
      Provider<PaymentsMapper> paymentsMapperProvider,
      Provider<ApolloErrorParser> apolloErrorParserProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new PaymentsRepository_Factory(monolithServiceProvider, paymentsMapperProvider, apolloErrorParserProvider, taqueriaProvider);
  }

  // Lets a caller that already holds all four dependencies build the repository without providers.
  public static PaymentsRepository newInstance(MonolithService monolithService,
      PaymentsMapper paymentsMapper, ApolloErrorParser apolloErrorParser, Taqueria taqueria) {
    return new PaymentsRepository(monolithService, paymentsMapper, apolloErrorParser, taqueria);
  }
}
