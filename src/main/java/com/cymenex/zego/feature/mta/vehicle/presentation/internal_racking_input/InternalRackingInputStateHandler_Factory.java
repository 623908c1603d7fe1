/*
 * Produces InternalRackingInputStateHandler objects, which take no constructor arguments.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import rackingholders.StateHandlerInstanceHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalRackingInputStateHandler_Factory implements Factory<InternalRackingInputStateHandler> {
  @Override
  public InternalRackingInputStateHandler get() {
    // Each call allocates a fresh handler; the factory carries no state of its own.
    return newInstance();
  }

  public static InternalRackingInputStateHandler_Factory create() {
    // Returns the factory kept in StateHandlerInstanceHolder.INSTANCE, so create allocates
    // nothing.
    return StateHandlerInstanceHolder.INSTANCE;
  }

  public static InternalRackingInputStateHandler newInstance() {
    return new InternalRackingInputStateHandler();
  }
}
