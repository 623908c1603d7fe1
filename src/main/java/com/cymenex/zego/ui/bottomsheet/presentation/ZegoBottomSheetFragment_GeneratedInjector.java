/*
 * Entry point installed in FragmentComponent. Hilt_ZegoBottomSheetFragment casts its component to
 * it and calls injectZegoBottomSheetFragment on first attach.
 */
package com.cymenex.zego.ui.bottomsheet.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZegoBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZegoBottomSheetFragment_GeneratedInjector {
  void injectZegoBottomSheetFragment(ZegoBottomSheetFragment zegoBottomSheetFragment);
}
