package account;

import com.velrifen.core.account.di.ExposerFunctions;

import analytics.AnalyticsHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExposerAuthFactory implements Factory<LogoutExposer> {
  public final Provider<ExposerFunctions> exposerFunctionsProvider;

  public final Provider<AnalyticsHolder> authenticationAnalyticsProvider;

  public ExposerAuthFactory(Provider<ExposerFunctions> exposerFunctionsProvider,
      Provider<AnalyticsHolder> authenticationAnalyticsProvider) {
    this.exposerFunctionsProvider = exposerFunctionsProvider;
    this.authenticationAnalyticsProvider = authenticationAnalyticsProvider;
  }

  @Override
  public LogoutExposer get() {
    return newInstance(exposerFunctionsProvider.get(), authenticationAnalyticsProvider.get());
  }

  public static ExposerAuthFactory create(Provider<ExposerFunctions> exposerFunctionsProvider,
      Provider<AnalyticsHolder> authenticationAnalyticsProvider) {
    return new ExposerAuthFactory(exposerFunctionsProvider, authenticationAnalyticsProvider);
  }

  /**
   * Builds a LogoutExposer straight from ready instances, bypassing the providers.
   */
  public static LogoutExposer newInstance(ExposerFunctions exposerFunctions,
      AnalyticsHolder authenticationAnalytics) {
    return new LogoutExposer(exposerFunctions, authenticationAnalytics);
  }
}
