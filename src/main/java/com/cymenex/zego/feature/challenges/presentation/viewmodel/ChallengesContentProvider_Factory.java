/*
 * Supplies ChallengesContentProvider objects, which need no dependencies. create() returns one
 * shared factory, and get() calls newInstance to build a new provider each time.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengesContentProvider_Factory implements Factory<ChallengesContentProvider> {
  @Override
  public ChallengesContentProvider get() {
    return newInstance();
  }

  public static ChallengesContentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengesContentProvider newInstance() {
    return new ChallengesContentProvider();
  }

  /**
   * The JVM runs this holder's static initializer once, on first access from create(), so the
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ChallengesContentProvider_Factory INSTANCE = new ChallengesContentProvider_Factory();
  }
}
