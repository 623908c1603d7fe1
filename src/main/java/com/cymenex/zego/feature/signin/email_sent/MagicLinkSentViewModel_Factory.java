/*
 * Builds MagicLinkSentViewModel instances for Dagger from a single provider of
 * MagicLinkSentAnalyticsHandler. get fetches a handler and passes it to newInstance, which runs
 * the ViewModel constructor.
 */
package com.cymenex.zego.feature.signin.email_sent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MagicLinkSentViewModel_Factory implements Factory<MagicLinkSentViewModel> {
  public final Provider<MagicLinkSentAnalyticsHandler> analyticsHandlerProvider;

  public MagicLinkSentViewModel_Factory(
      Provider<MagicLinkSentAnalyticsHandler> analyticsHandlerProvider) {
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public MagicLinkSentViewModel get() {
    // Each call returns a new ViewModel; whether the handler is shared depends on the provider
    // given to create.
    return newInstance(analyticsHandlerProvider.get());
  }

  public static MagicLinkSentViewModel_Factory create(
      Provider<MagicLinkSentAnalyticsHandler> analyticsHandlerProvider) {
    return new MagicLinkSentViewModel_Factory(analyticsHandlerProvider);
  }

  /**
   * Static entry point for building the ViewModel when a handler is already at hand.
   */
  public static MagicLinkSentViewModel newInstance(
      MagicLinkSentAnalyticsHandler analyticsHandler) {
    return new MagicLinkSentViewModel(analyticsHandler);
  }
}
