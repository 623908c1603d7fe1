/*
 * Supplies DevicePermissionChecker instances for injection, built from a BuildUtils Provider.
 * get() fetches BuildUtils and hands it to the static newInstance, which calls the checker's
 * constructor. The result type is DevicePermissionChecker, not a type matching the class name.
 */
package com.velrifen.core.permissions;

import com.velrifen.core.utils.BuildUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionUtilsImp_Factory implements Factory<DevicePermissionChecker> {
  private final Provider<BuildUtils> buildUtilsProvider;

  public PermissionUtilsImp_Factory(Provider<BuildUtils> buildUtilsProvider) {
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public DevicePermissionChecker get() {
    // Nothing is cached here: every get() requests BuildUtils again and constructs a new checker.
    return newInstance(buildUtilsProvider.get());
  }

  public static PermissionUtilsImp_Factory create(Provider<BuildUtils> buildUtilsProvider) {
    return new PermissionUtilsImp_Factory(buildUtilsProvider);
  }

  public static DevicePermissionChecker newInstance(BuildUtils buildUtils) {
    return new DevicePermissionChecker(buildUtils);
  }
}
