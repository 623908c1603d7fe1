/*
 * Declares the injection entry point for ExtraFeedbackFragment in the fragment component.
 * Hilt_ExtraFeedbackFragment casts its component to this interface and calls
 * injectExtraFeedbackFragment once, on first attach.
 */
package com.cymenex.zego.feature.trackinginfo.abc.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExtraFeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExtraFeedbackFragment_GeneratedInjector {
  void injectExtraFeedbackFragment(ExtraFeedbackFragment extraFeedbackFragment);
}
