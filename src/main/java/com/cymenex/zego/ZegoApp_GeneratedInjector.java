/*
 * Entry point in the singleton component for field injection into ZegoApp; Hilt_ZegoApp reaches it
 * by casting its component to this interface.
 */
package com.cymenex.zego;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZegoApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ZegoApp_GeneratedInjector {
  /**
   * Installed in SingletonComponent; Hilt_ZegoApp.onCreate calls this once per instance.
   */
  void injectZegoApp(ZegoApp zegoApp);
}
