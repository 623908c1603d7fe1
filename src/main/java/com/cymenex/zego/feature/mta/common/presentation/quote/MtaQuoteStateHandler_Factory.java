/*
 * Supplies MtaQuoteStateHandler for Dagger through its no-argument constructor. get delegates to
 * newInstance, so every request returns a fresh handler, whether it goes through the factory or
 * the static method.
 */
package com.cymenex.zego.feature.mta.common.presentation.quote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.mta.quote2.MtaQuoteStateHandlerFactories;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MtaQuoteStateHandler_Factory implements Factory<MtaQuoteStateHandler> {
  @Override
  public MtaQuoteStateHandler get() {
    return newInstance();
  }

  public static MtaQuoteStateHandler_Factory create() {
    // Hands back the shared factory from MtaQuoteStateHandlerFactories rather than allocating. The
    // factory has no fields.
    return MtaQuoteStateHandlerFactories.mtaQuoteStateHandlerFactory;
  }

  // Takes no arguments and caches nothing, so two calls give two separate handlers.
  public static MtaQuoteStateHandler newInstance() {
    return new MtaQuoteStateHandler();
  }
}
