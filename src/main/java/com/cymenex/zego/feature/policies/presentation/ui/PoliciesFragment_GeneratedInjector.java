/*
 * Declares the injection method that Hilt_PoliciesFragment reaches by casting its fragment
 * component; @InstallIn(FragmentComponent.class) places it on that component.
 */
package com.cymenex.zego.feature.policies.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PoliciesFragment.class)
@GeneratedEntryPoint
public interface PoliciesFragment_GeneratedInjector {
  void injectPoliciesFragment(PoliciesFragment policiesFragment);
}
