/*
 * Supplies the view model's key string to Dagger. Both get() and the static provide() return the
 * class name from KeyModule.provide(), checked to be non-null, and create() hands back the
 * instance held in ProvideFactoryHolder.
 */
package com.cymenex.zego.feature.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.feedback.ui.ProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PolicyMtaFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static PolicyMtaFeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if the @Provides method returns null, because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(PolicyMtaFeedbackViewModel_HiltModules.KeyModule.provide());
  }
}
