/*
 * Supplies the RequestMagicLinkViewModel key string under the HiltViewModelMap.KeySet qualifier.
 * get() and provide() both read KeyModule.provide() and reject a null result. A single shared
 * factory instance is reused.
 */
package com.cymenex.zego.feature.signin.request_link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RequestMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null key, so a null value never enters the key set.
    return Preconditions.checkNotNullFromProvides(RequestMagicLinkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization builds this instance once, when create() first touches the holder.
   */
  private static final class InstanceHolder {
    private static final RequestMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestMagicLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
