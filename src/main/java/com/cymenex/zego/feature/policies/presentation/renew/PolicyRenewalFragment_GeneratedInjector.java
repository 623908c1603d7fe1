/*
 * Entry point installed in FragmentComponent. Hilt_PolicyRenewalFragment casts its component to
 * this interface during onAttach and calls injectPolicyRenewalFragment to fill in the fragment's
 * injected members.
 */
package com.cymenex.zego.feature.policies.presentation.renew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PolicyRenewalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PolicyRenewalFragment_GeneratedInjector {
  void injectPolicyRenewalFragment(PolicyRenewalFragment policyRenewalFragment);
}
