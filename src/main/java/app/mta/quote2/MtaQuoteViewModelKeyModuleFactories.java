/*
 * Exposes one static MtaQuoteViewModel_HiltModules_KeyModule_ProvideFactory, built during class
 * initialization; the abstract class holds only this constant.
 */
package app.mta.quote2;

import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class MtaQuoteViewModelKeyModuleFactories {
  public static final MtaQuoteViewModel_HiltModules_KeyModule_ProvideFactory mtaQuoteViewModelKeyModuleProvideFactory =
      new MtaQuoteViewModel_HiltModules_KeyModule_ProvideFactory();
}
