/*
 * Dagger factory that builds a PermissionAnalyticsTrigger from four providers: a coroutine
 * dispatcher, the permissions manager, an event factory and an analytics triggerable. The
 * constructor and create only store the providers, and nothing is resolved until get. get pulls
 * one value from each provider, in that order, and passes them to newInstance. newInstance can
 * also be called directly to build the trigger from ready-made dependencies without going through
 * providers.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsCoordinatorFactory implements Factory<PermissionAnalyticsTrigger> {
  /**
   * The providers are stored as raw Provider types, so get must cast each result back to the type
   * named in the matching constructor parameter.
   */
  public final Provider dispatcherProvider;

  public final Provider permissionsManagerProvider;

  /**
   * Supplies the PermissionEventFactory that is passed as the third constructor argument.
   */
  public final Provider eventFactoryProvider;

  public final Provider triggerableProvider;

  public AnalyticsCoordinatorFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PermissionEventFactory> eventFactoryProvider,
      Provider<AnalyticsTriggerable> triggerableProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.triggerableProvider = triggerableProvider;
  }

  @Override
  public PermissionAnalyticsTrigger get() {
    // Every call asks all four providers again and builds a new trigger. Whether the dependencies
    // are shared between triggers depends only on what the providers return.
    return newInstance((CoroutineDispatcher) dispatcherProvider.get(), (PermissionsManager) permissionsManagerProvider.get(), (PermissionEventFactory) eventFactoryProvider.get(), (AnalyticsTriggerable) triggerableProvider.get());
  }

  public static AnalyticsCoordinatorFactory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PermissionEventFactory> eventFactoryProvider,
      Provider<AnalyticsTriggerable> triggerableProvider) {
    return new AnalyticsCoordinatorFactory(dispatcherProvider, permissionsManagerProvider, eventFactoryProvider, triggerableProvider);
  }

  public static PermissionAnalyticsTrigger newInstance(CoroutineDispatcher dispatcher,
      PermissionsManager permissionsManager, PermissionEventFactory eventFactory,
      AnalyticsTriggerable triggerable) {
    return new PermissionAnalyticsTrigger(dispatcher, permissionsManager, eventFactory, triggerable);
  }
}
