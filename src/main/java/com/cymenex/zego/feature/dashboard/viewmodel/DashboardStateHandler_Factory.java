/*
 * Builds DashboardStateHandler for Dagger from six providers: a feature flag, the MibeLor and
 * permission-status mappers, banner storage, the user data store and Taqueria. get pulls one value
 * from each provider on every call and passes them, in constructor order, to newInstance, so each
 * call yields a new handler. create wraps providers in a factory, and newInstance builds a handler
 * directly from values already in hand.
 */
package com.cymenex.zego.feature.dashboard.viewmodel;

import com.cymenex.zego.data.UserDataStore;
import com.cymenex.zego.domain.featureflag.FeatureFlag;
import com.cymenex.zego.feature.dashboard.data.BannersStorage;
import com.cymenex.zego.feature.dashboard.mappers.MapMibeLorResultToScoreState;
import com.cymenex.zego.feature.dashboard.mappers.MapPermissionResultToPermissionsStatusUiModel;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardStateHandler_Factory implements Factory<DashboardStateHandler> {
  public final Provider<FeatureFlag> featureFlagProvider;

  public final Provider<MapMibeLorResultToScoreState> mibeLorStateMapperProvider;

  public final Provider<MapPermissionResultToPermissionsStatusUiModel> permissionStatusMapperProvider;

  public final Provider<BannersStorage> bannersStorageProvider;

  public final Provider<UserDataStore> userDataStoreProvider;

  public final Provider<Taqueria> taqueriaProvider;

  /**
   * The constructor stores the providers without calling them, so no dependency is resolved until
   * get runs.
   */
  public DashboardStateHandler_Factory(Provider<FeatureFlag> featureFlagProvider,
      Provider<MapMibeLorResultToScoreState> mibeLorStateMapperProvider,
      Provider<MapPermissionResultToPermissionsStatusUiModel> permissionStatusMapperProvider,
      Provider<BannersStorage> bannersStorageProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<Taqueria> taqueriaProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.mibeLorStateMapperProvider = mibeLorStateMapperProvider;
    this.permissionStatusMapperProvider = permissionStatusMapperProvider;
    this.bannersStorageProvider = bannersStorageProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public final DashboardStateHandler get() {
    // Argument order must match DashboardStateHandler's constructor, so reordering parameters
    // there needs the same change here and in newInstance.
    return newInstance(featureFlagProvider.get(), mibeLorStateMapperProvider.get(), permissionStatusMapperProvider.get(), bannersStorageProvider.get(), userDataStoreProvider.get(), taqueriaProvider.get());
  }

  public static DashboardStateHandler_Factory create(Provider<FeatureFlag> featureFlagProvider,
      Provider<MapMibeLorResultToScoreState> mibeLorStateMapperProvider,
      Provider<MapPermissionResultToPermissionsStatusUiModel> permissionStatusMapperProvider,
      Provider<BannersStorage> bannersStorageProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<Taqueria> taqueriaProvider) {
    // Only stores the providers. A dependency that fails to build surfaces from get, not here.
    return new DashboardStateHandler_Factory(featureFlagProvider, mibeLorStateMapperProvider, permissionStatusMapperProvider, bannersStorageProvider, userDataStoreProvider, taqueriaProvider);
  }

  public static DashboardStateHandler newInstance(FeatureFlag featureFlag,
      MapMibeLorResultToScoreState mibeLorStateMapper,
      MapPermissionResultToPermissionsStatusUiModel permissionStatusMapper,
      BannersStorage bannersStorage, UserDataStore userDataStore, Taqueria taqueria) {
    // Bypasses providers entirely: callers supply each dependency already built, which is also how
    // get ends up constructing the handler.
    return new DashboardStateHandler(featureFlag, mibeLorStateMapper, permissionStatusMapper, bannersStorage, userDataStore, taqueria);
  }
}
