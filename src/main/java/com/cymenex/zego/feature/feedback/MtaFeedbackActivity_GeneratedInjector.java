/*
 * Declares the entry point that the activity component implements, through which
 * Hilt_MtaFeedbackActivity injects a MtaFeedbackActivity once its context is available.
 */
package com.cymenex.zego.feature.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MtaFeedbackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MtaFeedbackActivity_GeneratedInjector {
  void injectMtaFeedbackActivity(MtaFeedbackActivity mtaFeedbackActivity);
}
