/*
 * Supplies MapPermissionResultToPermissionsStatusUiModel instances built on a
 * PermissionStatusUiModelMapper from the permissions feature. get() resolves that mapper on every
 * call, and newInstance wraps it in a new dashboard mapper.
 */
package com.cymenex.zego.feature.dashboard.mappers;

import com.cymenex.zego.feature.permissions.mappers.PermissionStatusUiModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapPermissionResultToPermissionsStatusUiModel_Factory implements Factory<MapPermissionResultToPermissionsStatusUiModel> {
  /**
   * The factory keeps the provider rather than a mapper instance. Whether separate dashboard
   * mappers share one PermissionStatusUiModelMapper therefore depends only on the scope of that
   * binding.
   */
  public final Provider<PermissionStatusUiModelMapper> mapperProvider;

  public MapPermissionResultToPermissionsStatusUiModel_Factory(
      Provider<PermissionStatusUiModelMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MapPermissionResultToPermissionsStatusUiModel get() {
    return newInstance(mapperProvider.get());
  }

  public static MapPermissionResultToPermissionsStatusUiModel_Factory create(
      Provider<PermissionStatusUiModelMapper> mapperProvider) {
    return new MapPermissionResultToPermissionsStatusUiModel_Factory(mapperProvider);
  }

  public static MapPermissionResultToPermissionsStatusUiModel newInstance(
      PermissionStatusUiModelMapper mapper) {
    return new MapPermissionResultToPermissionsStatusUiModel(mapper);
  }
}
