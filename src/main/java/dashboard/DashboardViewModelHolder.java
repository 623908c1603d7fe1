/*
 * Creates one DashboardViewModel_HiltModules_KeyModule_ProvideFactory when the class initializes
 * and shares it through the static final field factory.
 */
package dashboard;

import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DashboardViewModelHolder {
    public static final DashboardViewModel_HiltModules_KeyModule_ProvideFactory factory = new DashboardViewModel_HiltModules_KeyModule_ProvideFactory();
}
