/*
 * Entry point installed in the fragment component; the fragment base class casts its component to
 * this type to inject the reauthentication fragment's members when it attaches.
 */
package com.cymenex.zego.feature.reauthentication.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReauthenticationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReauthenticationFragment_GeneratedInjector {
  void injectReauthenticationFragment(ReauthenticationFragment reauthenticationFragment);
}
