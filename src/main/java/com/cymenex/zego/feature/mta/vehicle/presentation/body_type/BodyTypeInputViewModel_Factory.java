/*
 * Supplies BodyTypeInputViewModel instances. Each get call asks the handler provider for a
 * BodyTypeInputAnalyticsHandler and passes it to newInstance, so a view model can only be built
 * once its handler can be.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.body_type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyTypeInputViewModel_Factory implements Factory<BodyTypeInputViewModel> {
  public final Provider<BodyTypeInputAnalyticsHandler> handlerProvider;

  public BodyTypeInputViewModel_Factory(Provider<BodyTypeInputAnalyticsHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public BodyTypeInputViewModel get() {
    // Every call builds a new view model, so any reuse of a single instance depends on the code
    // that calls get.
    return newInstance(handlerProvider.get());
  }

  public static BodyTypeInputViewModel_Factory create(
      Provider<BodyTypeInputAnalyticsHandler> handlerProvider) {
    return new BodyTypeInputViewModel_Factory(handlerProvider);
  }

  public static BodyTypeInputViewModel newInstance(BodyTypeInputAnalyticsHandler handler) {
    return new BodyTypeInputViewModel(handler);
  }
}
