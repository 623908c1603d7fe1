/*
 * Declares the Hilt entry point, installed in the fragment component, to which the fragment's base
 * class casts its component in order to inject the fragment's fields.
 */
package com.cymenex.zego.feature.payments.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentsFragment_GeneratedInjector {
  /**
   * Fills PaymentsFragment's injectable members from the fragment component.
   */
  void injectPaymentsFragment(PaymentsFragment fragment);
}
