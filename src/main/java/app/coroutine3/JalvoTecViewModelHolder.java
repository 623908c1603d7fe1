/*
 * Holds one shared JalvoTecViewModel_HiltModules_KeyModule_ProvideFactory instance, created once
 * at class initialisation and reused by every caller.
 */
package app.coroutine3;

import com.cymenex.zego.feature.jalvotec.viewmodel.JalvoTecViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class JalvoTecViewModelHolder {
    public static final JalvoTecViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JalvoTecViewModel_HiltModules_KeyModule_ProvideFactory();
}
