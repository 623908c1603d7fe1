/*
 * Entry point in the FragmentComponent. Hilt_NearbyPermissionFragment casts its component to this
 * interface and calls its one method to inject a NearbyPermissionFragment's members.
 */
package com.cymenex.zego.feature.nearby.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearbyPermissionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NearbyPermissionFragment_GeneratedInjector {
  void injectNearbyPermissionFragment(NearbyPermissionFragment nearbyPermissionFragment);
}
