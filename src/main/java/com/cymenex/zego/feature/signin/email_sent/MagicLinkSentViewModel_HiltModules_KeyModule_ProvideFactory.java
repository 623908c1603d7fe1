/*
 * Exposes the MagicLinkSentViewModel key string from KeyModule.provide as a Dagger factory. create
 * always returns the one holder instance, since the factory keeps no state.
 */
package com.cymenex.zego.feature.signin.email_sent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MagicLinkSentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MagicLinkSentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided key is null, instead of letting null reach
    // the key set.
    return Preconditions.checkNotNullFromProvides(MagicLinkSentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MagicLinkSentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MagicLinkSentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
