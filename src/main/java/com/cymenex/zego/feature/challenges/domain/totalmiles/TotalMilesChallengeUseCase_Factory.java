/*
 * Each get() resolves the report use case first and the Taqueria second, then constructs a new
 * TotalMilesChallengeUseCase with both. CreateVelrifenReportUseCase is itself built from the
 * application Context, as its factory in this package shows.
 */
package com.cymenex.zego.feature.challenges.domain.totalmiles;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds TotalMilesChallengeUseCase from a CreateVelrifenReportUseCase and a Taqueria, and no
 * qualifier applies to either dependency.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TotalMilesChallengeUseCase_Factory implements Factory<TotalMilesChallengeUseCase> {
  public final Provider<CreateVelrifenReportUseCase> createReportUseCaseProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public TotalMilesChallengeUseCase_Factory(
      Provider<CreateVelrifenReportUseCase> createReportUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.createReportUseCaseProvider = createReportUseCaseProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public TotalMilesChallengeUseCase get() {
    // Resolution happens on every call, so the two inner objects are shared only if their own
    // bindings make them so.
    return newInstance(createReportUseCaseProvider.get(), taqueriaProvider.get());
  }

  /**
   * Keeps the providers unresolved. The factory's constructor does nothing beyond storing them.
   */
  public static TotalMilesChallengeUseCase_Factory create(
      Provider<CreateVelrifenReportUseCase> createReportUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new TotalMilesChallengeUseCase_Factory(createReportUseCaseProvider, taqueriaProvider);
  }

  public static TotalMilesChallengeUseCase newInstance(CreateVelrifenReportUseCase createReportUseCase,
      Taqueria taqueria) {
    return new TotalMilesChallengeUseCase(createReportUseCase, taqueria);
  }
}
