/*
 * Fragment-component entry point. Hilt_PriceBeforeSenseFragment casts its component to this
 * interface and calls the method below once, on first attach, to inject its fields.
 */
package com.cymenex.zego.feature.pricebeforesense;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceBeforeSenseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PriceBeforeSenseFragment_GeneratedInjector {
  void injectPriceBeforeSenseFragment(PriceBeforeSenseFragment priceBeforeSenseFragment);
}
