/*
 * Keeps one BalanceViewModel_HiltModules_KeyModule_ProvideFactory in a static final field, built
 * at class initialisation and shared by every reader.
 */
package holders;

import com.cymenex.zego.feature.balance.viewmodel.BalanceViewModel_HiltModules_KeyModule_ProvideFactory;

public final class BalanceViewModelKeyProvideFactoryHolder {
  public static final BalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceViewModel_HiltModules_KeyModule_ProvideFactory();
}
