/*
 * Entry point installed in FragmentComponent: Hilt_PolicyDetailsFragment casts its component to
 * this type and calls injectPolicyDetailsFragment with itself to fill its injected members.
 */
package com.cymenex.zego.feature.policies.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PolicyDetailsFragment.class)
@GeneratedEntryPoint
public interface PolicyDetailsFragment_GeneratedInjector {
  void injectPolicyDetailsFragment(PolicyDetailsFragment policyDetailsFragment);
}
