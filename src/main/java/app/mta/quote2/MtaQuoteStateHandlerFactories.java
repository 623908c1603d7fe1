/*
 * Holds a single static MtaQuoteStateHandler_Factory instance, built once when the class is
 * initialized.
 */
package app.mta.quote2;

import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteStateHandler_Factory;

public abstract class MtaQuoteStateHandlerFactories {
  public static final MtaQuoteStateHandler_Factory mtaQuoteStateHandlerFactory = new MtaQuoteStateHandler_Factory();
}
