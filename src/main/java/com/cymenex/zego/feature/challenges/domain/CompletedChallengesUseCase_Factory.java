/*
 * Builds CompletedChallengesUseCase, whose only dependency is a
 * TotalMilesCompletedChallengeUseCase. get() resolves that dependency from the provider at call
 * time and wraps it in a new use case. No qualifier is recorded, so the unqualified binding of
 * TotalMilesCompletedChallengeUseCase is used.
 */
package com.cymenex.zego.feature.challenges.domain;

import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesCompletedChallengeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompletedChallengesUseCase_Factory implements Factory<CompletedChallengesUseCase> {
  public final Provider<TotalMilesCompletedChallengeUseCase> useCaseProvider;

  public CompletedChallengesUseCase_Factory(
      Provider<TotalMilesCompletedChallengeUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CompletedChallengesUseCase get() {
    // Because the provider is resolved on every get(), the binding's own scope decides whether the
    // inner use case is shared or freshly made.
    return newInstance(useCaseProvider.get());
  }

  public static CompletedChallengesUseCase_Factory create(
      Provider<TotalMilesCompletedChallengeUseCase> useCaseProvider) {
    return new CompletedChallengesUseCase_Factory(useCaseProvider);
  }

  public static CompletedChallengesUseCase newInstance(
      TotalMilesCompletedChallengeUseCase useCase) {
    return new CompletedChallengesUseCase(useCase);
  }
}
