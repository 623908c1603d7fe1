/*
 * Hilt entry point installed in FragmentComponent. Hilt_ChallengesFragment casts its component to
 * this interface and calls injectChallengesFragment to fill the fragment's injected members.
 */
package com.cymenex.zego.feature.challenges.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChallengesFragment.class
)
public interface ChallengesFragment_GeneratedInjector {
  void injectChallengesFragment(ChallengesFragment challengesFragment);
}
