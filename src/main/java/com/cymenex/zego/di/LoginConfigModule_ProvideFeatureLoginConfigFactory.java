/*
 * Supplies the LoginConfig binding, which is always LoginConfig.Prod whichever module instance is
 * passed in.
 */
package com.cymenex.zego.di;

import com.cymenex.zego.feature.signin.request_link.LoginConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginConfigModule_ProvideFeatureLoginConfigFactory implements Factory<LoginConfig> {
  public final LoginConfigModule module;

  public LoginConfigModule_ProvideFeatureLoginConfigFactory(LoginConfigModule module) {
    this.module = module;
  }

  @Override
  public LoginConfig get() {
    return provideFeatureLoginConfig(module);
  }

  public static LoginConfigModule_ProvideFeatureLoginConfigFactory create(LoginConfigModule module) {
    return new LoginConfigModule_ProvideFeatureLoginConfigFactory(module);
  }

  public static LoginConfig provideFeatureLoginConfig(LoginConfigModule instance) {
    // LoginConfig.Prod.INSTANCE is one shared object, so every get() returns the same instance
    // even though the binding is unscoped. To point sign-in at another configuration, change this
    // reference.
    return Preconditions.checkNotNullFromProvides(LoginConfig.Prod.INSTANCE);
  }
}
