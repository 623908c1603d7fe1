/*
 * Exposes one LoginViewModel_HiltModules_KeyModule_ProvideFactory instance, created at class
 * initialization and shared by every caller.
 */
package app.sheet2;

import com.cymenex.zego.feature.signin.login_home.LoginViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class LoginKeyModule {
  public static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
}
