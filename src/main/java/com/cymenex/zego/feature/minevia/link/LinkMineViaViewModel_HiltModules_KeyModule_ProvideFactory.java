/*
 * Exposes KeyModule.provide() as a Factory<String> for the KeySet-qualified set, returning the
 * LinkMineViaViewModel key. create() hands out one shared instance held in a nested class, which
 * the JVM initialises on first access. provide() passes the value through
 * checkNotNullFromProvides, so a null result throws instead of reaching the set.
 */
package com.cymenex.zego.feature.minevia.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LinkMineViaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkMineViaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LinkMineViaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    static final LinkMineViaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkMineViaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
