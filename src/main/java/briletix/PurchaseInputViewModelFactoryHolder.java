/*
 * Keeps one PurchaseInputViewModel_HiltModules_KeyModule_ProvideFactory, created when the class
 * loads, in a static field that every caller reads.
 */
package briletix;

import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PurchaseInputViewModelFactoryHolder
{
    public static final PurchaseInputViewModel_HiltModules_KeyModule_ProvideFactory
            purchaseInputViewModelFactory =
            new PurchaseInputViewModel_HiltModules_KeyModule_ProvideFactory();
}
