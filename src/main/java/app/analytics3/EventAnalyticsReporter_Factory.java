/*
 * Dagger factory for EventAnalyticsReporter. It keeps providers for the event factory, the
 * analytics triggerable and the event mapper, and each get() reads all three and passes them to
 * the reporter's constructor in that order, so every call yields a new reporter.
 */
package app.analytics3;

import app.analytics5.AnalyticsEventMapper;
import com.velrifen.core.analytics.AnalyticsTriggerable;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventAnalyticsReporter_Factory implements Factory<EventAnalyticsReporter> {
  private final Provider<AnalyticsEventFactory> eventFactoryProvider;

  private final Provider<AnalyticsTriggerable> triggerableProvider;

  private final Provider<AnalyticsEventMapper> eventsMapperProvider;

  /**
   * The providers are stored only; none is called here.
   */
  public EventAnalyticsReporter_Factory(Provider<AnalyticsEventFactory> eventFactoryProvider, Provider<AnalyticsTriggerable> triggerableProvider, Provider<AnalyticsEventMapper> eventsMapperProvider) {
    this.eventFactoryProvider = eventFactoryProvider;
    this.triggerableProvider = triggerableProvider;
    this.eventsMapperProvider = eventsMapperProvider;
  }

  @Override
  public EventAnalyticsReporter get() {
    // Each provider is called once per get(), in the order factory, triggerable, mapper.
    return newInstance(eventFactoryProvider.get(), triggerableProvider.get(), eventsMapperProvider.get());
  }

  public static EventAnalyticsReporter_Factory create(Provider<AnalyticsEventFactory> eventFactoryProvider, Provider<AnalyticsTriggerable> triggerableProvider, Provider<AnalyticsEventMapper> eventsMapperProvider) {
    return new EventAnalyticsReporter_Factory(eventFactoryProvider, triggerableProvider, eventsMapperProvider);
  }

  /**
   * Builds the reporter from values the caller already holds.
   */
  public static EventAnalyticsReporter newInstance(AnalyticsEventFactory eventFactory, AnalyticsTriggerable triggerable, AnalyticsEventMapper eventsMapper) {
    return new EventAnalyticsReporter(eventFactory, triggerable, eventsMapper);
  }
}
