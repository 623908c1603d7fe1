/*
 * Supplies MapAddressesByPostcodeToAddress objects, which need no dependencies. create does not
 * construct a factory; it returns a static field held by MapAddressesByPostcodeFactoryHolder.
 * get() always calls the no-argument newInstance, so each call yields a new mapper.
 */
package com.cymenex.zego.feature.mta.address.domain.mappers;

import address.MapAddressesByPostcodeFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapAddressesByPostcodeToAddress_Factory implements Factory<MapAddressesByPostcodeToAddress> {
  @Override
  public MapAddressesByPostcodeToAddress get() {
    return newInstance();
  }

  public static MapAddressesByPostcodeToAddress_Factory create() {
    return MapAddressesByPostcodeFactoryHolder.mapAddressesByPostcodeFactory;
  }

  public static MapAddressesByPostcodeToAddress newInstance() {
    return new MapAddressesByPostcodeToAddress();
  }
}
