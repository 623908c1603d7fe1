/*
 * Exposes one ScoreInfoViewModel_HiltModules_KeyModule_ProvideFactory via a static final field;
 * all readers share the instance built at class initialization.
 */
package scoreinfo.factories;

import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ScoreInfoViewModelKeyProvider {
   public static final ScoreInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScoreInfoViewModel_HiltModules_KeyModule_ProvideFactory();
}
