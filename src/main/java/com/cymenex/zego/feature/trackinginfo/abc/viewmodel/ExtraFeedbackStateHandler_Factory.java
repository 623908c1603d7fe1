/*
 * Builds ExtraFeedbackStateHandler objects. The handler takes no dependencies, so get and
 * newInstance each just call its constructor.
 */
package com.cymenex.zego.feature.trackinginfo.abc.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.tracking.ExtraFeedbackStateHandlerFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraFeedbackStateHandler_Factory implements Factory<ExtraFeedbackStateHandler> {
  @Override
  public ExtraFeedbackStateHandler get() {
    return newInstance();
  }

  public static ExtraFeedbackStateHandler_Factory create() {
    // Returns the factory kept in ExtraFeedbackStateHandlerFactoryHolder, so every create call
    // yields that same object.
    return ExtraFeedbackStateHandlerFactoryHolder.FACTORY;
  }

  public static ExtraFeedbackStateHandler newInstance() {
    return new ExtraFeedbackStateHandler();
  }
}
