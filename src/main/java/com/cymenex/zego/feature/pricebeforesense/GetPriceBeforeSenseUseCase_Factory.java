/*
 * Creates GetPriceBeforeSenseUseCase for Dagger from a SenseBffApi and a CoroutineContext. The
 * qualifier metadata records that the context dependency is the one qualified with
 * IoCoroutineContext, so the use case receives that specific context rather than an unqualified
 * one. Each get() resolves both providers and builds a new use case.
 */
package com.cymenex.zego.feature.pricebeforesense;

import com.cymenex.zego.network.api.SenseBffApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class GetPriceBeforeSenseUseCase_Factory implements Factory<GetPriceBeforeSenseUseCase> {
  public final Provider<SenseBffApi> apiProvider;

  /**
   * Must be bound under the IoCoroutineContext qualifier; an unqualified CoroutineContext binding
   * does not satisfy it.
   */
  public final Provider<CoroutineContext> contextProvider;

  public GetPriceBeforeSenseUseCase_Factory(Provider<SenseBffApi> apiProvider,
      Provider<CoroutineContext> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPriceBeforeSenseUseCase get() {
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static GetPriceBeforeSenseUseCase_Factory create(Provider<SenseBffApi> apiProvider,
      Provider<CoroutineContext> contextProvider) {
    return new GetPriceBeforeSenseUseCase_Factory(apiProvider, contextProvider);
  }

  public static GetPriceBeforeSenseUseCase newInstance(SenseBffApi api, CoroutineContext context) {
    return new GetPriceBeforeSenseUseCase(api, context);
  }
}
