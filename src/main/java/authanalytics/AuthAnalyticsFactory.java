/*
 * Dagger factory for AuthAnalytics holding five providers: the analytics trigger, the event
 * mapper, the Context, the time utilities and the coroutine dispatcher. get() calls each provider
 * once, in that order, and passes the values to newInstance. newInstance runs the AuthAnalytics
 * constructor, so every get() builds a new AuthAnalytics. create is a static wrapper around the
 * constructor, and newInstance lets callers that already have the five values build the object
 * without providers.
 */
package authanalytics;

import android.content.Context;

import app.analytics5.AnalyticsEventMapper;

import com.velrifen.core.analytics.AnalyticsTriggerable;
import com.velrifen.core.utils.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthAnalyticsFactory implements Factory<AuthAnalytics> {
  private final Provider<AnalyticsTriggerable> analyticsTriggerableProvider;

  private final Provider<AnalyticsEventMapper> analyticsEventsMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * No provider is called here, so dependencies are resolved only when get() runs.
   */
  public AuthAnalyticsFactory(Provider<AnalyticsTriggerable> analyticsTriggerableProvider,
      Provider<AnalyticsEventMapper> analyticsEventsMapperProvider, Provider<Context> contextProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.analyticsTriggerableProvider = analyticsTriggerableProvider;
    this.analyticsEventsMapperProvider = analyticsEventsMapperProvider;
    this.contextProvider = contextProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AuthAnalytics get() {
    return newInstance(analyticsTriggerableProvider.get(), analyticsEventsMapperProvider.get(),
        contextProvider.get(), timeUtilsProvider.get(), coroutineDispatcherProvider.get());
  }

  public static AuthAnalyticsFactory create(Provider<AnalyticsTriggerable> analyticsTriggerableProvider,
      Provider<AnalyticsEventMapper> analyticsEventsMapperProvider, Provider<Context> contextProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new AuthAnalyticsFactory(analyticsTriggerableProvider, analyticsEventsMapperProvider,
        contextProvider, timeUtilsProvider, coroutineDispatcherProvider);
  }

  public static AuthAnalytics newInstance(AnalyticsTriggerable analyticsTriggerable,
      AnalyticsEventMapper analyticsEventsMapper, Context context, TimeUtils timeUtils,
      CoroutineDispatcher coroutineDispatcher) {
    // The dispatcher passed here is the one every trackLogout launch of this instance runs on.
    return new AuthAnalytics(analyticsTriggerable, analyticsEventsMapper, context, timeUtils,
        coroutineDispatcher);
  }
}
