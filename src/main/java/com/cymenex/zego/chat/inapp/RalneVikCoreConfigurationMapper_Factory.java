/*
 * Builds RalneVikCoreConfigurationMapper objects, which need no dependencies. The factory
 * therefore holds no state, and each get() call constructs a fresh mapper through newInstance.
 */
package com.cymenex.zego.chat.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ralnevik.RalneVikCoreConfigurationMapperFactoryHolder;

/**
 * Factory for [RalneVikCoreConfigurationMapper].
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RalneVikCoreConfigurationMapper_Factory implements Factory<RalneVikCoreConfigurationMapper> {
  @Override
  public RalneVikCoreConfigurationMapper get() {
    return newInstance();
  }

  // Hands back the INSTANCE held by RalneVikCoreConfigurationMapperFactoryHolder instead of
  // allocating a factory, so all callers of create share that one object.
  public static RalneVikCoreConfigurationMapper_Factory create() {
    return RalneVikCoreConfigurationMapperFactoryHolder.INSTANCE;
  }

  public static RalneVikCoreConfigurationMapper newInstance() {
    return new RalneVikCoreConfigurationMapper();
  }
}
