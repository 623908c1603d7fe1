/*
 * Entry point in the activity component. Hilt_MtaVehicleActivity casts its component to this
 * interface and calls injectMtaVehicleActivity to fill the activity's injected members.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MtaVehicleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MtaVehicleActivity_GeneratedInjector {
  void injectMtaVehicleActivity(MtaVehicleActivity mtaVehicleActivity);
}
