/*
 * Entry point in the activity component that Hilt_LinkWorkProviderActivity casts its component to,
 * so that injectLinkWorkProviderActivity can fill the activity's injected members.
 */
package com.cymenex.zego.feature.minevia.link;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LinkWorkProviderActivity.class)
@GeneratedEntryPoint
public interface LinkWorkProviderActivity_GeneratedInjector {
  void injectLinkWorkProviderActivity(LinkWorkProviderActivity linkWorkProviderActivity);
}
