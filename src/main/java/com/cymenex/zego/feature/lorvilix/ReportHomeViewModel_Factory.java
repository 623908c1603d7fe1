/*
 * Assembles ReportHomeViewModel from five dependencies: an analytics handler, a state handler, a
 * FeatureFlag, the policies use case and AirKitAppsService. Each field holds a Provider. get()
 * resolves all five before calling newInstance, so an exception from any provider stops
 * construction. The ViewModel's key and map binding are declared in
 * ReportHomeViewModel_HiltModules; this class only builds instances.
 */
package com.cymenex.zego.feature.lorvilix;

import com.cymenex.zego.domain.featureflag.FeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportHomeViewModel_Factory implements Factory<ReportHomeViewModel> {
  /**
   * Providers are stored unresolved, so creating this factory does not create any dependency.
   */
  public final Provider<ReportHomeAnalyticsHandler> analyticsHandlerProvider;

  public final Provider<ReportHomeStateHandler> stateHandlerProvider;

  public final Provider<FeatureFlag> featureFlagProvider;

  public final Provider<FetchPoliciesForClaimsUseCase> fetchPoliciesUseCaseProvider;

  public final Provider<AirKitAppsService> airKitAppsServiceProvider;

  public ReportHomeViewModel_Factory(Provider<ReportHomeAnalyticsHandler> analyticsHandlerProvider,
      Provider<ReportHomeStateHandler> stateHandlerProvider,
      Provider<FeatureFlag> featureFlagProvider,
      Provider<FetchPoliciesForClaimsUseCase> fetchPoliciesUseCaseProvider,
      Provider<AirKitAppsService> airKitAppsServiceProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.fetchPoliciesUseCaseProvider = fetchPoliciesUseCaseProvider;
    this.airKitAppsServiceProvider = airKitAppsServiceProvider;
  }

  @Override
  public ReportHomeViewModel get() {
    // Arguments are resolved left to right, so the analytics handler is obtained first and
    // AirKitAppsService last.
    return newInstance(analyticsHandlerProvider.get(), stateHandlerProvider.get(), featureFlagProvider.get(), fetchPoliciesUseCaseProvider.get(), airKitAppsServiceProvider.get());
  }

  public static ReportHomeViewModel_Factory create(
      Provider<ReportHomeAnalyticsHandler> analyticsHandlerProvider,
      Provider<ReportHomeStateHandler> stateHandlerProvider,
      Provider<FeatureFlag> featureFlagProvider,
      Provider<FetchPoliciesForClaimsUseCase> fetchPoliciesUseCaseProvider,
      Provider<AirKitAppsService> airKitAppsServiceProvider) {
    return new ReportHomeViewModel_Factory(analyticsHandlerProvider, stateHandlerProvider, featureFlagProvider, fetchPoliciesUseCaseProvider, airKitAppsServiceProvider);
  }

  /**
   * Takes concrete instances, so a caller that already holds the dependencies can build the
   * ViewModel without any Provider.
   */
  public static ReportHomeViewModel newInstance(ReportHomeAnalyticsHandler analyticsHandler,
      ReportHomeStateHandler stateHandler, FeatureFlag featureFlag,
      FetchPoliciesForClaimsUseCase fetchPoliciesUseCase, AirKitAppsService airKitAppsService) {
    return new ReportHomeViewModel(analyticsHandler, stateHandler, featureFlag, fetchPoliciesUseCase, airKitAppsService);
  }
}
