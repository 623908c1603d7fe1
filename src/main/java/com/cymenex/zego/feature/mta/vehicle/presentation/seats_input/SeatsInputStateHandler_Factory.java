/*
 * Dagger factory for SeatsInputStateHandler, which has a no-argument constructor; get returns a
 * new handler from newInstance on each call.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.seats_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.compose.SeatsInputStateHandlerFactories;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeatsInputStateHandler_Factory implements Factory<SeatsInputStateHandler> {
  @Override
  public SeatsInputStateHandler get() {
    return newInstance();
  }

  public static SeatsInputStateHandler_Factory create() {
    // The factory has no providers to hold, so one instance serves all callers; create returns the
    // shared one in SeatsInputStateHandlerFactories.
    return SeatsInputStateHandlerFactories.FACTORY;
  }

  public static SeatsInputStateHandler newInstance() {
    return new SeatsInputStateHandler();
  }
}
