/*
 * Provides the Json binding by delegating to SerializationModule.provideJson, which takes no
 * dependencies. The Singleton scope metadata marks the binding for single-instance use. get itself
 * asks the module again on every call, so reuse depends on the holder of this factory.
 */
package com.cymenex.zego.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SerializationModule_ProvideJsonFactory implements Factory<Json> {
  public final SerializationModule module;

  public SerializationModule_ProvideJsonFactory(SerializationModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static SerializationModule_ProvideJsonFactory create(SerializationModule module) {
    return new SerializationModule_ProvideJsonFactory(module);
  }

  public static Json provideJson(SerializationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJson());
  }
}
