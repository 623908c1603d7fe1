/*
 * Activity-component entry point that Hilt_ObvoVanActivity casts its component to, so that
 * injectObvoVanActivity can fill ObvoVanActivity's injected members.
 */
package com.cymenex.zego.feature.minevia.remove;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ObvoVanActivity.class)
@GeneratedEntryPoint
public interface ObvoVanActivity_GeneratedInjector {
  void injectObvoVanActivity(ObvoVanActivity obvoVanActivity);
}
