/*
 * Keeps one DorneVoViewModel_HiltModules_KeyModule_ProvideFactory in a static final field, created
 * once at class initialisation.
 */
package po;

import com.cymenex.zego.feature.dornevo.presentation.viewmodel.DorneVoViewModel_HiltModules_KeyModule_ProvideFactory;

public final class BluetoothHelper {
  public static final DorneVoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DorneVoViewModel_HiltModules_KeyModule_ProvideFactory();
}
