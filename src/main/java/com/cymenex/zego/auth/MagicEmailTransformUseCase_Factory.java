/*
 * Supplies MagicEmailTransformUseCase instances, which take no dependencies, so get() just calls
 * newInstance and its no-argument constructor.
 */
package com.cymenex.zego.auth;

import app.auth.continuations.MagicEmailTransformFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MagicEmailTransformUseCase_Factory implements Factory<MagicEmailTransformUseCase> {
  @Override
  public MagicEmailTransformUseCase get() {
    return newInstance();
  }

  public static MagicEmailTransformUseCase_Factory create() {
    // No new factory is built here; the call returns the object currently held in
    // MagicEmailTransformFactoryHolder.FACTORY.
    return MagicEmailTransformFactoryHolder.FACTORY;
  }

  public static MagicEmailTransformUseCase newInstance() {
    return new MagicEmailTransformUseCase();
  }
}
