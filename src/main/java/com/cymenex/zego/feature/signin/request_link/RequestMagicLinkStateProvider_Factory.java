/*
 * Builds RequestMagicLinkStateProvider instances for Dagger. The type takes no dependencies, so
 * one shared factory is reused, while get() returns a new object on each call.
 */
package com.cymenex.zego.feature.signin.request_link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RequestMagicLinkStateProvider_Factory implements Factory<RequestMagicLinkStateProvider> {
  @Override
  public RequestMagicLinkStateProvider get() {
    return newInstance();
  }

  public static RequestMagicLinkStateProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestMagicLinkStateProvider newInstance() {
    return new RequestMagicLinkStateProvider();
  }

  /**
   * Holder idiom: JVM class initialization creates the single factory on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RequestMagicLinkStateProvider_Factory INSTANCE = new RequestMagicLinkStateProvider_Factory();
  }
}
