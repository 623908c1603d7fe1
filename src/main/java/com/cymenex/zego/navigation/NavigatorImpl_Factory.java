/*
 * Supplies NavigatorImpl objects to the injection graph and needs no inputs.
 */
package com.cymenex.zego.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factories.NavigatorImplFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigatorImpl_Factory implements Factory<NavigatorImpl> {
  @Override
  public NavigatorImpl get() {
    // Builds a fresh NavigatorImpl on each call; nothing is cached.
    return newInstance();
  }

  public static NavigatorImpl_Factory create() {
    // Returns the holder's shared INSTANCE rather than allocating a new factory.
    return NavigatorImplFactoryHolder.INSTANCE;
  }

  public static NavigatorImpl newInstance() {
    return new NavigatorImpl();
  }
}
