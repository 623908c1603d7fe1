/*
 * Entry point installed in the fragment component. Hilt_ScoreInfoFragment casts its component to
 * this type and calls the single method from onAttach to inject ScoreInfoFragment.
 */
package com.cymenex.zego.feature.scoreinfo.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScoreInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ScoreInfoFragment_GeneratedInjector {
  void injectScoreInfoFragment(ScoreInfoFragment scoreInfoFragment);
}
