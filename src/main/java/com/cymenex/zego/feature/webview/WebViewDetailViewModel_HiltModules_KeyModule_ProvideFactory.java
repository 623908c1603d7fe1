/*
 * Supplies the key-set string for WebViewDetailViewModel. provide passes KeyModule's value through
 * checkNotNullFromProvides, which fails on null, and get just delegates to it.
 */
package com.cymenex.zego.feature.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import webview.BroadcastSender;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WebViewDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebViewDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object held in BroadcastSender.INSTANCE instead of constructing a new factory.
    return BroadcastSender.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WebViewDetailViewModel_HiltModules.KeyModule.provide());
  }
}
