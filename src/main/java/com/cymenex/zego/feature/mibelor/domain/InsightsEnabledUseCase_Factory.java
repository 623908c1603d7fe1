/*
 * Provides InsightsEnabledUseCase, whose only dependency is a MibeLorRepository. create() wraps
 * the repository provider without resolving it, and newInstance calls the constructor with a
 * repository the caller already holds.
 */
package com.cymenex.zego.feature.mibelor.domain;

import com.cymenex.zego.feature.mibelor.api.MibeLorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified. Every get() constructs a new InsightsEnabledUseCase around whatever
 * MibeLorRepository the provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsightsEnabledUseCase_Factory implements Factory<InsightsEnabledUseCase> {
  public final Provider<MibeLorRepository> repositoryProvider;

  public InsightsEnabledUseCase_Factory(Provider<MibeLorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsightsEnabledUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static InsightsEnabledUseCase_Factory create(
      Provider<MibeLorRepository> repositoryProvider) {
    return new InsightsEnabledUseCase_Factory(repositoryProvider);
  }

  /**
   * get() is this call with a freshly resolved repository.
   */
  public static InsightsEnabledUseCase newInstance(MibeLorRepository repository) {
    return new InsightsEnabledUseCase(repository);
  }
}
