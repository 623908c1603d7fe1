/*
 * Dagger factory for RegistrationInputStateHandler, which takes no dependencies, so get simply
 * calls newInstance for a new handler on each call.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input;

import app.di.vehicle.RegistrationInputStateHandlerFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationInputStateHandler_Factory implements Factory<RegistrationInputStateHandler> {
  @Override
  public RegistrationInputStateHandler get() {
    return newInstance();
  }

  public static RegistrationInputStateHandler_Factory create() {
    // Instead of allocating, create returns the shared instance held in
    // RegistrationInputStateHandlerFactoryHolder; the factory has no fields, so one instance
    // serves every caller.
    return RegistrationInputStateHandlerFactoryHolder.FACTORY;
  }

  public static RegistrationInputStateHandler newInstance() {
    return new RegistrationInputStateHandler();
  }
}
