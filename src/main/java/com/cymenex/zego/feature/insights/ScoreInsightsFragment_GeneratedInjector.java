/*
 * Because this interface is installed in FragmentComponent, the fragment component implements its
 * single injection method for each ScoreInsightsFragment.
 */
package com.cymenex.zego.feature.insights;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point used by Hilt_ScoreInsightsFragment to inject ScoreInsightsFragment.
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ScoreInsightsFragment.class
)
public interface ScoreInsightsFragment_GeneratedInjector {
  void injectScoreInsightsFragment(ScoreInsightsFragment scoreInsightsFragment);
}
