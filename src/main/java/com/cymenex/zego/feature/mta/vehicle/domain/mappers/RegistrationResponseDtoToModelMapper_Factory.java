/*
 * Creates RegistrationResponseDtoToModelMapper objects, which take no constructor arguments,
 * through one shared, stateless factory instance.
 */
package com.cymenex.zego.feature.mta.vehicle.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationResponseDtoToModelMapper_Factory implements Factory<RegistrationResponseDtoToModelMapper> {
  @Override
  public RegistrationResponseDtoToModelMapper get() {
    return newInstance();
  }

  public static RegistrationResponseDtoToModelMapper_Factory create() {
    // Returns the one holder-owned instance, built when this method first loads the holder class.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Only the factory is shared. Every call here builds a new mapper.
   */
  public static RegistrationResponseDtoToModelMapper newInstance() {
    return new RegistrationResponseDtoToModelMapper();
  }

  private static final class InstanceHolder {
    private static final RegistrationResponseDtoToModelMapper_Factory INSTANCE = new RegistrationResponseDtoToModelMapper_Factory();
  }
}
