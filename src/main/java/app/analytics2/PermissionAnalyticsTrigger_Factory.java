/*
 * Dagger factory for PermissionAnalyticsTrigger. It stores four providers and, when asked, reads
 * them in the order the trigger's constructor takes them: dispatcher, permissions manager, event
 * factory, then analytics triggerable.
 */
package app.analytics2;

import com.velrifen.core.analytics.AnalyticsTriggerable;
import com.velrifen.core.permissions.domain.PermissionsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new PermissionAnalyticsTrigger on every get(); the SDK component caches it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionAnalyticsTrigger_Factory implements Factory<PermissionAnalyticsTrigger> {
  /**
   * One provider per constructor parameter; each is read once per get().
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PermissionEventFactory> eventFactoryProvider;

  private final Provider<AnalyticsTriggerable> analyticsTriggerableProvider;

  /**
   * The providers are stored without being called, so nothing is built until get() runs.
   */
  public PermissionAnalyticsTrigger_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PermissionEventFactory> eventFactoryProvider,
      Provider<AnalyticsTriggerable> analyticsTriggerableProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.analyticsTriggerableProvider = analyticsTriggerableProvider;
  }

  @Override
  public PermissionAnalyticsTrigger get() {
    // Each get() calls all four providers once; whether a provider returns a shared value or a
    // fresh one depends on that provider.
    return newInstance(dispatcherProvider.get(), permissionsManagerProvider.get(), eventFactoryProvider.get(), analyticsTriggerableProvider.get());
  }

  /**
   * Wires the four providers into a factory; each call returns a new factory.
   */
  public static PermissionAnalyticsTrigger_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PermissionEventFactory> eventFactoryProvider,
      Provider<AnalyticsTriggerable> analyticsTriggerableProvider) {
    return new PermissionAnalyticsTrigger_Factory(dispatcherProvider, permissionsManagerProvider, eventFactoryProvider, analyticsTriggerableProvider);
  }

  /**
   * Builds the trigger from ready values, for callers that do not go through providers.
   */
  public static PermissionAnalyticsTrigger newInstance(CoroutineDispatcher dispatcher,
      PermissionsManager permissionsManager, PermissionEventFactory eventFactory,
      AnalyticsTriggerable analyticsTriggerable) {
    return new PermissionAnalyticsTrigger(dispatcher, permissionsManager, eventFactory, analyticsTriggerable);
  }
}
