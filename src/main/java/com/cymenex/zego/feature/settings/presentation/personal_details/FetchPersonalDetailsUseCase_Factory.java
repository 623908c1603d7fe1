/*
 * Builds FetchPersonalDetailsUseCase instances for Dagger from three providers: a
 * UserInfoRepository, a MapUserToPersonalDetails mapper and a CoroutineContext. The instance path
 * pulls each dependency from its provider inside get(). The static newInstance takes values that
 * are already resolved. Both paths end in the same constructor call.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details;

import com.cymenex.zego.feature.settings.data.mappers.MapUserToPersonalDetails;
import com.cymenex.zego.feature.startup.data.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
public final class FetchPersonalDetailsUseCase_Factory implements Factory<FetchPersonalDetailsUseCase> {
  public final Provider<UserInfoRepository> repositoryProvider;

  public final Provider<MapUserToPersonalDetails> detailsProvider;

  /**
   * Per the QualifierMetadata on the class, this is the IoCoroutineContext binding and not an
   * unqualified CoroutineContext.
   */
  public final Provider<CoroutineContext> contextProvider;

  public FetchPersonalDetailsUseCase_Factory(Provider<UserInfoRepository> repositoryProvider,
      Provider<MapUserToPersonalDetails> detailsProvider,
      Provider<CoroutineContext> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.detailsProvider = detailsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchPersonalDetailsUseCase get() {
    // Each call asks every provider again, so this factory caches nothing; any reuse comes from
    // how the passed providers are scoped. Arguments follow constructor order: repository, mapper,
    // context.
    return new FetchPersonalDetailsUseCase(repositoryProvider.get(), detailsProvider.get(), contextProvider.get());
  }

  public static FetchPersonalDetailsUseCase_Factory create(Provider<UserInfoRepository> repositoryProvider,
      Provider<MapUserToPersonalDetails> detailsProvider,
      Provider<CoroutineContext> contextProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new FetchPersonalDetailsUseCase_Factory(repositoryProvider, detailsProvider, contextProvider);
  }

  public static FetchPersonalDetailsUseCase newInstance(UserInfoRepository repository,
      MapUserToPersonalDetails details, CoroutineContext context) {
    return new FetchPersonalDetailsUseCase(repository, details, context);
  }
}
