/*
 * Entry point installed in FragmentComponent; Hilt_ReportHomeFragment casts its component to this
 * type and calls injectReportHomeFragment once during onAttach.
 */
package com.cymenex.zego.feature.lorvilix;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportHomeFragment_GeneratedInjector {
  void injectReportHomeFragment(ReportHomeFragment reportHomeFragment);
}
