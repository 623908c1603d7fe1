/*
 * Dagger factory for BackgroundTasksAnalytics. It stores an AnalyticsTriggerable provider and a
 * CoroutineDispatcher provider, and on each get() it reads both and hands them to the constructor,
 * so every call yields a new BackgroundTasksAnalytics.
 */
package analytics;

import com.velrifen.core.analytics.AnalyticsTriggerable;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundTasksAnalytics_Factory implements Factory<BackgroundTasksAnalytics> {
  private final Provider<AnalyticsTriggerable> analyticsTriggerableProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The providers are only stored here; nothing is read from them until get().
   */
  public BackgroundTasksAnalytics_Factory(Provider<AnalyticsTriggerable> analyticsTriggerableProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.analyticsTriggerableProvider = analyticsTriggerableProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BackgroundTasksAnalytics get() {
    // Triggerable first, then dispatcher, matching the constructor's parameter order.
    return newInstance(analyticsTriggerableProvider.get(), dispatcherProvider.get());
  }

  public static BackgroundTasksAnalytics_Factory create(Provider<AnalyticsTriggerable> analyticsTriggerableProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BackgroundTasksAnalytics_Factory(analyticsTriggerableProvider, dispatcherProvider);
  }

  /**
   * Builds directly from the two values, without going through providers.
   */
  public static BackgroundTasksAnalytics newInstance(AnalyticsTriggerable analyticsTriggerable, CoroutineDispatcher dispatcher) {
    return new BackgroundTasksAnalytics(analyticsTriggerable, dispatcher);
  }
}
