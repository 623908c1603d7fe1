/*
 * Dagger factory for ScoreInfoStateHandler, which takes no dependencies. get and newInstance build
 * a new handler on each call. create returns the shared INSTANCE held by
 * ScoreInfoStateHandlerProvider instead of making a new factory.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import scoreinfo.factories.ScoreInfoStateHandlerProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoreInfoStateHandler_Factory implements Factory<ScoreInfoStateHandler> {
  @Override
  public ScoreInfoStateHandler get() {
    return newInstance();
  }

  public static ScoreInfoStateHandler_Factory create() {
    return ScoreInfoStateHandlerProvider.INSTANCE;
  }

  public static ScoreInfoStateHandler newInstance() {
    return new ScoreInfoStateHandler();
  }
}
