/*
 * Dagger factory that builds a LogoutExposer from an ExposerFunctions and an AuthAnalytics taken
 * from providers. create only keeps the providers. Each get call resolves both anew and passes
 * them to newInstance, so this class holds no instance of its own.
 */
package account;

import com.velrifen.core.account.di.ExposerFunctions;

import authanalytics.AuthAnalytics;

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

  public final Provider<AuthAnalytics> authenticationAnalyticsProvider;

  public ExposerAuthFactory(Provider<ExposerFunctions> exposerFunctionsProvider,
      Provider<AuthAnalytics> authenticationAnalyticsProvider) {
    this.exposerFunctionsProvider = exposerFunctionsProvider;
    this.authenticationAnalyticsProvider = authenticationAnalyticsProvider;
  }

  @Override
  public LogoutExposer get() {
    // The ExposerFunctions provider is asked first and the analytics provider second, every time
    // get runs.
    return newInstance(exposerFunctionsProvider.get(), authenticationAnalyticsProvider.get());
  }

  public static ExposerAuthFactory create(Provider<ExposerFunctions> exposerFunctionsProvider,
      Provider<AuthAnalytics> authenticationAnalyticsProvider) {
    return new ExposerAuthFactory(exposerFunctionsProvider, authenticationAnalyticsProvider);
  }

  /**
   * Direct constructor call for callers that already hold both values and need no providers.
   */
  public static LogoutExposer newInstance(ExposerFunctions exposerFunctions,
      AuthAnalytics authenticationAnalytics) {
    return new LogoutExposer(exposerFunctions, authenticationAnalytics);
  }
}
