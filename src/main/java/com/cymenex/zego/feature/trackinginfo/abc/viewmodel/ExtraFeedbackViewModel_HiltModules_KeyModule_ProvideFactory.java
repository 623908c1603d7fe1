/*
 * Supplies the ExtraFeedbackViewModel key string under the HiltViewModelMap.KeySet qualifier. get
 * delegates to the static provide, and create returns the factory held in
 * ExtraFeedbackViewModelFactoryHolder instead of making a new one.
 */
package com.cymenex.zego.feature.trackinginfo.abc.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.tracking.ExtraFeedbackViewModelFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExtraFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExtraFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ExtraFeedbackViewModelFactoryHolder.FACTORY;
  }

  public static String provide() {
    // Same literal as in ExtraFeedbackViewModel_HiltModules. The non-null check cannot fail for a
    // constant string.
    return Preconditions.checkNotNullFromProvides("com.cymenex.zego.feature.trackinginfo.abc.viewmodel.ExtraFeedbackViewModel");
  }
}
