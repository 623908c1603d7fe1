/*
 * Makes CalverelInputStateHandler objects that need no dependencies. create returns one shared
 * factory from InstanceHolder, and each get builds a new handler with the no-argument constructor.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalverelInputStateHandler_Factory implements Factory<CalverelInputStateHandler> {
  @Override
  public CalverelInputStateHandler get() {
    return newInstance();
  }

  public static CalverelInputStateHandler_Factory create() {
    // The factory has no fields, so one lazily built instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static CalverelInputStateHandler newInstance() {
    return new CalverelInputStateHandler();
  }

  private static final class InstanceHolder {
    private static final CalverelInputStateHandler_Factory INSTANCE = new CalverelInputStateHandler_Factory();
  }
}
