/*
 * Keeps one ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory in a static final field, created
 * when the class initializes.
 */
package obvovan.lambdas;

import com.cymenex.zego.feature.minevia.remove.ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ObvoVanViewModelKeyProvider {
   public static final ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory factory = new ObvoVanViewModel_HiltModules_KeyModule_ProvideFactory();
}
