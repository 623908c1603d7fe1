/*
 * Keeps one shared PriceBeforeSenseViewModel_HiltModules_KeyModule_ProvideFactory instance in a
 * static final field for reuse.
 */
package app.ui.screens;

import com.cymenex.zego.feature.pricebeforesense.PriceBeforeSenseViewModel_HiltModules_KeyModule_ProvideFactory;

public final class PriceBeforeSenseKeyFactories {
  public static final PriceBeforeSenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceBeforeSenseViewModel_HiltModules_KeyModule_ProvideFactory();
}
