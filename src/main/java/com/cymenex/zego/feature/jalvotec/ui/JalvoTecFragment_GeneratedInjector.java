package com.cymenex.zego.feature.jalvotec.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JalvoTecFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JalvoTecFragment_GeneratedInjector {
  /**
   * Called from onAttach in Hilt_JalvoTecFragment, and only while its injected flag is still
   * false.
   */
  void injectJalvoTecFragment(JalvoTecFragment jalvoTecFragment);
}
