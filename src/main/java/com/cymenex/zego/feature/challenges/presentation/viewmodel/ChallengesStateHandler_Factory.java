/*
 * Supplies ChallengesStateHandler objects that need no dependencies. create() hands out a single
 * shared factory, while get() and newInstance build a fresh handler on every call.
 */
package com.cymenex.zego.feature.challenges.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengesStateHandler_Factory implements Factory<ChallengesStateHandler> {
  @Override
  public ChallengesStateHandler get() {
    // Nothing is cached here, so two callers of get() never receive the same handler.
    return newInstance();
  }

  public static ChallengesStateHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengesStateHandler newInstance() {
    return new ChallengesStateHandler();
  }

  private static final class InstanceHolder {
    private static final ChallengesStateHandler_Factory INSTANCE = new ChallengesStateHandler_Factory();
  }
}
