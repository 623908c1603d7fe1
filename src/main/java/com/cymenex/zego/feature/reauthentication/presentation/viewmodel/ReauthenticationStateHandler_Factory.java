/*
 * Dagger factory for the reauthentication state handler, which takes no dependencies. create()
 * always returns one shared factory kept in a lazily loaded holder class, yet get() builds a new
 * handler on every call.
 */
package com.cymenex.zego.feature.reauthentication.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReauthenticationStateHandler_Factory implements Factory<ReauthenticationStateHandler> {
  @Override
  public final ReauthenticationStateHandler get() {
    return newInstance();
  }

  public static ReauthenticationStateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReauthenticationStateHandler newInstance() {
    return new ReauthenticationStateHandler();
  }

  /**
   * The instance is created on first access to this holder, and the JVM makes that class
   * initialization thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final ReauthenticationStateHandler_Factory INSTANCE = new ReauthenticationStateHandler_Factory();
  }
}
