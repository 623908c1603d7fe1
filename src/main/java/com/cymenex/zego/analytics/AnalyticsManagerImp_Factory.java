/*
 * Builds AnalyticsManagerImp instances from five dependencies. The constructor or create stores
 * providers for the application Context, FeatureFlag, UserProvider, GetLoginStatusUseCase and
 * Taqueria. Each get() call resolves all five and hands them to newInstance, which calls the
 * AnalyticsManagerImp constructor. Callers that already hold the five objects can call newInstance
 * directly and skip the providers.
 */
package com.cymenex.zego.analytics;

import android.content.Context;

import com.cymenex.zego.domain.featureflag.FeatureFlag;
import com.cymenex.zego.infrastructure.session.UserProvider;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier marks the Context dependency as the application context rather than an
 * activity context; no scope is recorded, so nothing here limits how many instances exist.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnalyticsManagerImp_Factory implements Factory<AnalyticsManagerImp> {
  public final Provider<Context> contextProvider;

  public final Provider<FeatureFlag> featureFlagProvider;

  public final Provider<UserProvider> userProvider;

  public final Provider<GetLoginStatusUseCase> loginStatusUseCaseProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public AnalyticsManagerImp_Factory(Provider<Context> contextProvider,
      Provider<FeatureFlag> featureFlagProvider, Provider<UserProvider> userProvider,
      Provider<GetLoginStatusUseCase> loginStatusUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.userProvider = userProvider;
    this.loginStatusUseCaseProvider = loginStatusUseCaseProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public AnalyticsManagerImp get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order,
    // context first and taqueria last; every call constructs a new AnalyticsManagerImp.
    return newInstance(contextProvider.get(), featureFlagProvider.get(), userProvider.get(), loginStatusUseCaseProvider.get(), taqueriaProvider.get());
  }

  public static AnalyticsManagerImp_Factory create(Provider<Context> contextProvider,
      Provider<FeatureFlag> featureFlagProvider, Provider<UserProvider> userProvider,
      Provider<GetLoginStatusUseCase> loginStatusUseCaseProvider,
      Provider<Taqueria> taqueriaProvider) {
    return new AnalyticsManagerImp_Factory(contextProvider, featureFlagProvider, userProvider, loginStatusUseCaseProvider, taqueriaProvider);
  }

  public static AnalyticsManagerImp newInstance(Context context, FeatureFlag featureFlag,
      UserProvider userProvider, GetLoginStatusUseCase loginStatusUseCase, Taqueria taqueria) {
    return new AnalyticsManagerImp(context, featureFlag, userProvider, loginStatusUseCase, taqueria);
  }
}
