package com.cymenex.zego.feature.dornevo.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DorneVoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DorneVoFragment_GeneratedInjector {
  /**
   * Called from Hilt_DorneVoFragment at attach; installed in FragmentComponent, so
   * fragment-scoped bindings are visible.
   */
  void injectDorneVoFragment(DorneVoFragment dorneVoFragment);
}
