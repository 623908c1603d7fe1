/*
 * Creates RegistrationInputMapper objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationInputMapper_Factory implements Factory<RegistrationInputMapper> {
  @Override
  public RegistrationInputMapper get() {
    return newInstance();
  }

  public static RegistrationInputMapper_Factory create() {
    // The factory has no state, so a single holder-owned instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call still builds a fresh mapper; only the factory is shared.
   */
  public static RegistrationInputMapper newInstance() {
    return new RegistrationInputMapper();
  }

  private static final class InstanceHolder {
    private static final RegistrationInputMapper_Factory INSTANCE = new RegistrationInputMapper_Factory();
  }
}
