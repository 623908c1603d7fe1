/*
 * Builds PolicyDetailsStateHandler for Dagger from four providers: the MapPolicyToPolicyDetails
 * mapper and the use cases IsContinuousCoverEnabledUseCase, IsManualRenewalEnabledUseCase and
 * IsMtaEnabledUseCase. get() pulls one value from each and passes them to newInstance in
 * constructor order. create builds the factory from the same providers, and newInstance lets
 * callers construct a handler from ready-made dependencies.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel;

import com.cymenex.zego.feature.policies.domain.usecases.IsContinuousCoverEnabledUseCase;
import com.cymenex.zego.feature.policies.domain.usecases.IsManualRenewalEnabledUseCase;
import com.cymenex.zego.feature.policies.domain.usecases.IsMtaEnabledUseCase;
import com.cymenex.zego.feature.policies.mappers.MapPolicyToPolicyDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PolicyDetailsStateHandler_Factory implements Factory<PolicyDetailsStateHandler> {
  public final Provider<MapPolicyToPolicyDetails> detailsProvider;

  public final Provider<IsContinuousCoverEnabledUseCase> continuousCoverUseCaseProvider;

  public final Provider<IsManualRenewalEnabledUseCase> manualRenewalUseCaseProvider;

  public final Provider<IsMtaEnabledUseCase> mtaUseCaseProvider;

  public PolicyDetailsStateHandler_Factory(
      Provider<MapPolicyToPolicyDetails> detailsProvider,
      Provider<IsContinuousCoverEnabledUseCase> continuousCoverUseCaseProvider,
      Provider<IsManualRenewalEnabledUseCase> manualRenewalUseCaseProvider,
      Provider<IsMtaEnabledUseCase> mtaUseCaseProvider) {
    this.detailsProvider = detailsProvider;
    this.continuousCoverUseCaseProvider = continuousCoverUseCaseProvider;
    this.manualRenewalUseCaseProvider = manualRenewalUseCaseProvider;
    this.mtaUseCaseProvider = mtaUseCaseProvider;
  }

  @Override
  public final PolicyDetailsStateHandler get() {
    // Every get() makes four provider calls. This factory keeps no instance, so each call
    // constructs a new handler.
    return newInstance(detailsProvider.get(), continuousCoverUseCaseProvider.get(), manualRenewalUseCaseProvider.get(), mtaUseCaseProvider.get());
  }

  public static PolicyDetailsStateHandler_Factory create(
      Provider<MapPolicyToPolicyDetails> detailsProvider,
      Provider<IsContinuousCoverEnabledUseCase> continuousCoverUseCaseProvider,
      Provider<IsManualRenewalEnabledUseCase> manualRenewalUseCaseProvider,
      Provider<IsMtaEnabledUseCase> mtaUseCaseProvider) {
    // Arguments are stored in the order they are received, matching the constructor; each has a
    // distinct type, so a misplaced one fails to compile.
    return new PolicyDetailsStateHandler_Factory(detailsProvider, continuousCoverUseCaseProvider, manualRenewalUseCaseProvider, mtaUseCaseProvider);
  }

  public static PolicyDetailsStateHandler newInstance(MapPolicyToPolicyDetails details,
      IsContinuousCoverEnabledUseCase continuousCoverUseCase,
      IsManualRenewalEnabledUseCase manualRenewalUseCase, IsMtaEnabledUseCase mtaUseCase) {
    // No null checks are made here; the arguments go straight to the constructor.
    return new PolicyDetailsStateHandler(details, continuousCoverUseCase, manualRenewalUseCase, mtaUseCase);
  }
}
