/*
 * Supplies the GetQuoteViewModel key string to Dagger under the HiltViewModelMap.KeySet qualifier.
 * get() and provide() both read KeyModule.provide() and throw if it returns null. A single shared
 * factory instance is reused.
 */
package com.cymenex.zego.feature.signin.get_quote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GetQuoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GetQuoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null key rather than letting it
    // into the key set.
    return Preconditions.checkNotNullFromProvides(GetQuoteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization creates this instance once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final GetQuoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetQuoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
