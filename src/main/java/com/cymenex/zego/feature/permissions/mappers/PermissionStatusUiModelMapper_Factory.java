/*
 * Dagger factory for PermissionStatusUiModelMapper, which has no dependencies. get delegates to
 * newInstance, which builds a new mapper on each call, while create returns the factory held in
 * PermissionStatusUiModelMapperHolder.INSTANCE.
 */
package com.cymenex.zego.feature.permissions.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.singleton.permissions.PermissionStatusUiModelMapperHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionStatusUiModelMapper_Factory implements Factory<PermissionStatusUiModelMapper> {
  @Override
  public PermissionStatusUiModelMapper get() {
    return newInstance();
  }

  public static PermissionStatusUiModelMapper_Factory create() {
    return PermissionStatusUiModelMapperHolder.INSTANCE;
  }

  public static PermissionStatusUiModelMapper newInstance() {
    return new PermissionStatusUiModelMapper();
  }
}
