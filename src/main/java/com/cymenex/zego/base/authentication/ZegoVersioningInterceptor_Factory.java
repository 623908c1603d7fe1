/*
 * Supplies ZegoVersioningInterceptor instances, which need no dependencies. get() delegates to
 * newInstance(), which calls the no-argument constructor, so each get() returns a new interceptor.
 */
package com.cymenex.zego.base.authentication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.auth.ZegoVersioningInterceptorFactories;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZegoVersioningInterceptor_Factory implements Factory<ZegoVersioningInterceptor> {
  @Override
  public ZegoVersioningInterceptor get() {
    return newInstance();
  }

  public static ZegoVersioningInterceptor_Factory create() {
    // Returns the shared instance held in ZegoVersioningInterceptorFactories.INSTANCE instead of
    // allocating a factory, since the factory holds no state.
    return ZegoVersioningInterceptorFactories.INSTANCE;
  }

  public static ZegoVersioningInterceptor newInstance() {
    return new ZegoVersioningInterceptor();
  }
}
