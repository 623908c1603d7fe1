/*
 * Dagger factory for MapUserInfoQueryToUser, which has no dependencies. get and newInstance
 * construct a new mapper on each call. create returns the shared INSTANCE held by
 * MapUserInfoQueryToUserProvider instead of building a factory.
 */
package com.cymenex.zego.feature.settings.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mappers.MapUserInfoQueryToUserProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapUserInfoQueryToUser_Factory implements Factory<MapUserInfoQueryToUser> {
  @Override
  public MapUserInfoQueryToUser get() {
    return newInstance();
  }

  public static MapUserInfoQueryToUser_Factory create() {
    return MapUserInfoQueryToUserProvider.INSTANCE;
  }

  public static MapUserInfoQueryToUser newInstance() {
    return new MapUserInfoQueryToUser();
  }
}
