/*
 * Dagger-generated factory that builds a GoogleHeaderInterceptor with no dependencies. get and
 * newInstance construct a new interceptor on every call, while create always hands out the one
 * shared factory.
 */
package com.velrifen.core.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleHeaderInterceptor_Factory implements Factory<GoogleHeaderInterceptor> {
  @Override
  public GoogleHeaderInterceptor get() {
    return newInstance();
  }

  public static GoogleHeaderInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GoogleHeaderInterceptor newInstance() {
    return new GoogleHeaderInterceptor();
  }

  /**
   * The static field is set when this holder class is first used, so every create call returns the
   * same factory, which holds no state.
   */
  public static final class InstanceHolder {
    private static final GoogleHeaderInterceptor_Factory INSTANCE = new GoogleHeaderInterceptor_Factory();

    public static GoogleHeaderInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
