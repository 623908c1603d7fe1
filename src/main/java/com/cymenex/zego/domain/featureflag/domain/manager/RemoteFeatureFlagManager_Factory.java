/*
 * Wraps a FeatureFlagManager in a RemoteFeatureFlagManager, fetching the inner manager from
 * managerProvider on each get(). The Named qualifier recorded in the metadata marks that injected
 * manager as a qualified binding, so the manager passed in is whichever FeatureFlagManager is
 * bound under that name rather than an unqualified one.
 */
package com.cymenex.zego.domain.featureflag.domain.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RemoteFeatureFlagManager_Factory implements Factory<RemoteFeatureFlagManager> {
  public final Provider<FeatureFlagManager> managerProvider;

  public RemoteFeatureFlagManager_Factory(Provider<FeatureFlagManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public RemoteFeatureFlagManager get() {
    return newInstance(managerProvider.get());
  }

  public static RemoteFeatureFlagManager_Factory create(
      Provider<FeatureFlagManager> managerProvider) {
    return new RemoteFeatureFlagManager_Factory(managerProvider);
  }

  public static RemoteFeatureFlagManager newInstance(FeatureFlagManager manager) {
    return new RemoteFeatureFlagManager(manager);
  }
}
