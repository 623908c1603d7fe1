/*
 * Keeps one PurchaseInputStateHandler_Factory, created when the class loads, in a static field
 * that all callers share.
 */
package briletix;

import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputStateHandler_Factory;

public abstract class PurchaseInputStateHandlerFactoryHolder
{
    public static final PurchaseInputStateHandler_Factory purchaseInputStateHandlerFactory =
            new PurchaseInputStateHandler_Factory();
}
