/*
 * Entry point installed in the fragment component; Hilt_TooltipFragment casts the component to
 * this interface and calls injectTooltipFragment to fill the fragment's injected members.
 */
package com.cymenex.zego.feature.tooltip.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TooltipFragment.class
)
public interface TooltipFragment_GeneratedInjector {
  void injectTooltipFragment(TooltipFragment tooltipFragment);
}
