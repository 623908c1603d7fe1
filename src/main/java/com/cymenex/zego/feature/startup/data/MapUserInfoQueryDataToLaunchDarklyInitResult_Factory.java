/*
 * Builds the mapper that turns user-info query data into an init result, giving it a
 * GetUserInfoQueryMapper taken from a provider. The provider is stored at construction and
 * resolved only in get(), so each get() returns a new mapper built through newInstance.
 */
package com.cymenex.zego.feature.startup.data;

import inject.InstanceProvider;

public final class MapUserInfoQueryDataToLaunchDarklyInitResult_Factory implements InstanceProvider<MapUserInfoQueryDataToLaunchDarklyInitResult> {
  private final InstanceProvider<GetUserInfoQueryMapper> queryMapperProvider;

  public MapUserInfoQueryDataToLaunchDarklyInitResult_Factory(
      InstanceProvider<GetUserInfoQueryMapper> queryMapperProvider) {
    this.queryMapperProvider = queryMapperProvider;
  }

  @Override
  public MapUserInfoQueryDataToLaunchDarklyInitResult get() {
    return newInstance(queryMapperProvider.get());
  }

  public static MapUserInfoQueryDataToLaunchDarklyInitResult_Factory create(
      InstanceProvider<GetUserInfoQueryMapper> queryMapperProvider) {
    return new MapUserInfoQueryDataToLaunchDarklyInitResult_Factory(queryMapperProvider);
  }

  public static MapUserInfoQueryDataToLaunchDarklyInitResult newInstance(
      GetUserInfoQueryMapper queryMapper) {
    // Callers outside injection can pass an already built query mapper here directly.
    return new MapUserInfoQueryDataToLaunchDarklyInitResult(queryMapper);
  }
}
