/*
 * Hands out LanlaRixStateHandler objects that need no dependencies. get() delegates to
 * newInstance(), which builds a new handler each time, while create() returns one held factory.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lanlarix.LanlaRixStateHandlerHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanlaRixStateHandler_Factory implements Factory<LanlaRixStateHandler> {
  @Override
  public LanlaRixStateHandler get() {
    return newInstance();
  }

  // Returns the shared LanlaRixStateHandlerHolder.INSTANCE instead of building a new
  // factory per call.
  public static LanlaRixStateHandler_Factory create() {
    return LanlaRixStateHandlerHolder.INSTANCE;
  }

  // Takes no arguments because the handler's constructor takes none.
  public static LanlaRixStateHandler newInstance() {
    return new LanlaRixStateHandler();
  }
}
